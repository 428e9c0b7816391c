package com.dorreto.monimobile.view.messages

import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer

/**
 * A survey message: what the technician is asked, for the customer it names.
 */
class UIMessageSurvey : UIMessage<VMMessagesViewer>() {

    override fun getLayout(): Int = R.layout.fragment_uimessage_survey

    override fun onConfigure() {
        super.onConfigure()
        text(R.id.tvMessageText, listOfNotNull(message.customerName, message.text).joinToString("\n"))
    }
}
