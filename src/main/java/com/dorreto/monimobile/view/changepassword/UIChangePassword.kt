package com.dorreto.monimobile.view.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.databinding.FragmentUichangePasswordBaseBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword

/**
 * The change-password dialog, [required] when the server asks for a new password; [oldPassword]
 * is the one just typed at the login, if any. Its steps come with the change-password job.
 */
class UIChangePassword @JvmOverloads constructor(
    val required: Boolean = false,
    val oldPassword: String = ""
) : UICustomDialogBase() {

    val viewModel: VMChangePassword by lazy { ViewModelProvider(this)[VMChangePassword::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUichangePasswordBaseBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root
}
