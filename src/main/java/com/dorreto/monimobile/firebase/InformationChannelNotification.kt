/*
 * Describes the general information channel. Its flags match the alert channels, so it too is
 * registered at high importance with white light, vibration and public lock-screen visibility.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

/**
 * This class exposes notification information.
 */
class InformationChannelNotification(context: Context)
    : BaseChannelNotification(context)
{
    /**
     * The channel's id string, which notifications posted to this channel must reuse.
     */
    override var channelId: String? = "Info"
    override var channelName: String? = context.getString(R.string.channel_info_name)
    override var channelDescription: String? = context.getString(R.string.channel_info_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
