package com.dorreto.monimobile.view.messages.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer

/**
 * A page of the message detail screen (UIMessageBase): it shows a part of [message], handed to it
 * by MessageUtils.setMessage. A page that names its layout is inflated from it and reads the
 * viewer's view model, shared with the detail screen.
 */
abstract class UIMessage<VM : ViewModel> : UIBase<VM>() {

    protected val message: Message by lazy { requireArguments().getSerializable(MessageUtils.ARG_MESSAGE) as Message }

    protected open fun getLayout(): Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun getVMClass(): Class<VM> = VMMessagesViewer::class.java as Class<VM>

    override fun isVMShared(): Boolean = getVMClass() == VMMessagesViewer::class.java

    override fun hideTopBar(): Boolean = true

    override fun isRestricted(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayout(), container, false).root

    protected fun text(id: Int, text: String) {
        requireView().findViewById<TextView>(id).text = text
    }
}
