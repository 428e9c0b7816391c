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
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates
import com.google.android.material.textfield.TextInputLayout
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
 * The my area job from MainActivity against the monitoring stand-in (a class of its own: the file provider keeps the
 * folder it first saw).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UIMyProfileTest {
    private val steps = Steps.start(MonitoringServer.start(0, Paths.get("stubs/monitoring.txt")))

    @After
    fun stop() {
        steps.close()
        // The stored tabs as at a first start
        StandIn.call { AppDataBase.instance.shortcutDao().run { delete(*all().toTypedArray()) } }
    }

    private fun bar() = Steps.texts(steps.activity.findViewById<View>(R.id.tlBottomNavigation))

    /**
     * About shows the version and the company's name from GET_COMPANY_DATA; the settings keep what is changed; a tab
     * hidden and one moved up leave the bar so, after a restart too; share logs refuses a time without its date, then
     * hands the zip to another app; log off sends LOGOFF, forgets the stored session and shows the login.
     */
    @Test
    fun myAreaJob() {
        steps.run("type Login=ana; type Password=1234; tap Enter; tab About")
        assertTrue(Steps.texts(steps.activity.findViewById(R.id.svAbout)).containsAll(listOf("Dorreto Monitoring", "Version 12.0")))
        assertEquals("Dorreto Monitoring", StandIn.call { AppDataBase.instance.companyDao().first() }?.companyName)

        steps.run("tab My area; tap Settings; tap Messages; tap Show the customer's code in messages; tap Keep a log of the app's work; back; " +
            "tap Central; tap Armed: Blue; back; tap Send coordinates; tap Send my location to the monitoring")
        Settings.get {
            assertTrue(it.showCustomerCodeInMessages)
            assertEquals(ContextCompat.getColor(steps.activity, R.color.blue), it.armedCentralColor)
        }
        assertTrue(ViewModelProvider(steps.activity)[VMSettingsSendCoordinates::class.java].sendCoordinatesEnabled)

        steps.run("back; tap Close")
        val ordered = (bar() - "About").toMutableList().apply { add(indexOf("Activations"), removeAt(indexOf("Digital keys"))) }
        steps.run("tap Configure shortcuts; tap About; tap Move Digital keys up; tap Close")
        assertEquals(ordered, bar())
        steps.run("restart")
        assertEquals(ordered, bar())

        steps.run("tab My area; tap Share logs; tap Start time; tap OK; tap Share")
        val tilStart = steps.top().findViewById<TextInputLayout>(R.id.tilStart)
        assertEquals(steps.activity.getString(R.string.ph_valid_field_required), tilStart.error.toString())
        assertEquals(emptyList<String>(), steps.started)
        steps.run("tap Start date; tap OK; tap End date; tap OK; tap Share")
        assertEquals(listOf("android.intent.action.SEND logs.zip [moniMobileApp.gpr]"), steps.started)

        steps.run("back; tap Log off; tap Close")
        assertEquals(R.id.UILogin, steps.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertNull(CurrentSession.instance.session())
        assertNull(StandIn.call { AppDataBase.instance.sessionDao().getFirstSessionAndPermissions() })
    }
}
