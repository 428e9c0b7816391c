/*
 * Shows the authorization request text with the service order number from the params' osId, or 0
 * when the message has no params.
 */
package com.dorreto.monimobile.view.messages

import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer

/**
 * A service order that waits for the customer's authorization.
 */
class UIMessageServiceOrderAuthorization : UIMessage<VMMessagesViewer>() {

    override fun getLayout(): Int = R.layout.fragment_uimessage_service_order_authorization

    override fun onConfigure() {
        super.onConfigure()
        text(R.id.tvMessageText, getString(R.string.ph_message_service_order_authorization, message.params?.optInt("osId") ?: 0))
    }
}
