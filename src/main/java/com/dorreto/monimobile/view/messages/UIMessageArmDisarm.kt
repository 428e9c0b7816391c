/*
 * Fills the arm or disarm page from its message: the text, plus the alarm time read from the
 * params as yyyyMMddHHmmss and shown as dd/MM/yyyy HH:mm.
 */
package com.dorreto.monimobile.view.messages

import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer

/**
 * An arm or disarm message: its text and the time of the alarm.
 */
class UIMessageArmDisarm : UIMessage<VMMessagesViewer>() {

    override fun getLayout(): Int = R.layout.fragment_uimessage_arm_disarm

    override fun onConfigure() {
        super.onConfigure()
        val time = message.params?.optString("datetime_alarm")?.let { DateTimeUtils.toDate(it, "yyyyMMddHHmmss") }
        text(R.id.tvMessageText, message.text)
        // A null time leaves the line empty, for example when the message has no params.
        text(R.id.tvAlarmTime, time?.let { getString(R.string.ph_message_alarm_time, DateTimeUtils.fromDate(it, "dd/MM/yyyy HH:mm")) } ?: "")
    }
}
