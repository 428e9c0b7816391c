/*
 * Drives MainActivity's backend address screens through its navigation controller and views, with
 * Launcher.host given one MonitoringServer and a second server on its own port. Every wait goes
 * through StandIn.until. on() waits for a destination and its fragment's view. save() fills the
 * editor, presses Save and waits to leave the editor or to see a message. Stored addresses are
 * read from backendAddressDao to check the status each save recorded.
 */
package com.dorreto.monimobile.view.backendaddress

import MonitoringServer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.BackendAddressAdapter
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.view.main.MainActivity
import com.google.firebase.FirebaseApp
import java.net.ServerSocket
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The backend address job from MainActivity: the login's settings button, the list, the editor with its connection
 * test against the stand-in (stubs/), the viewer.
 */
@RunWith(RobolectricTestRunner::class)
class UIBackendAddressTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    /**
     * A second server on its own free port gives an address that answers and is added as new.
     */
    private val second = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))

    @Before
    fun host() {
        FirebaseApp.clearInstancesForTest()
        Launcher.host(server)
    }

    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        // The app is closed, so its observers leave the next test alone
        controller.pause().stop().destroy()
        server.close()
        second.close()
    }

    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Waits until the screen of that destination shows. */
    private fun on(activity: MainActivity, id: Int) = StandIn.until {
        // The last child fragment of the nav host is the screen on top. Its class must match the
        // current destination's, so a screen still leaving during a transition is not mistaken for
        // the new one.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull()
        destination(activity) == id && fragment?.view != null &&
            fragment.javaClass.name == (activity.findNavController(R.id.nav_host_fragment).currentDestination as FragmentNavigator.Destination).className
    }

    private fun screen(activity: MainActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last().requireView()

    private fun message(activity: MainActivity) = screen(activity).findViewById<TextView>(R.id.tvMessage).text.toString()

    private fun addresses() = StandIn.call { AppDataBase.instance.backendAddressDao().all() }

    private fun save(activity: MainActivity, port: Int) {
        // Emptied first so the wait below can tell a new message from one left by an earlier save.
        screen(activity).findViewById<TextView>(R.id.tvMessage).text = ""
        screen(activity).findViewById<TextView>(R.id.tieAddress).text = "127.0.0.1"
        screen(activity).findViewById<TextView>(R.id.tiePort).text = port.toString()
        screen(activity).findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.mnSave, 0)
        // Save either leaves the editor, once the address is accepted, or stays and shows a
        // message; the wait ends on either.
        StandIn.until { destination(activity) != R.id.UIBackendAddressEditor || message(activity).isNotEmpty() }
        // Only after leaving does it wait for the list screen to be fully shown.
        if (destination(activity) != R.id.UIBackendAddressEditor) on(activity, R.id.UIBackendAddress)
    }

    /** An address that answers is added; one already in the list is refused; one that fails its test is saved anyway; a row opens the viewer and from it the editor. */
    @Test
    fun addsRefusesSavesAnywayAndViews() {
        // Binding to a free port and closing it at once gives a port that refuses connections.
        val closed = ServerSocket(0).run { close(); localPort }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        StandIn.until { activity.findViewById<View>(R.id.ibSettings)?.isShown == true }
        screen(activity).findViewById<View>(R.id.ibSettings).performClick()
        on(activity, R.id.UIBackendAddress)
        // The count of addresses already stored, against which the two additions below are
        // checked.
        val before = addresses().size

        screen(activity).findViewById<View>(R.id.fbAddAddress).performClick()
        on(activity, R.id.UIBackendAddressEditor)
        save(activity, second.localPort)
        assertEquals(R.id.UIBackendAddress, destination(activity))
        assertEquals(BackendAddress.Status.Success, addresses().single { it.port == second.localPort }.status)

        screen(activity).findViewById<View>(R.id.fbAddAddress).performClick()
        on(activity, R.id.UIBackendAddressEditor)
        // server is the one given to Launcher.host, and saving its port is expected to be refused
        // as already listed.
        save(activity, server.localPort)
        assertEquals(activity.getString(R.string.ph_backend_address_already_exists), message(activity))

        // Still in the editor: a closed port fails the connection test, and btSecond then saves it
        // anyway with status Fail.
        save(activity, closed)
        assertEquals(R.id.UIBackendAddressEditor, destination(activity))
        assertEquals(activity.getString(R.string.ph_backend_address_connection_fail), message(activity))
        screen(activity).findViewById<View>(R.id.btSecond).performClick()
        on(activity, R.id.UIBackendAddress)
        assertEquals(BackendAddress.Status.Fail, addresses().single { it.port == closed }.status)
        // Two rows were added, second's and the closed port's; the refused duplicate was not.
        assertEquals(before + 2, addresses().size)

        val list = screen(activity).findViewById<RecyclerView>(R.id.rvAddresses)
        val port = activity.getString(R.string.ph_comm_port_value, second.localPort.toString())
        val adapter = list.adapter as BackendAddressAdapter
        // The adapter fills in pages, so the wait lasts until it holds both new rows before
        // snapshot() gives their position.
        StandIn.until { adapter.itemCount == before + 2 }
        val position = adapter.snapshot().indexOfFirst { it?.port == second.localPort }
        // RecyclerView binds only rows near the screen, so the row is scrolled to and then awaited
        // before it is clicked.
        list.scrollToPosition(position)
        StandIn.until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        on(activity, R.id.UIBackendAddressViewer)
        // ph_comm_port_value formats the port the way the viewer shows it.
        assertEquals(port, screen(activity).findViewById<TextView>(R.id.tvPort).text.toString())
        screen(activity).findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.mnEdit, 0)
        on(activity, R.id.UIBackendAddressEditor)
        // The editor opened from the viewer is filled with that address's port.
        assertEquals(second.localPort.toString(), screen(activity).findViewById<TextView>(R.id.tiePort).text.toString())
    }
}
