/*
 * Declares the Message notification channel as a BaseChannelNotification subclass. Its id comes
 * from CHANNEL_ID_MESSAGE, and its name and description come from string resources. LED,
 * lock-screen and vibration flags are all true.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class MessageChannelNotification(context: Context) : BaseChannelNotification(context) {
    override var channelId: String? = CHANNEL_ID_MESSAGE
    override var channelName = context.getString(R.string.channel_message_name)
    override var channelDescription = context.getString(R.string.channel_message_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
