/*
 * Drives MainActivity through Steps, a script of type, tap and tab commands run against
 * MonitoringServer with the answers in stubs/monitoring.txt. The rvActivations list is read as
 * flat texts, each row's name followed by its state, so every assertion also fixes the order of
 * the rows.
 */
package com.dorreto.monimobile.view.activations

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

/**
 * The activations job from MainActivity against the monitoring stand-in: ana picks her customer,
 * runs the garage gate and is refused the pool pump.
 */
@RunWith(RobolectricTestRunner::class)
class UIActivationsTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    @Test
    fun listsRunsAndShowsTheRefusal() {
        // Assigned as the test's first step, because stop() closes it and it is lateinit.
        steps = Steps.start(server)
        steps.run("type Login=ana; type Password=1234; tap Enter; tab Activations; tap Please select an account; tap Casa da Ana")
        val list = steps.activity.findViewById<android.view.View>(R.id.rvActivations)
        assertEquals(listOf("Garage gate", "Closed", "Pool pump", "Off"), Steps.texts(list))

        steps.run("tap Garage gate")
        assertEquals(listOf("Garage gate", "Open", "Pool pump", "Off"), Steps.texts(list))

        steps.run("tap Pool pump")
        // A refused activation shows its reason in tvActivationsFail, and the list that follows
        // must be unchanged.
        assertEquals("The activation failed: The pump is under maintenance", steps.activity.findViewById<TextView>(R.id.tvActivationsFail).text.toString())
        assertEquals(listOf("Garage gate", "Open", "Pool pump", "Off"), Steps.texts(list))
    }
}
