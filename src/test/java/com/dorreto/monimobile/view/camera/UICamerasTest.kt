package com.dorreto.monimobile.view.camera

import MonitoringServer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.TextureView
import android.view.View
import android.widget.TextView
import com.dorreto.monimobile.HostDisplay
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The cameras job from MainActivity against the monitoring stand-in: ana's first DVR in 2x2 with
 * the pictures its cameras hand out and the offline one to retry, then 1x1 paged by a swipe, a
 * camera alone, and her second DVR.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostDisplay::class])
class UICamerasTest {
    /**
     * The server is started with each test instance, and steps receives it in the test itself.
     */
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    @Test
    fun showsTheDvrCamerasInPagesAndAnotherDvr() {
        steps = Steps.start(server)
        // Retry is tapped once, and the list below still expects [Retry].
        steps.run("type Login=ana; type Password=1234; tap Enter; tab Cameras; tap Please select an account; tap Casa da Ana; tap Retry")
        val pager = steps.activity.findViewById<View>(R.id.vpLayouts)
        val pages = steps.activity.findViewById<TextView>(R.id.tvPages)
        assertEquals(listOf("[Front gate]", "[Living room]", "[Backyard]", "[Pool]", "[Retry]"), Steps.texts(pager))
        // Five cameras at four per 2x2 page make two pages. At 1x1 the same five make five pages,
        // so one left swipe from the first lands on Page 2 of 5.
        assertEquals("Page 1 of 2", pages.text.toString())
        // This compares the picture drawn in Front gate's TextureView with an expected colour, not
        // only its label.
        assertEquals(Color.parseColor("#1E88E5"), centre(camera(pager, "Front gate")))

        steps.run("tap 1x1; swipe Front gate left")
        assertEquals(listOf("[Living room]"), Steps.texts(pager))
        assertEquals("Page 2 of 5", pages.text.toString())

        steps.run("tap Living room")
        // The camera opened alone is searched from steps.top(), not from the pager.
        assertEquals(Color.parseColor("#43A047"), centre(camera(steps.top(), "Living room")))

        // back leaves the single camera before the DVR is changed, and the Garage DVR's cameras
        // start again at page 1.
        steps.run("back; tap Change DVR; tap Garage DVR")
        assertEquals(listOf("[Garage door]"), Steps.texts(pager))
        assertEquals("Page 1 of 2", pages.text.toString())
    }

    /**
     * Collects the views whose content description contains name, ignoring case, keeps the
     * TextureViews, and returns the first one shown. first throws NoSuchElementException if none
     * is shown.
     */
    private fun camera(root: View, name: String) = ArrayList<View>().also { root.findViewsWithText(it, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        .filterIsInstance<TextureView>().first { it.isShown }

    /**
     * Draws the view into an ARGB_8888 bitmap of its own size and returns the middle pixel: a
     * 200x100 view gives pixel (100, 50). A zero width or height makes createBitmap throw.
     */
    private fun centre(view: TextureView): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }
}
