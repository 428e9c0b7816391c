package com.dorreto.monimobile.view.messages

import MonitoringServer
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.adapter.MessagesAdapter
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The message editor from MainActivity against the monitoring stand-in: ana sends a message to
 * Casa da Ana, then turns its test mode on and off.
 */
@RunWith(RobolectricTestRunner::class)
class UIMessageEditorTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    @Test
    fun sendsAMessageAndTurnsTestModeOnAndOff() {
        steps = Steps.start(server)
        steps.run("type Login=ana; type Password=1234; tap Enter; tab Messages; tap New message; tap Please select an account; tap Casa da Ana")
        steps.run("type Message=The alarm test is at noon; tap Send")
        steps.run("tap New message; tap Test mode; type Hours=2; tap Turn test mode on")
        steps.run("tap New message; tap Test mode; tap Turn test mode off")
        // Each command comes back as a pending message of ana's, the newest first
        val list = steps.activity.findViewById<RecyclerView>(R.id.rvMessages)
        val end = System.currentTimeMillis() + 20000
        while (list.adapter!!.itemCount < 8 && System.currentTimeMillis() < end) steps.idle()
        val texts = (list.adapter as MessagesAdapter).snapshot().items.map { it.text.substringBefore(" until") }
        assertEquals(listOf("Test mode off", "Test mode on", "The alarm test is at noon"), texts.take(3))
    }
}
