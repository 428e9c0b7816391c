/*
 * Drives MainActivity through Steps against MonitoringServer with stubs/monitoring.txt, and
 * GraphicsMode NATIVE makes Robolectric lay out and draw the views it swipes. The central's state
 * is read from ibCentralStatus's content description, and failures are read from tvMessage. Each
 * assertion depends on the state the earlier steps left on the server and on screen, so the steps
 * must stay in this order.
 */
package com.dorreto.monimobile.view.alarm

import MonitoringServer
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The alarm centrals job from MainActivity against the monitoring stand-in, drawn as the launcher
 * draws it: ana's home central is armed after a wrong password is refused, one partition is
 * disarmed alone and renamed, two sectors are isolated, and the garage central answers its GPRS
 * failure.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UIAlarmsTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    /**
     * The status button names the state in its content description, which is compared here with
     * texts such as "Armed".
     */
    private fun status() = steps.activity.findViewById<android.view.View>(R.id.ibCentralStatus).contentDescription.toString()

    private fun banner() = steps.activity.findViewById<TextView>(R.id.tvMessage).text.toString()

    @Test
    fun armsDisarmsAPartitionAndTellsTheFailures() {
        steps = Steps.start(server)
        steps.run("type Login=ana; type Password=1234; tap Enter; tab Alarms; tap Please select an account; tap Casa da Ana")
        assertEquals("Home central", steps.activity.findViewById<TextView>(R.id.tvCentral).text.toString())
        assertEquals("Disarmed", status())

        // 1111 is refused and the state stays Disarmed; the next step retries with 5678.
        steps.run("tap Disarmed; type Central password=1111; tap OK")
        assertEquals("Wrong central password", banner())
        assertEquals("Disarmed", status())

        steps.run("tap Change password; type Central password=5678; tap OK")
        assertEquals("Armed", status())

        steps.run("swipe Armed left; tap Bedrooms; tap Grid or list; tap Rename Bedrooms; type Partition name=Upstairs; tap Save; tap Grid or list")
        assertEquals("Partially armed", status())
        val partitions = steps.activity.findViewById<android.view.View>(R.id.rvPartitions)
        // Each partition gives two texts, its state in brackets and then its name, so take(6)
        // reads the first three partitions.
        assertEquals(listOf("[Armed]", "Living room", "[Disarmed]", "Upstairs", "[Armed]", "Garden"), Steps.texts(partitions).take(6))

        steps.run("tap Sectors; tap Front door; tap Kitchen window; tap Isolate")
        assertEquals(listOf("Front door", "Isolated", "Kitchen window", "Isolated", "Garden motion", "Enabled"),
            Steps.texts(steps.activity.findViewById(R.id.rvSectors)))

        // The garage central's failure details open on another screen, which is why they are read
        // from steps.top() rather than steps.activity.
        steps.run("swipe Partially armed right; tap Change central; tap Garage central; tap Disarmed")
        assertEquals("The central could not execute the command", banner())
        steps.run("tap Details")
        assertEquals("GPRS failure: the central did not answer", steps.top().findViewById<TextView>(R.id.tvErrorDetails).text.toString())
    }
}
