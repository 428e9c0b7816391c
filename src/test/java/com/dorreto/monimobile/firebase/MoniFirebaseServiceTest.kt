package com.dorreto.monimobile.firebase

import MonitoringServer
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.view.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push to the app's messaging service, with MainActivity started and ana logged in against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MoniFirebaseServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var steps: Steps

    @Before
    fun start() {
        FirebaseApp.clearInstancesForTest()
        val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
        Launcher.host(server)
        steps = Steps(Robolectric.buildActivity(MainActivity::class.java).setup(), server)
        steps.idle()
        steps.run("type Login=ana; type Password=1234; tap Enter")
    }

    @After
    fun stop() = steps.close()

    private fun push(foreground: Boolean) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = context.packageName
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        Robolectric.buildService(MoniFirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "monitoring")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Alarm")
            putString("gcm.n.body", "Zone 1 triggered")
        }))
        steps.idle()
    }

    /** In the foreground the push reaches MainActivity, which asks for the pending messages again. */
    @Test
    fun pushInTheForegroundAsksForThePendingMessages() {
        var runs = 0
        GetPendingMessagesTask.instance.messagesReceivedCount.observeForever { runs++ }

        push(true)

        assertEquals(2, runs)
    }

    /** In the background the push is a notification on the channel MainActivity created. */
    @Test
    fun pushInTheBackgroundIsNotified() {
        steps.controller.pause().stop()

        push(false)

        val manager = context.getSystemService(NotificationManager::class.java)
        assertEquals(listOf(CHANNEL_ID_MESSAGE), shadowOf(manager).allNotifications.map { it.channelId })
        assertNotNull(manager.getNotificationChannel(CHANNEL_ID_MESSAGE))
    }
}
