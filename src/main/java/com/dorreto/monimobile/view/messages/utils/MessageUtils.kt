package com.dorreto.monimobile.view.messages.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.message.Message

/**
 * Helpers of the messages. [path] is the folder of the messages' files, set by [initialize] from
 * the app's files folder.
 */
object MessageUtils {
    lateinit var path: String
        private set

    const val ARG_MESSAGE = "message"

    /** The icons of a detail tab, lit when it is the current one. */
    data class IconResources(val iconEnabled: Int, val iconDisabled: Int)

    val iconAction = IconResources(R.drawable.ic_tab_action_on, R.drawable.ic_tab_action_off)
    val iconPhoto = IconResources(R.drawable.ic_tab_photo_on, R.drawable.ic_tab_photo_off)
    val iconVideo = IconResources(R.drawable.ic_tab_video_on, R.drawable.ic_tab_video_off)
    val iconGps = IconResources(R.drawable.ic_tab_gps_on, R.drawable.ic_tab_gps_off)

    fun initialize(filesPath: String) {
        path = "$filesPath/messages"
    }

    /** Hands [message] to a page of the detail screen through its arguments. */
    fun <T : Fragment> setMessage(fragment: T, message: Message): T = fragment.apply {
        arguments = (arguments ?: Bundle()).apply { putSerializable(ARG_MESSAGE, message) }
    }

    /** The boolean [key] of the message's params; false when it is missing. */
    fun getParam(message: Message, key: String): Boolean = message.params?.optBoolean(key, false) ?: false

    fun getMessageTextType(type: Int): Int = when (type) {
        100 -> R.string.wd_message_type_user
        101 -> R.string.wd_message_type_arm
        102 -> R.string.wd_message_type_disarm
        103, 108, 109 -> R.string.wd_message_type_event
        104 -> R.string.wd_message_type_photo
        105 -> R.string.wd_message_type_survey
        107 -> R.string.wd_message_type_service_order
        else -> R.string.wd_message_type_other
    }

    fun getMessageIconType(type: Int): Int = when (type) {
        100 -> R.drawable.ic_message_user
        101, 102 -> R.drawable.ic_message_arm_disarm
        103, 108, 109 -> R.drawable.ic_message_event
        104 -> R.drawable.ic_message_photo
        105, 107 -> R.drawable.ic_message_service
        else -> R.drawable.ic_message_other
    }
}
