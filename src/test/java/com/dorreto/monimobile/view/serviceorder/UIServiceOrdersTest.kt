package com.dorreto.monimobile.view.serviceorder

import MonitoringServer
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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
 * the order's viewer, its situation set to pending with a reason, its authorization answered, a photo taken and sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostCamera.CaptureSession::class, HostCamera.Reader::class, HostCamera.ReaderImage::class])
class UIServiceOrdersTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    private fun list() = Steps.texts(steps.activity.findViewById<View>(R.id.rvServiceOrders))

    @Test
    fun filtersOpensAndSetsAnOrderPendingWithItsReason() {
        steps = Steps.start(server)
        steps.run("type Login=carlos; type Password=4321; tap Enter; tab Service orders")
        assertEquals(listOf("Order 9001", "Mercado Central", "Not started", "Order 9003"), list().take(4))

        steps.run("tap Add filter; tap 0077 - Mercado Central; tap Close")
        assertEquals(listOf("Order 9001", "Mercado Central", "Not started"), list())

        steps.run("tap Mercado Central")
        val viewer = Steps.texts(steps.top()).joinToString("\n")
        listOf("Situation: Not started", "Office: (11) 32245500", "Siren silent\nLow battery").forEach { assertTrue(viewer, it in viewer) }

        steps.run("tap Set as Pending; tap Missing part")
        assertTrue(Steps.texts(steps.top()).contains("Situation: Pending (Missing part)"))

        steps.run("back")
        assertEquals(listOf("Order 9001", "Mercado Central", "Pending: Missing part"), list())

        // The orders he sees: one opened reads its authorization
        steps.run("tap Add filter; tap Execution; tap Visualization; tap Mercado Central; tap Authorization; tap Do not authorize")
        assertEquals("A note is required to refuse the authorization", steps.top().findViewById<EditText>(R.id.etDescription).error)
        steps.run("type Authorization note=Approved by phone; tap Authorize; back; back; tap Mercado Central; tap Authorization")
        assertTrue(Steps.texts(steps.top()).contains("Authorized: Approved by phone"))
    }

    @Test
    fun takesAPhotoThatIsSentAndShowsAmongTheOrdersPhotos() {
        steps = Steps.start(server)
        steps.run("type Login=carlos; type Password=4321; tap Enter; tab Service orders; tap Mercado Central; tap Photos")
        assertTrue(Steps.texts(steps.top()).contains("No photos sent yet"))

        steps.run("tap Take photos; camera blue; tap Take photo; back")
        assertTrue(Steps.texts(steps.top()).contains("Photos waiting to be sent: 1"))

        steps.run("tap Send")
        val gallery = steps.activity.findViewById<View>(R.id.rvGallery)
        assertEquals("Photo 1", Steps.texts(gallery).first())
        val photo = (gallery.findViewById<ImageView>(R.id.ivPhoto).drawable as BitmapDrawable).bitmap
        val pixel = photo.getPixel(photo.width / 2, photo.height / 2)
        assertTrue(Color.blue(pixel) > 240 && Color.red(pixel) < 16 && Color.green(pixel) < 16)
        assertTrue(Steps.texts(steps.top()).none { it.startsWith("Photos waiting") })
    }
}
