package com.dorreto.monimobile.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationUpdatesServiceTest {

    private val context = RuntimeEnvironment.getApplication()

    private inner class Listener(override val identity: String, override val updateInterval: Long) : LocationUpdatesListener() {
        val received = mutableListOf<Location>()
        override val applicationContext: Context get() = context
        override val notificationActions: List<NotificationCompat.Action>? = null
        override val notificationText = "text"
        override val notificationTitle = "title"
        override val stopIntent = Intent()
        override suspend fun onUpdateLocation(location: Location) {
            received.add(location)
        }
    }

    private fun location(latitude: Double) = Location("host").apply { this.latitude = latitude }

    @Test
    fun eachListenerIsCalledAtItsInterval() {
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        val fast = Listener("fast", 0)
        val slow = Listener("slow", 10_000)
        runBlocking {
            service.addLocationUpdateServiceListener(fast)
            service.addLocationUpdateServiceListener(slow)
        }
        service.onStartCommand(Intent(context, LocationUpdatesService::class.java), 0, 1)
        assertTrue(service.isServiceStarted())

        service.onNewLocation(location(1.0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        service.onNewLocation(location(2.0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        service.onNewLocation(location(3.0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1.0, 2.0, 3.0), fast.received.map { it.latitude })
        assertEquals(listOf(1.0, 3.0), slow.received.map { it.latitude })
    }

    @Test
    fun stoppedListenerIsRemovedAndTheLastOneStopsTheService() {
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        val listener = Listener("event", 0)
        runBlocking { service.addLocationUpdateServiceListener(listener) }
        service.onStartCommand(Intent(context, LocationUpdatesService::class.java), 0, 1)
        val removed = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                removed.add(intent?.getStringExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY))
            }
        }, IntentFilter(LocationUpdatesService.ACTION_REMOVE))

        service.onStartCommand(Intent(LocationUpdatesService.ACTION_STOP).putExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY, "event"), 0, 2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<String?>("event"), removed)
        assertFalse(service.isServiceStarted())
        var held = -1
        runBlocking { service.safeCheckListeners { held = it.size } }
        assertEquals(0, held)
    }
}
