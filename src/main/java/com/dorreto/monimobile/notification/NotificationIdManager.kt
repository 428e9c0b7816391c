package com.dorreto.monimobile.notification

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out notification ids, a new one on each call, so that notifications do not replace each
 * other.
 */
class NotificationIdManager private constructor() {

    companion object {
        @JvmField
        val instance = NotificationIdManager()

        fun getInstance() = instance
    }

    private val lastId = AtomicInteger(0)

    fun getNewNotificationId(): Int = lastId.incrementAndGet()
}
