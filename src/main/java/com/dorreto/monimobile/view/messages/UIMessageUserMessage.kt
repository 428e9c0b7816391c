/*
 * Sends a command about a customer through VMMessage. The customer comes from the activity's
 * VMCustomer selector and the text from the field, and send stores the command, then calls save.
 * Subclasses change the layout and the inputs by overriding layout and onConfigureCommand.
 * onConfigure calls onConfigureCommand last, after it sets the shared observers for customer,
 * validation, state and save result. A successful save reports the saved message to
 * VMMessagesEditor, and a failure goes to the parent fragment's error display.
 */
package com.dorreto.monimobile.view.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage

/**
 * The editor's page that sends a message to a customer, chosen in the customer selector. Once the
 * server has it, the editor closes; a refusal shows in the editor's banner.
 */
open class UIMessageUserMessage : UIBase<VMMessage>() {

    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }
    /**
     * Shared with the activity, so sent reaches the same instance the rest of the editor uses.
     */
    private val vmEditor: VMMessagesEditor by lazy { ViewModelProvider(requireActivity())[VMMessagesEditor::class.java] }

    /**
     * Every layout given here must hold btCustomer and tvStatus, because onConfigure looks both up
     * for every page.
     */
    protected open val layout: Int = R.layout.fragment_uimessage_user_message

    override fun getVMClass(): Class<VMMessage> = VMMessage::class.java

    override fun hideTopBar(): Boolean = true

    override fun isRestricted(): Boolean = false

    /**
     * Inflated through DataBindingUtil, so any layout named by layout works and no typed binding
     * is kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false).root

    override fun onConfigure() {
        super.onConfigure()
        val btCustomer = requireView().findViewById<Button>(R.id.btCustomer)
        val tvStatus = requireView().findViewById<TextView>(R.id.tvStatus)
        // The customers of the selector are the alarm customers
        vmCustomer.addRequire(Customer.Type.Alarms)
        btCustomer.setOnClickListener { vmCustomer.requireToUser() }
        vmCustomer.selected.observe(viewLifecycleOwner) {
            // A cleared selection sets the view model's customer to null and shows the prompt
            // text.
            viewModel.customer.value = it
            btCustomer.text = it?.name ?: getString(R.string.ph_customer_please_select_account)
        }
        // invalid holds a string resource, where 0 means valid and clears the status.
        viewModel.invalid.observe(viewLifecycleOwner) { tvStatus.text = if (it == 0) "" else getString(it) }
        viewModel.state.observe(viewLifecycleOwner) {
            // Any other state leaves the status text as it is.
            if (it == VMMessage.State.Sending) tvStatus.setText(R.string.ph_message_editor_sending)
            if (it == VMMessage.State.Done) tvStatus.setText(R.string.ph_message_editor_sent)
        }
        // Only the two save outcomes act. The success's model is cast to Message, and a failure is
        // shown only when the parent is a UIBase.
        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastreEditor.EditorOperation.Save.Success<*> -> vmEditor.sent(it.model as Message)
                is VMCadastreEditor.EditorOperation.Save.Fail -> (parentFragment as? UIBase<*>)?.showErrorMessage(it.message)
                else -> Unit
            }
        }
        // Called last, so a subclass's inputs are wired after the shared observers.
        onConfigureCommand()
    }

    protected open fun onConfigureCommand() {
        requireView().findViewById<EditText>(R.id.tieText).doAfterTextChanged { viewModel.text.value = it.toString() }
        requireView().findViewById<Button>(R.id.btSend).setOnClickListener { send(BackendCommand.SEND_USER_MESSAGE) }
    }

    /**
     * Sets the command before saving, so each button's command is the one in place for that save.
     */
    protected fun send(command: Int) {
        viewModel.command = command
        viewModel.save()
    }
}
