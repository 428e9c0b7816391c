package com.dorreto.monimobile.location

import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.api.StandIn.Companion.call
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The technician's location rules: his interval from the login's settings, and when the sending stops. */
@RunWith(RobolectricTestRunner::class)
class LocationUpdatesListenerTechnicianTest {
    private val standIn = StandIn()
    private val location = Location("test").apply { latitude = -23.5; longitude = -46.6 }
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    private val listener = LocationUpdatesListenerTechnician { activity }

    @After
    fun stop() = standIn.stop()

    /** Records the interval at each fix it gets. */
    private class Recording(override val identity: String, private val interval: () -> Long) : LocationUpdatesListener() {
        val intervals = mutableListOf<Long>()
        override val applicationContext = RuntimeEnvironment.getApplication()
        override val notificationActions: List<NotificationCompat.Action>? = null
        override val notificationText: String? = null
        override val notificationTitle: String? = null
        override val stopIntent = Intent()
        override val updateInterval get() = interval()
        override suspend fun onUpdateLocation(location: Location) { intervals += updateInterval }
    }

    private fun technician(idLogin: Long) = CurrentSession.instance.setSessionAndPermissions(
        SessionAndPermissions(Session(idLogin = idLogin, settings = "intervalocoordenadastecnico=30"), emptyList()))

    /** The service hands each fix to a listener only once its own interval has passed since its last one. */
    @Test
    fun eachListenerGetsTheFixesAtItsInterval() {
        technician(1002)
        val everyFix = Recording("everyFix") { 0L }
        val technician = Recording(listener.identity) { listener.updateInterval }
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        call {
            service.addLocationUpdateServiceListener(everyFix)
            service.addLocationUpdateServiceListener(technician)
        }
        listOf(0L, 10L, 20L, 30L).forEach {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(it))
            service.onNewLocation(location)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(4, everyFix.intervals.size)
        assertEquals(listOf(30000L, 30000L, 30000L), technician.intervals)
    }

    /** The server's stop and an unknown user stop the sending; a failed connection does not. */
    @Test
    fun stopsWhenTheServerSaysSoOrDoesNotKnowTheUser() {
        technician(1002)
        repeat(2) { call { listener.onUpdateLocation(location) } }
        assertFalse(listener.stopping)
        call { listener.onUpdateLocation(location) }
        assertTrue(listener.stopping)

        listener.start()
        technician(1003)
        call { listener.onUpdateLocation(location) }
        assertTrue(listener.stopping)

        listener.start()
        val closedPort = ServerSocket(0).use { it.localPort }
        BackendCommunication.globalAddress.loadAddresses(mutableListOf(
            BackendAddress(1, "127.0.0.1", closedPort, BackendAddress.Status.NotChecked)))
        call { listener.onUpdateLocation(location) }
        assertFalse(listener.stopping)
    }
}
