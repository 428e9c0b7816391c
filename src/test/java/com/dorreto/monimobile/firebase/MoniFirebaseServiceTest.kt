package com.dorreto.monimobile.firebase

import MonitoringServer
import android.app.NotificationManager
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push to the app's messaging service (the host step `push`), ana logged in against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MoniFirebaseServiceTest {
    private val steps = Steps.start(MonitoringServer.start(0, Paths.get("stubs/monitoring.txt")))
    private val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    @After
    fun stop() = steps.close()

    /** In the foreground MainActivity fetches the message the push announces and tells of it; Messages lists it. */
    @Test
    fun pushInTheForegroundShowsTheNewMessage() {
        steps.run("type Login=ana; type Password=1234; tap Enter; tab Messages; tab Home; push title=Casa da Ana,body=The garage door is open")
        assertTrue(Steps.texts(steps.top()).contains("New message received"))

        steps.run("tap OK; tab Messages")
        assertTrue(Steps.texts(steps.top()).contains("The garage door is open"))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    /** In the background the push is a notification on the channel it names, else on the message channel MainActivity created. */
    @Test
    fun pushInTheBackgroundIsNotifiedOnItsChannel() {
        steps.run("type Login=ana; type Password=1234; tap Enter; home; push title=Alarm,body=Zone 1 triggered,channel=$CHANNEL_ID_PANIC; push title=Casa da Ana,body=Test mode off")

        assertEquals(listOf(CHANNEL_ID_PANIC, CHANNEL_ID_MESSAGE), shadowOf(manager).allNotifications.map { it.channelId })
        assertEquals(listOf("Zone 1 triggered", "Test mode off"), shadowOf(manager).allNotifications.map { it.extras.getCharSequence("android.text").toString() })
    }

    /** A push with a body and no title is notified all the same. */
    @Test
    fun pushWithoutTitleIsNotified() {
        steps.run("type Login=ana; type Password=1234; tap Enter; home; push body=Test mode off")

        assertEquals(listOf("Test mode off"), shadowOf(manager).allNotifications.map { it.extras.getCharSequence("android.text").toString() })
    }
}
