package com.dorreto.monimobile.view.main

import MonitoringServer
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.R
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.receiver.BluetoothStateReceiver
import com.dorreto.monimobile.session.CurrentSession
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))

    @Before
    fun host() {
        // Clears FirebaseApp instances left by an earlier test before Launcher.host points the app
        // at this server.
        FirebaseApp.clearInstancesForTest()
        Launcher.host(server)
    }

    @After
    fun stop() {
        server.close()
        // CurrentSession is one shared instance, so its state and session are reset here;
        // otherwise the next test would start authenticated.
        CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        CurrentSession.instance.setSessionAndPermissions(null)
    }

    /**
     * Runs the tasks queued on the main looper, so work posted by the activity lands before the
     * asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The program starts on the login screen, with its login and password fields and its button, and no bars. */
    @Test
    fun startsOnTheLoginScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        assertEquals(R.id.UILogin, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        listOf(R.id.tieLogin, R.id.tiePassword, R.id.btLogin).forEach {
            // isShown is true only if the view and all its ancestors are visible.
            assertTrue(activity.findViewById<View>(it).isShown)
        }
        listOf(R.id.toolbar, R.id.cvBottomNavigation).forEach {
            // The bars must be GONE, taking no space, not merely invisible.
            assertEquals(View.GONE, activity.findViewById<View>(it).visibility)
        }
    }

    /** A destination with a shortcut selects its tab; one without keeps the tab selected before. */
    @Test
    fun selectedTabFollowsTheDestination() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Stores the session for login 1001 and marks it authenticated without the login screen,
        // so the activity reacts as after a login.
        StandIn.session(1001)
        CurrentSession.instance.setState(CurrentSession.Authentication.Authenticated())
        idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tlBottomNavigation)
        // Finds the messages tab by its text instead of by a fixed position.
        val messages = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == activity.getString(R.string.wd_shortcut_messages) }

        activity.navigate(R.id.UIMessages)
        idle()
        assertEquals(messages, tabs.selectedTabPosition)

        // Navigates with the NavController directly, past activity.navigate, to a destination
        // without a tab, so the selection must stay on messages.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.UILogin)
        idle()
        assertEquals(messages, tabs.selectedTabPosition)
        activity.navigate(R.id.UIHome)
        idle()
        // Home's tab is at position 0.
        assertEquals(0, tabs.selectedTabPosition)
    }

    /** Each receiver registered in onResume is unregistered once in onStop, and registered again on the return. */
    @Test
    fun receiversFollowTheForeground() {
        val app = RuntimeEnvironment.getApplication()
        // Counts only the BluetoothStateReceiver registrations on the application.
        fun registered() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is BluetoothStateReceiver }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(1, registered())

        // The count is read right after stop, without idle, so the unregistering has to happen
        // within the lifecycle calls.
        controller.pause().stop()
        assertEquals(0, registered())

        // restart, start and resume bring the activity back to the foreground, and onResume must
        // register the receiver exactly once more.
        controller.restart().start().resume()
        assertEquals(1, registered())
    }
}
