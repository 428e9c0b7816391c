/*
 * Holds the disarm failure channel's settings, which BaseChannelNotification turns into a
 * high-importance NotificationChannel when createNotificationChannel is called on Android O or
 * newer.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

/**
 * This class exposes a notification error when tries to disarm the system.
 */
class DisarmFailChannelNotification(context: Context)
    :BaseChannelNotification(context)
{
    override var channelId: String? = "DisarmFail"
    override var channelName: String? = context.getString(R.string.channel_disarm_fail_name)
    override var channelDescription: String? = context.getString(R.string.channel_disarm_fail_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    /**
     * Left at zero, so the base class skips setSound and no custom tone is attached to this
     * channel.
     */
    override var soundResourceId: Int? = 0
}
