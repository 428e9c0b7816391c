/*
 * Tests when LocationUpdatesListenerTechnician sets stopping. The listener takes its context from
 * a bare AppCompatActivity. technician() makes CurrentSession hold a session with the given
 * idLogin, the settings intervalocoordenadastecnico=30 and no permissions. With login 1003, one
 * update ends with stopping set. After start(), the addresses are pointed at a port with nothing
 * behind it, and an update that cannot connect leaves stopping false.
 */
package com.dorreto.monimobile.location

import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.api.StandIn.Companion.call
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** When the technician's location sending stops. */
@RunWith(RobolectricTestRunner::class)
class LocationUpdatesListenerTechnicianTest {
    private val standIn = StandIn()
    private val location = Location("test").apply { latitude = -23.5; longitude = -46.6 }
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    private val listener = LocationUpdatesListenerTechnician { activity }

    @After
    fun stop() = standIn.stop()

    private fun technician(idLogin: Long) = CurrentSession.instance.setSessionAndPermissions(
        SessionAndPermissions(Session(idLogin = idLogin, settings = "intervalocoordenadastecnico=30"), emptyList()))

    /** A user the server does not know stops the sending; a failed connection does not. */
    @Test
    fun stopsWhenTheServerDoesNotKnowTheUser() {
        technician(1003)
        call { listener.onUpdateLocation(location) }
        assertTrue(listener.stopping)

        listener.start()
        // Binding to port 0 takes a free port, and use closes the socket again, so a connection to
        // that port fails.
        val closedPort = ServerSocket(0).use { it.localPort }
        BackendCommunication.globalAddress.loadAddresses(mutableListOf(
            BackendAddress(1, "127.0.0.1", closedPort, BackendAddress.Status.NotChecked)))
        call { listener.onUpdateLocation(location) }
        assertFalse(listener.stopping)
    }
}
