package com.dorreto.monimobile.view.home

import MonitoringServer
import android.view.View
import androidx.navigation.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home job from MainActivity against the monitoring stand-in: ana's home lists her widgets.
 */
@RunWith(RobolectricTestRunner::class)
class UIHomeTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() {
        steps.close()
        // The stored widgets as at a first start
        StandIn.call { AppDataBase.instance.widgetDao().run { delete(*all().toTypedArray()) } }
    }

    private fun destination() = steps.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun widgets() = Steps.texts(steps.activity.findViewById<View>(R.id.rvWidgets))

    /** The last messages widget shows; its "open" goes to Messages. */
    @Test
    fun lastMessagesOpenMessages() {
        steps = Steps.start(server)
        steps.run("type Login=ana; type Password=1234; tap Enter")
        assertTrue(widgets().toString(), "Last messages" in widgets())

        steps.run("tap Open")
        assertEquals(R.id.UIMessages, destination())
    }

    /** A widget hidden in My area leaves home; with none left, home shows its empty state. */
    @Test
    fun hiddenWidgetLeavesHome() {
        steps = Steps.start(server)
        steps.run("type Login=ana; type Password=1234; tap Enter; tab My area; tap Configure widgets; tap Last messages; tap Close; tab Home")
        assertEquals(listOf(steps.activity.getString(R.string.ph_home_no_widgets)), widgets())
    }
}
