package com.dorreto.monimobile.firebase

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import com.dorreto.monimobile.receiver.PushReceiver
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoniFirebaseServiceTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun push() = RemoteMessage(Bundle().apply {
        putString("from", "monitoring")
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "Alarm")
        putString("gcm.n.body", "Zone 1 triggered")
    })

    private fun setForeground(foreground: Boolean) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = context.packageName
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
    }

    @Test
    fun pushInTheForegroundReachesTheApp() {
        setForeground(true)
        val receiver = PushReceiver()
        context.registerReceiver(receiver, IntentFilter(INTENT_PUSH_RECEIVED), Context.RECEIVER_NOT_EXPORTED)

        Robolectric.buildService(MoniFirebaseService::class.java).create().get().onMessageReceived(push())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PushReceiver.Status.Received, receiver.status.value)
    }

    @Test
    fun pushInTheBackgroundIsNotified() {
        setForeground(false)
        MessageChannelNotification(context).createNotificationChannel()

        Robolectric.buildService(MoniFirebaseService::class.java).create().get().onMessageReceived(push())

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        assertEquals(CHANNEL_ID_MESSAGE, notifications[0].channelId)
    }
}
