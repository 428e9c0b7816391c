package com.dorreto.monimobile.view.home

import MonitoringServer
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.widget.Widget
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home job from MainActivity against the monitoring stand-in: ana's home lists her widgets and runs each.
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

    /** The widgets home lists, by type. */
    private fun types() = steps.activity.findViewById<RecyclerView>(R.id.rvWidgets).adapter!!.let { a -> (0 until a.itemCount).map { a.getItemViewType(it) } }

    /**
     * ana's five widgets in WidgetDao's order: arm from home, run an activation, send a panic, open a message that came;
     * a widget hidden in My area leaves home, the others kept in their order.
     */
    @Test
    fun homeJob() {
        steps = Steps.start(server)
        steps.run("location -23.5,-46.6; type Login=ana; type Password=1234; tap Enter")
        assertEquals(StandIn.call { AppDataBase.instance.widgetDao().all().map { it.type } }, types())
        assertEquals(5, types().size)

        steps.run("tap Please select an account; tap Casa da Ana; tap Disarmed; type Central password=5678; tap OK")
        assertTrue(widgets().toString(), "[Armed]" in widgets())
        steps.run("tab Alarms")
        assertTrue("[Armed]" in Steps.texts(steps.top()))

        steps.run("tab Home; tap Garage gate")
        assertEquals(widgets().toString(), "Open", widgets().let { it[it.indexOf("Garage gate") + 1] })
        steps.run("scroll Panic; tap Panic")
        assertTrue(widgets().toString(), "Event sent" in widgets())

        steps.run("push title=Casa da Ana,body=The garage door is open; scroll The garage door is open; tap The garage door is open")
        assertEquals(R.id.UIMessageBase, destination())

        steps.run("tab My area; tap Configure widgets; tap Last messages; tap Close; tab Home")
        assertEquals(listOf(Widget.ARM_DISARM, Widget.ACTIVATIONS, Widget.CAMERAS, Widget.EVENTS), types())
    }

    /** The device turned on home: the activity is made again with the widgets' pages, which still run. */
    @Test
    fun homeTurnedKeepsItsWidgets() {
        steps = Steps.start(server)
        steps.run("location -23.5,-46.6; type Login=ana; type Password=1234; tap Enter; tap Please select an account; tap Casa da Ana")
        steps.run("rotate; tap Garage gate")
        assertEquals(widgets().toString(), "Open", widgets().let { it[it.indexOf("Garage gate") + 1] })
    }
}
