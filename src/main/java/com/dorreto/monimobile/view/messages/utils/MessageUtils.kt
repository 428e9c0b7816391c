package com.dorreto.monimobile.view.messages.utils

/**
 * Helpers of the messages. [path] is the folder of the messages' files, set by [initialize] from
 * the app's files folder.
 */
object MessageUtils {
    lateinit var path: String
        private set

    fun initialize(filesPath: String) {
        path = "$filesPath/messages"
    }
}
