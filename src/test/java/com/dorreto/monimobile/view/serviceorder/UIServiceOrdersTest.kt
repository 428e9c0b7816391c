package com.dorreto.monimobile.view.serviceorder

import MonitoringServer
import android.view.View
import android.widget.EditText
import com.dorreto.monimobile.HostCamera
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The service orders job from MainActivity as carlos, against the monitoring stand-in: his orders, a customer filter,
 * the order's viewer, its situation set to pending with a reason, another undone, its authorization answered, two
 * photos taken, one deleted in its editor, the other titled and sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostCamera.CaptureSession::class, HostCamera.Reader::class, HostCamera.ReaderImage::class])
class UIServiceOrdersTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    private fun list(id: Int) = Steps.texts(steps.activity.findViewById<View>(id))

    private fun shows(text: String) = assertTrue(text, Steps.texts(steps.top()).contains(text))

    @Test
    fun setsAnOrderPendingUndoesAChangeAnswersItsAuthorizationAndSendsATitledPhoto() {
        steps = Steps.start(server)
        steps.run("type Login=carlos; type Password=4321; tap Enter; tab Service orders; tap Add filter; tap 0077 - Mercado Central; tap Close")
        assertEquals(listOf("Order 9001", "Mercado Central", "Not started"), list(R.id.rvServiceOrders))

        steps.run("tap Mercado Central")
        val viewer = Steps.texts(steps.top()).joinToString("\n")
        listOf("Situation: Not started", "Office: (11) 32245500", "Siren silent\nLow battery").forEach { assertTrue(viewer, it in viewer) }
        steps.run("tap Set as Pending; tap Missing part; tap Set as Executed")
        shows("Situation: Executed")
        steps.run("tap Undo")
        shows("Situation: Pending (Missing part)")
        steps.run("back")
        assertEquals(listOf("Order 9001", "Mercado Central", "Pending: Missing part"), list(R.id.rvServiceOrders))

        // The orders he sees: one opened reads its authorization
        steps.run("tap Add filter; tap Execution; tap Visualization; tap Mercado Central; tap Authorization; tap Do not authorize")
        assertEquals("A note is required to refuse the authorization", steps.top().findViewById<EditText>(R.id.etDescription).error)
        steps.run("type Authorization note=Approved by phone; tap Authorize; back; back; tap Mercado Central; tap Authorization")
        shows("Authorized: Approved by phone")
        // The second order opened under Visualization has no situation to set either
        steps.run("back")
        assertTrue(Steps.texts(steps.top()).none { it.startsWith("Set as") || it.startsWith("Situation:") })

        steps.run("tap Photos; tap Take photos; camera blue; tap Take photo; camera green; tap Take photo; back")
        shows("Photos waiting to be sent: 2")
        // The last photo deleted, the other titled and sent
        steps.run("swipe No photos sent yet left; tap Photo waiting; tap Delete; tap Photo waiting; type Photo title=Sensor replaced; tap Share")
        assertTrue(steps.started.last(), steps.started.last().startsWith("android.intent.action.SEND IMG_"))
        steps.run("tap Save")
        assertEquals(listOf("[Photo waiting]", "Sensor replaced"), list(R.id.rvPhotosWait).take(2))
        shows("Photos waiting to be sent: 1")
        steps.run("tap Send")
        assertTrue(Steps.texts(steps.top()).none { it.startsWith("Photos waiting") })
        steps.run("swipe Waiting to be sent right")
        assertEquals("Sensor replaced", list(R.id.rvGallery).first())
    }

    /** The orders he sees are grouped under their authorization, and each row shows it. */
    @Test
    fun ordersSeenShowTheirAuthorization() {
        steps = Steps.start(server)
        steps.run("type Login=carlos; type Password=4321; tap Enter; tab Service orders; tap Add filter; tap Execution; tap Visualization; tap Mercado Central; back")
        assertEquals(listOf("Pending authorization", "Order 9001", "Mercado Central", "Pending authorization",
            "Authorized", "Order 9003", "Padaria Sol", "Authorized"), list(R.id.rvServiceOrders))
    }
}
