/*
 * Sends events from the Events tab as ana. One test checks that the panic carries the location set
 * by the script and that Stop ends the sending. The other grants fine location, then background
 * location, and checks that the prompt for it is gone.
 */
package com.dorreto.monimobile.view.events

import MonitoringServer
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The events job from MainActivity against the monitoring stand-in: ana sends a panic with the
 * device's location, then stops the coordinates it keeps sending.
 */
@RunWith(RobolectricTestRunner::class)
class UIEventsTest {
    /**
     * Built at construction, so steps is always set when stop runs, unlike the lateinit field in
     * other tests.
     */
    private val steps = Steps.start(MonitoringServer.start(0, Paths.get("stubs/monitoring.txt")))

    @After
    fun stop() = steps.close()

    @Test
    fun sendsAPanicWithTheLocation() {
        steps.run("type Login=ana; type Password=1234; tap Enter; location -23.5,-46.6; tab Events; tap Please select an account; tap Casa da Ana; tap Panic")
        val screen = Steps.texts(steps.top())
        assertTrue(screen.toString(), screen.containsAll(listOf("Panic", "Event sent", "Sending your location", "Stop")))
        // Field 5 of the last received record, split on ';', holds the coordinates, which match
        // the location -23.5,-46.6 step.
        assertEquals("-23.5,-46.6", MonitoringServer.records(steps.server, "received").last().split(';')[5])

        steps.run("tap Stop")
        assertFalse(Steps.texts(steps.top()).contains("Sending your location"))
    }

    @Test
    fun theExplanationsAllowAsksForTheLocationAllTheTime() {
        // Fine location is granted before the panic. Allow then leads to the background request,
        // which the last step grants.
        steps.run("type Login=ana; type Password=1234; tap Enter; permission ACCESS_FINE_LOCATION grant; tab Events; tap Please select an account; " +
            "tap Casa da Ana; tap Panic; tap Allow; permission ACCESS_BACKGROUND_LOCATION grant")
        assertFalse(Steps.texts(steps.top()).contains("Allow your location all the time to keep sending it"))
    }
}
