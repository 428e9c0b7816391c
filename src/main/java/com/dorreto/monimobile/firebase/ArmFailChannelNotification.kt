/*
 * Configures the arm failure channel. When createNotificationChannel runs, the base class reads
 * these overrides and, on Android O and later, registers the channel at high importance with
 * light, vibration and public lock-screen visibility.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

/**
 * This class exposes a notification error when tries to arm the system.
 */
class ArmFailChannelNotification(context: Context)
    : BaseChannelNotification(context)
{
    /**
     * This id names the registered channel, and notifications must be posted with the same string
     * to land in it.
     */
    override var channelId: String? = "ArmFail"
    override var channelName: String? = context.getString(R.string.channel_arm_fail_name)
    override var channelDescription: String? = context.getString(R.string.channel_arm_fail_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
