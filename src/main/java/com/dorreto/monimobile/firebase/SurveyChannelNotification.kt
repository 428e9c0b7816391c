/*
 * Configures the Survey notification channel as a BaseChannelNotification subclass. It uses
 * CHANNEL_ID_SURVEY as id and string resources for name and description. LED, lock-screen
 * visibility and vibration are set to true.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class SurveyChannelNotification(context: Context) : BaseChannelNotification(context) {
    override var channelId: String? = CHANNEL_ID_SURVEY
    override var channelName = context.getString(R.string.channel_survey_name)
    override var channelDescription = context.getString(R.string.channel_survey_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
