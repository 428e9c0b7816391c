/*
 * Supplies the settings for the alarm trigger channel. Calling createNotificationChannel from the
 * base class registers it on Android O and later at high importance, with lights, lock-screen
 * visibility and vibration.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

/**
 * This class exposes notification for an alarm trigger.
 */
class AlarmTriggerChannelNotification(context: Context)
    : BaseChannelNotification(context)
{
    override var channelId: String? = "AlarmTrigger"
    override var channelName: String? = context.getString(R.string.channel_alarm_trigger_name)
    override var channelDescription: String? = context.getString(R.string.channel_alarm_trigger_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    /**
     * Zero makes the base class skip the custom sound step, so no sound resource is attached to
     * this channel.
     */
    override var soundResourceId: Int? = 0
}
