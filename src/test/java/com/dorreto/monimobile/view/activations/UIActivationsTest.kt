package com.dorreto.monimobile.view.activations

import MonitoringServer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.R
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.session.CurrentSession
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
 * The activations job from MainActivity against the monitoring stand-in: ana picks her customer,
 * runs the garage gate and is refused the pool pump.
 */
@RunWith(RobolectricTestRunner::class)
class UIActivationsTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))

    @Before
    fun host() {
        FirebaseApp.clearInstancesForTest()
        Launcher.host(server)
        StandIn.call { BackendCommand.setProtocolVersion(0) }
    }

    @After
    fun stop() {
        server.close()
        CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        CurrentSession.instance.setSessionAndPermissions(null)
    }

    @Test
    fun listsRunsAndShowsTheRefusal() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { activity.findViewById<View>(R.id.tieLogin) != null }
        activity.findViewById<TextView>(R.id.tieLogin).text = "ana"
        activity.findViewById<TextView>(R.id.tiePassword).text = "1234"
        activity.findViewById<View>(R.id.btLogin).performClick()
        until { destination(activity) == R.id.UIHome }

        val tabs = activity.findViewById<TabLayout>(R.id.tlBottomNavigation)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Activations" }.view.performClick()
        until { activity.findViewById<View>(R.id.tvActivationsNotFound) != null }
        activity.findViewById<View>(R.id.tvActivationsNotFound).performClick()
        val selector = { rows(activity.supportFragmentManager.findFragmentByTag("customer")?.view) }
        until { selector().any { "Casa da Ana" in texts(it) } }
        selector().first { "Casa da Ana" in texts(it) }.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvActivations)
        until { list.childCount == 2 }
        assertEquals(listOf("Garage gate", "Closed"), texts(list.getChildAt(0)))

        list.getChildAt(0).performClick()
        until { texts(list.getChildAt(0)) == listOf("Garage gate", "Open") }
        assertEquals(listOf("Garage gate", "Open"), texts(list.getChildAt(0)))

        list.getChildAt(1).performClick()
        val fail = activity.findViewById<TextView>(R.id.tvActivationsFail)
        until { fail.visibility == View.VISIBLE }
        assertEquals("The activation failed: The pump is under maintenance", fail.text.toString())
        assertEquals(listOf("Pool pump", "Off"), texts(list.getChildAt(1)))
    }

    /** Waits as StandIn.until does, the clock running on, so that the windows are drawn. */
    private fun until(done: () -> Boolean) = StandIn.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(view: View?): List<View> = when (view) {
        is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }
}
