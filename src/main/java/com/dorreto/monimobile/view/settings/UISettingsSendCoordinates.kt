package com.dorreto.monimobile.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.databinding.FragmentUisettingsSendCoordinatesBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates

/**
 * The technician's location sending: its switch and what keeps the location from going out. The
 * view model is the main activity's, which adds and removes the location listener.
 */
class UISettingsSendCoordinates : UIBase<VMSettingsSendCoordinates>() {

    override fun getVMClass() = VMSettingsSendCoordinates::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUisettingsSendCoordinatesBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root
}
