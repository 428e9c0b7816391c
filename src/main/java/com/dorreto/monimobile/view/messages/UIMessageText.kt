/*
 * Shows the customer name and the message text on separate lines; when the customer name is null,
 * only the text appears.
 */
package com.dorreto.monimobile.view.messages

import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer

/**
 * The text of a message, with its customer.
 */
class UIMessageText : UIMessage<VMMessagesViewer>() {

    override fun getLayout(): Int = R.layout.fragment_uimessage_text

    override fun onConfigure() {
        super.onConfigure()
        text(R.id.tvMessageText, listOfNotNull(message.customerName, message.text).joinToString("\n"))
    }
}
