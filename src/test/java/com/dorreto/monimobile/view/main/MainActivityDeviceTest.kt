package com.dorreto.monimobile.view.main

import MonitoringServer
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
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
 * What the device brings to MainActivity: the technician's location fixes, sent while the server wants them, and the
 * phone's boot.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityDeviceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    /**
     * carlos keeps sending when asked; each fix at his interval goes out until the stand-in has the three it wants; a
     * message 105 announced by a push turns the sending on again.
     */
    @Test
    fun technicianSendsHisLocationWhileTheServerWantsIt() {
        steps = Steps.start(MonitoringServer.start(0, Paths.get("stubs/monitoring.txt")))
        steps.run("location -23.5,-46.6; restart; type Login=carlos; type Password=4321; tap Enter")
        assertTrue(Steps.texts(steps.top()).contains("Stop sending your location?"))

        steps.run("tap Cancel; location -23.51,-46.61; time 10; location -23.52,-46.62; time 20; location -23.53,-46.63; time 30; location -23.54,-46.64; time 30; location -23.55,-46.65; time 30")
        assertEquals(listOf("-23.51", "-23.53", "-23.54"), MonitoringServer.records(steps.server, "coordinate").map { it.split(';')[2] })

        steps.run("push title=Location,body=Send your location,code=105; location -23.56,-46.66")
        assertEquals("-23.56", MonitoringServer.records(steps.server, "coordinate").last().split(';')[2])
    }

    /** With the Bluetooth monitoring turned on in My area, the phone's boot starts its service. */
    @Test
    fun bootStartsTheBluetoothMonitoring() {
        steps = Steps.start(MonitoringServer.start(0, Paths.get("stubs/monitoring.txt")))
        steps.run("type Login=ana; type Password=1234; tap Enter; tab My area; tap Settings; tap Bluetooth devices; " +
            "tap Monitor the Bluetooth panic devices; tap Close; tap Close")
        shadowOf(app).clearStartedServices()
        steps.run("boot")
        assertEquals(BluetoothMonitoringService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
