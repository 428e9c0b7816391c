/*
 * Defines the Service Order notification channel for BaseChannelNotification. It uses the
 * CHANNEL_ID_SERVICE_ORDER id and reads its localized name and description from the given context
 * at construction. LED, lock-screen display and vibration are turned on.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class ServiceOrderChannelNotification(context: Context) : BaseChannelNotification(context) {
    override var channelId: String? = CHANNEL_ID_SERVICE_ORDER
    override var channelName = context.getString(R.string.channel_service_order_name)
    override var channelDescription = context.getString(R.string.channel_service_order_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
