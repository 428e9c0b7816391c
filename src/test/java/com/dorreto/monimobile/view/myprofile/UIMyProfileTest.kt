package com.dorreto.monimobile.view.myprofile

import MonitoringServer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The my area job from MainActivity against the monitoring stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UIMyProfileTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() {
        steps.close()
        // The stored tabs and widgets as at a first start
        StandIn.call {
            AppDataBase.instance.shortcutDao().run { delete(*all().toTypedArray()) }
            AppDataBase.instance.widgetDao().run { delete(*all().toTypedArray()) }
        }
    }

    private fun start(steps: String) {
        this.steps = Steps.start(server)
        this.steps.run("type Login=ana; type Password=1234; tap Enter; $steps")
    }

    private fun bar() = Steps.texts(steps.activity.findViewById<View>(R.id.tlBottomNavigation))

    private fun destination() = steps.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** My area's log off asks, then sends LOGOFF, forgets the stored session and shows the login. */
    @Test
    fun logsOff() {
        start("tab My area")
        assertEquals(R.id.UIMyProfile, destination())

        steps.run("tap Log off; tap Close")
        assertEquals(R.id.UILogin, destination())
        assertNull(CurrentSession.instance.session())
        assertNull(StandIn.call { AppDataBase.instance.sessionDao().getFirstSessionAndPermissions() })
    }

    /** A hidden tab leaves the bottom bar, a tab moved up moves there too, and both stay after a restart. */
    @Test
    fun shortcutsHideAndReorderTheBar() {
        start("tab My area")
        val ordered = (bar() - "About").toMutableList().apply { add(indexOf("Activations"), removeAt(indexOf("Digital keys"))) }

        steps.run("tap Configure shortcuts; tap About; tap Move Digital keys up; tap Close")
        assertEquals(ordered, bar())
        steps.run("restart")
        assertEquals(ordered, bar())
    }

    /** Each settings screen keeps what is changed: a messages setting, a central colour, the location sending. */
    @Test
    fun settingsKeepWhatIsChanged() {
        start("tab My area; tap Settings; tap Messages; tap Show the customer's code in messages; back; tap Central; tap Armed: Blue; back; " +
            "tap Send coordinates; tap Send my location to the monitoring")
        Settings.get {
            assertTrue(it.showCustomerCodeInMessages)
            assertEquals(ContextCompat.getColor(steps.activity, R.color.blue), it.armedCentralColor)
        }
        assertTrue(ViewModelProvider(steps.activity)[VMSettingsSendCoordinates::class.java].sendCoordinatesEnabled)
    }

    /** Widgets hides a widget in WidgetDao, the others kept in their order. */
    @Test
    fun widgetsHideOne() {
        start("tab My area; tap Configure widgets; tap Cameras")
        val widgets = StandIn.call { AppDataBase.instance.widgetDao().all() }
        assertEquals(Widget.TYPES, widgets.map { it.type })
        assertEquals(listOf(Widget.CAMERAS), widgets.filter { !it.visible }.map { it.type })
    }

    /** About shows the app's version and the company's name from GET_COMPANY_DATA, which it keeps. */
    @Test
    fun aboutShowsVersionAndCompany() {
        start("tab About")
        assertTrue(Steps.texts(steps.activity.findViewById(R.id.svAbout)).containsAll(listOf("Dorreto Monitoring", "Version 12.0")))
        assertEquals("Dorreto Monitoring", StandIn.call { AppDataBase.instance.companyDao().first() }?.companyName)
    }
}
