package com.dorreto.monimobile.view.events.bluetoohDevices

import MonitoringServer
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Bluetooth devices job from MainActivity: ana turns the monitoring on, adds two scanned buttons for Casa da Ana,
 * renames one from its viewer, deletes the other by a swipe; a press of the stored one sends the panic with the
 * device's location, a press of the deleted one nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UIBluetoothDevicesTest {
    private val steps = Steps.start(MonitoringServer.start(0, Paths.get("stubs/monitoring.txt")))

    @After
    fun stop() = steps.close()

    @Test
    fun aStoredButtonsPressSendsThePanic() {
        steps.run("type Login=ana; type Password=1234; tap Enter; location -23.5,-46.6; tab My area; tap Settings; tap Bluetooth devices; " +
            "tap Monitor the Bluetooth panic devices; tap Close; tap Close; tab Events; tap Please select an account; tap Casa da Ana; " +
            "tap Bluetooth devices; tap Add device; permission BLUETOOTH_SCAN,BLUETOOTH_CONNECT grant; beacon 00:11:22:33:44:55; tap Ztrax; " +
            "type Device name=Bedroom button; menu Save; tap Yes; beacon 00:11:22:33:44:66; tap Ztrax; type Device name=Spare button; " +
            "menu Save; tap No; tap Bedroom button; menu Edit; type Device name=Bed button; menu Save; back; swipe Spare button left; tap Spare button")
        val list = Steps.texts(steps.top())
        assertTrue(list.toString(), list.contains("Bed button") && !list.contains("Spare button") && !list.contains("Bedroom button"))

        steps.run("beacon 00:11:22:33:44:66 press")
        assertTrue(MonitoringServer.records(steps.server, "received").none { it.contains(";800;") })

        steps.run("beacon 00:11:22:33:44:55 press")
        assertEquals(listOf("received;1001;42;800"), MonitoringServer.records(steps.server, "received").filter { it.contains(";800;") }
            .map { it.split(';').take(4).joinToString(";") })
        assertTrue(MonitoringServer.records(steps.server, "received").last().contains(";-23.5,-46.6;"))
        assertTrue(Steps.texts(steps.top()).contains("Sending your location"))
    }
}
