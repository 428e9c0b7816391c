/*
 * Reuses the user-message editor page with its own layout. The hours field feeds the view model's
 * hours, and the two buttons send the enable or disable test mode command through the inherited
 * send.
 */
package com.dorreto.monimobile.view.messages

import android.widget.Button
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The editor's page that turns a customer's test mode on for some hours, or off.
 */
class UIMessageTestMode : UIMessageUserMessage() {

    override val layout: Int = R.layout.fragment_uimessage_test_mode

    override fun onConfigureCommand() {
        requireView().findViewById<EditText>(R.id.tieHours).doAfterTextChanged { viewModel.hours.value = it.toString() }
        requireView().findViewById<Button>(R.id.btEnable).setOnClickListener { send(BackendCommand.ENABLE_TEST_MODE) }
        requireView().findViewById<Button>(R.id.btDisable).setOnClickListener { send(BackendCommand.DISABLE_TEST_MODE) }
    }
}
