/*
 * Sets up the Warning notification channel by overriding BaseChannelNotification's properties. It
 * uses the CHANNEL_ID_WARNING id and a name and description from string resources. LED,
 * lock-screen display and vibration are enabled.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class WarningChannelNotification(context: Context) : BaseChannelNotification(context) {
    override var channelId: String? = CHANNEL_ID_WARNING
    override var channelName = context.getString(R.string.channel_warning_name)
    override var channelDescription = context.getString(R.string.channel_warning_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
