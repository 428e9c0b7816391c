package com.dorreto.monimobile.view.messages

import MonitoringServer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.MessagesAdapter
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.view.main.MainActivity
import com.google.firebase.FirebaseApp
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The messages job from MainActivity against the monitoring stand-in: ana deletes two selected
 * messages, opens the event message, its photos (GET_EVENT_PICTURE) and one of them in the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class UIMessageBaseTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @Before
    fun host() {
        FirebaseApp.clearInstancesForTest()
        Launcher.host(server)
    }

    @After
    fun stop() = steps.close()

    @Test
    fun opensTheEventWithItsPhotosInTheGallery() {
        steps = Steps(Robolectric.buildActivity(MainActivity::class.java).setup(), server)
        steps.run("type Login=ana; type Password=1234; tap Enter; tab Messages")
        val list = steps.activity.findViewById<RecyclerView>(R.id.rvMessages)
        // The pending messages come in the background after the login
        val end = System.currentTimeMillis() + 20000
        while (list.adapter!!.itemCount < 5 && System.currentTimeMillis() < end) steps.idle()
        steps.run("long Test mode off; tap Armed; menu Delete selected")
        assertEquals(3, list.adapter!!.itemCount)

        steps.run("tap Panic at Casa da Ana; tap Photos")
        assertEquals(R.id.UIMessageBase, steps.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertEquals(1, steps.activity.findViewById<RecyclerView>(R.id.rvPhotos).adapter!!.itemCount)

        steps.run("tap Photo; permission WRITE_EXTERNAL_STORAGE; tap Save; tap Share")
        assertEquals(1, steps.top().findViewById<ViewPager2>(R.id.vpImage).adapter!!.itemCount)
        // Saved, then shared: each stores the picture in the device's pictures
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        assertEquals(2, shadowOf(steps.activity.contentResolver).insertStatements.size)
    }

    @Test
    fun sendsAMessageAndTurnsTestModeOnAndOff() {
        steps = Steps(Robolectric.buildActivity(MainActivity::class.java).setup(), server)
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
