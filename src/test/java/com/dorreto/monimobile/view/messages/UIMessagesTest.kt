package com.dorreto.monimobile.view.messages

import MonitoringServer
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.MessagesAdapter
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.view.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The messages job from MainActivity, logged in as ana against the monitoring stand-in (stubs/).
 */
@RunWith(RobolectricTestRunner::class)
class UIMessagesTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))

    @Before
    fun host() {
        FirebaseApp.clearInstancesForTest()
        Launcher.host(server)
    }

    @After
    fun stop() {
        server.close()
        StandIn.call {
            AppDataBase.instance.messageDao().getAllId().forEach { id -> AppDataBase.instance.messageDao().getById(id)?.let { AppDataBase.instance.messageDao().delete(it) } }
            AppDataBase.instance.sessionDao().getFirstSessionAndPermissions()?.let {
                AppDataBase.instance.permissionDao().delete(*it.permissions.toTypedArray())
                AppDataBase.instance.sessionDao().delete(it.session)
            }
        }
        CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        CurrentSession.instance.setSessionAndPermissions(null)
    }

    /** Waits with the clock moving, so delayed work and frames run. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Logs in as ana and taps the Messages tab. */
    private fun messages(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { activity.findViewById<TextView>(R.id.btLogin) != null }
        activity.findViewById<TextView>(R.id.tieLogin).text = "ana"
        activity.findViewById<TextView>(R.id.tiePassword).text = "1234"
        activity.findViewById<TextView>(R.id.btLogin).performClick()
        until { destination(activity) == R.id.UIHome }
        // As in a fresh install: no message of ana's received yet
        GetPendingMessagesTask.getInstance().setLastMessages(mutableListOf(GetPendingMessagesTask.LastMessage(5, 0, null)))
        val tabs = activity.findViewById<TabLayout>(R.id.tlBottomNavigation)
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.wd_shortcut_messages) }
        tab.view.performClick()
        until { destination(activity) == R.id.UIMessages && texts(activity).size >= 5 }
        return activity
    }

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.rvMessages)

    private fun texts(activity: MainActivity) =
        (list(activity)?.adapter as? MessagesAdapter)?.snapshot()?.items?.map { it.text } ?: emptyList()

    /** The Messages tab lists the pending messages the stand-in holds for ana, newest first. */
    @Test
    fun listsThePendingMessagesNewestFirst() {
        val activity = messages()

        assertEquals(listOf("Test mode off", "Test mode on until 23:00", "Panic at Casa da Ana",
            "The gate was left open at the back", "Welcome to the monitoring service"), texts(activity))
        val first = list(activity).findViewHolderForAdapterPosition(0) as MessagesAdapter.ViewHolder
        assertEquals("Casa da Ana", first.binding.tvCustomerName.text.toString())
        // MainActivity tells of the new messages, then the task rests
        until { GetPendingMessagesTask.getInstance().state.value == GetPendingMessagesTask.State.Idle }
        assertEquals(GetPendingMessagesTask.State.Idle, GetPendingMessagesTask.getInstance().state.value)
    }
}
