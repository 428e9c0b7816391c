/*
 * Supplies the Test Mode channel settings to BaseChannelNotification. The id is
 * CHANNEL_ID_TEST_MODE, and the name and description are resource strings read through the
 * constructor's context. LED, lock-screen and vibration flags are all enabled.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class TestModeChannelNotification(context: Context) : BaseChannelNotification(context) {
    override var channelId: String? = CHANNEL_ID_TEST_MODE
    override var channelName = context.getString(R.string.channel_test_mode_name)
    override var channelDescription = context.getString(R.string.channel_test_mode_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
