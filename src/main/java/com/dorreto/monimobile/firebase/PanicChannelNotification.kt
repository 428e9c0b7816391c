/*
 * Describes the Panic notification channel by overriding BaseChannelNotification properties. Its
 * id is CHANNEL_ID_PANIC, its name and description are read from the context when constructed, and
 * LED, lock-screen and vibration are enabled.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class PanicChannelNotification(context: Context) : BaseChannelNotification(context) {
    override var channelId: String? = CHANNEL_ID_PANIC
    override var channelName = context.getString(R.string.channel_panic_name)
    override var channelDescription = context.getString(R.string.channel_panic_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
