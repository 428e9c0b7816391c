/*
 * Logs ana in and picks Casa da Ana and the Front door key with one Steps script. It then reads
 * the texts of rvActivations before and after a long press on one entry.
 */
package com.dorreto.monimobile.view.digitalkeys

import MonitoringServer
import android.view.View
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The digital keys job from MainActivity against the monitoring stand-in: ana picks her customer
 * and a key, holds an activation to run it.
 */
@RunWith(RobolectricTestRunner::class)
class UIDigitalKeysTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    @Test
    fun picksAKeyAndRunsItsActivations() {
        steps = Steps.start(server)
        steps.run("type Login=ana; type Password=1234; tap Enter; tab Digital keys; tap Please select an account; tap Casa da Ana; tap Select a digital key; tap Front door key")
        val list = steps.activity.findViewById<View>(R.id.rvActivations)
        // Only texts with a colon are kept, so the entries are compared as name: state pairs and
        // the list's other texts are dropped.
        assertEquals(listOf("Front door: Locked", "Hall light: Off"), Steps.texts(list).filter { ":" in it })

        steps.run("hold Front door: Locked")
        // After the hold, Activation sent is expected as the second text, right after the entry
        // that was pressed.
        assertEquals(listOf("Front door: Locked", "Activation sent"), Steps.texts(list).take(2))
    }
}
