/*
 * Drives the messages screens through Steps, which runs scripted user actions against a
 * MonitoringServer started from stubs/monitoring.txt. Results are checked in views, the app
 * database, toasts and the server's recorded requests. Each test creates its own Steps from the
 * server field, and the @After method closes it. The first test is one ordered script in which
 * every count assumes the list left by the step before. The second navigates straight to the
 * message page for a table of messages and compares the pages and tabs it builds.
 */
package com.dorreto.monimobile.view.messages

import MonitoringServer
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.view.messages.base.UIMessageBaseArgs
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The messages job from MainActivity against the monitoring stand-in: ana deletes two selected
 * messages and swipes one away, opens the event message, answers it, opens its photos
 * (GET_EVENT_PICTURE) and one of them in the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class UIMessageBaseTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server started
     * from the same file, and records sent in one test are not seen by the other.
     */
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    @Test
    fun opensTheEventWithItsPhotosInTheGallery() {
        steps = Steps.start(server)
        // A script is a semicolon-separated list of commands, each a verb followed by the text of
        // the view it acts on, or a field label with its value after "=".
        steps.run("type Login=ana; type Password=1234; tap Enter; tab Messages")
        val list = steps.activity.findViewById<RecyclerView>(R.id.rvMessages)
        // The pending messages come in the background after the login
        val end = System.currentTimeMillis() + 20000
        // Waits at most 20 seconds for five messages, calling steps.idle between checks; if the
        // deadline passes the loop just ends and the count assertions below fail instead of
        // hanging.
        while (list.adapter!!.itemCount < 5 && System.currentTimeMillis() < end) steps.idle()
        steps.run("tap Add filter; tap Select the type; tap Event")
        // With the Event type filter, one of the five messages is left.
        assertEquals(1, list.adapter!!.itemCount)
        // The day of the event counts only the messages of that type
        assertTrue("15/12/2026 (1)" in Steps.texts(steps.activity.window.decorView))
        // All drops the type filter and the five messages return.
        steps.run("tap All")
        assertEquals(5, list.adapter!!.itemCount)
        // A long press selects one message, a tap adds a second, and the menu deletes both: 5 - 2
        // = 3.
        steps.run("long Test mode off; tap Armed; menu Delete selected")
        assertEquals(3, list.adapter!!.itemCount)
        // The trailing "left" is the swipe's direction on the row "The gate was left open at the
        // back"; after the tap on the same row one more message is gone: 3 - 1 = 2.
        steps.run("swipe The gate was left open at the back left; tap The gate was left open at the back")
        assertEquals(2, list.adapter!!.itemCount)

        // The event is answered once: the stand-in keeps its conclusion, the stored message is no longer answerable
        steps.run("tap Panic at Casa da Ana; tap No irregularities found; tap Send")
        // The list must hold exactly this one semicolon-separated answer record, ending with the
        // chosen conclusion; a second send would make it longer and fail here.
        assertEquals(listOf("answer;1001;3;107;No irregularities found"), MonitoringServer.records(server, "answer"))
        // Message 3 is read back through StandIn.call; canInteract false shows the stored message
        // can no longer be answered.
        assertEquals(false, StandIn.call { AppDataBase.instance.messageDao().getById(3)!!.canInteract })
        steps.run("tap Location")
        // The Location page shows a maps link whose q parameter holds the event's latitude and
        // longitude.
        assertEquals("https://maps.google.com/?q=-23.5613,-46.6565", steps.activity.findViewById<TextView>(R.id.tvMapURL).text.toString())
        steps.run("tap Photos")
        assertEquals(1, steps.activity.findViewById<RecyclerView>(R.id.rvPhotos).adapter!!.itemCount)

        // Save needs the storage permission, so it is granted when asked before Save is tapped.
        steps.run("tap Photo; permission WRITE_EXTERNAL_STORAGE grant; tap Save; tap Share")
        assertEquals(1, steps.top().findViewById<ViewPager2>(R.id.vpImage).adapter!!.itemCount)
        // Saved, then shared: each stores the picture in the device's pictures
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        assertEquals(2, shadowOf(steps.activity.contentResolver).insertStatements.size)
    }

    /** The kind of a message, and what it carries, decide its pages and their tabs. */
    @Test
    fun theKindOfAMessageDecidesItsPages() {
        steps = Steps.start(server)
        // Shared by the two cases whose params only carry the photo flag.
        val photo = JSONObject().put("photo", true)
        // Each expected value is the page fragment class names joined by commas, then "/", then
        // the visible tabs' content descriptions. For example, kind 103 answerable with a photo
        // gives three pages and the tabs Action, Photos and Videos. The same kind, not answerable
        // and without params, gives UIMessageText and no tab. Adding latitude and longitude adds
        // UIMessageMap and the Location tab. Kind 100 with a parent message and kind 107 with
        // msgType 2 give "/", no pages.
        val cases = listOf(
            Message(type = 101, params = JSONObject().put("datetime_alarm", "20261215230000")) to "UIMessageArmDisarm/",
            Message(type = 103, canInteract = true, params = photo) to "UIMessageEvent,UIMessagePhotos,UIMessageText/Action,Photos,Videos",
            Message(type = 103, canInteract = false, params = JSONObject()) to "UIMessageText/",
            Message(type = 103, canInteract = false, params = JSONObject().put("latitude", -23.5).put("longitude", -46.6)) to "UIMessageText,UIMessageMap/Videos,Location",
            Message(type = 100, parentMessageId = 7) to "/",
            Message(type = 104, params = photo) to "UIMessagePhotos/",
            Message(type = 105, params = JSONObject().put("canceled", false)) to "UIMessageSurvey,UIMessageMap/Action,Location",
            Message(type = 107, params = JSONObject().put("msgType", 1).put("osId", 9001)) to "UIMessageServiceOrderAuthorization/",
            Message(type = 107, params = JSONObject().put("msgType", 2)) to "/",
        )
        for ((message, expected) in cases) {
            // Opens the message page with the message as its arguments, without passing through
            // the list.
            steps.activity.findNavController(R.id.nav_host_fragment).navigate(R.id.UIMessageBase, UIMessageBaseArgs(message).toBundle())
            steps.idle()
            val pager = steps.activity.findViewById<ViewPager2>(R.id.vpBody)
            val adapter = pager.adapter as CreatorPageAdapter
            // Creates a fragment for every position only to read its class name, in page order.
            val pages = (0 until adapter.itemCount).joinToString(",") { adapter.createFragment(it)::class.simpleName!! }
            // The tab views are read in a fixed order, so the visible ones join in that order
            // whatever the message.
            val tabs = listOf(R.id.ivTabAction, R.id.ivTabPhoto, R.id.ivTabVideo, R.id.ivTabGps).map { steps.activity.findViewById<View>(it) }
                .filter { it.visibility == View.VISIBLE }.joinToString(",") { it.contentDescription }
            // The failure message names the kind, so a mismatch points to its case.
            assertEquals("kind ${message.type}", expected, "$pages/$tabs")
            // Going back before the next case makes every navigate start from the same
            // destination.
            steps.activity.findNavController(R.id.nav_host_fragment).navigateUp()
            steps.idle()
        }
    }
}
