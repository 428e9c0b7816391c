package com.dorreto.monimobile.view.survey

import MonitoringServer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.R
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.main.MainActivity
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The survey job from MainActivity as carlos, against the monitoring stand-in (stubs/).
 */
@RunWith(RobolectricTestRunner::class)
class UISurveysViewerTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @Before
    fun host() {
        FirebaseApp.clearInstancesForTest()
        Launcher.host(server)
        StandIn.call { BackendCommand.setProtocolVersion(0) }
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.close()
        StandIn.call {
            AppDataBase.instance.sessionDao().getFirstSessionAndPermissions()?.let {
                AppDataBase.instance.permissionDao().delete(*it.permissions.toTypedArray())
                AppDataBase.instance.sessionDao().delete(it.session)
            }
        }
        CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        CurrentSession.instance.setSessionAndPermissions(null)
        CurrentSession.instance.setNeedToChangePassword(null)
        CurrentSession.instance.setTimeToShowDialogChangePassword(null)
    }

    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun surveysTab(activity: MainActivity): MainActivity {
        val vmLogin = ViewModelProvider(activity)[VMLogin::class.java]
        StandIn.until { vmLogin.operation.value is VMLogin.LoginOperations.Unauthenticated }
        activity.findViewById<TextView>(R.id.tieLogin).text = "carlos"
        activity.findViewById<TextView>(R.id.tiePassword).text = "4321"
        activity.findViewById<View>(R.id.btLogin).performClick()
        StandIn.until { destination(activity) == R.id.UIHome }
        val tabs = activity.findViewById<TabLayout>(R.id.tlBottomNavigation)
        StandIn.until { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "Surveys" } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Surveys" }.view.performClick()
        StandIn.until { destination(activity) == R.id.UISurveys && viewer(activity).info.value != null }
        return activity
    }

    private fun viewer(activity: MainActivity) = ViewModelProvider(activity)[VMSurveysViewer::class.java]

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Surveys shows carlos's survey with its customer and events; set as current makes it his current one; the
     * conclusion refuses an empty report.
     */
    @Test
    fun showsTheSurveySetsItAsCurrentAndRefusesAnEmptyReport() {
        val activity = surveysTab(controller.get())
        val events = ViewModelProvider(activity)[VMSurveysEvents::class.java]
        StandIn.until { events.events.value!!.isNotEmpty() }

        assertEquals("0077 - Mercado Central", text(activity, R.id.tvSurveyCustomerName))
        assertEquals("12 - Back door key", text(activity, R.id.tvSurveyCustomerKey))
        assertEquals(listOf("Door opened", "Motion detected", "Burglary"), events.events.value!!.map { it.eventName })
        activity.findViewById<View>(R.id.tvSurveyCutomerSeeMore).performClick()
        StandIn.until { activity.supportFragmentManager.findFragmentByTag("survey_customer_details")?.view != null }
        val details = activity.supportFragmentManager.findFragmentByTag("survey_customer_details")!!.requireView()
            .findViewById<TextView>(R.id.tvSurveyCustomerDetails).text.toString()
        assertTrue(details, details.contains("Mercado Central Ltda") && details.contains("(11) 32245500 Office"))
        (activity.supportFragmentManager.findFragmentByTag("survey_customer_details") as UISurveysViewerCustomer).dismiss()

        val setAsCurrent = activity.findViewById<View>(R.id.btSurveyViewerChangeAsCurrent)
        StandIn.until { setAsCurrent.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, setAsCurrent.visibility)
        setAsCurrent.performClick()
        StandIn.until { viewer(activity).readOnly.value == false }
        assertEquals(View.GONE, setAsCurrent.visibility)
        // The stand-in keeps it: the next visit finds it current
        viewer(activity).loadPending()
        StandIn.until { viewer(activity).commandResult.value != null }
        assertFalse(viewer(activity).readOnly.value!!)

        activity.findNavController(R.id.nav_host_fragment).navigate(UISurveysViewerDirections.actionUISurveysViewerToUISurveyConclusion())
        StandIn.until { activity.findViewById<View>(R.id.btSurveyConclusionConclude) != null }
        activity.findViewById<View>(R.id.btSurveyConclusionConclude).performClick()
        StandIn.until { activity.findViewById<TextInputLayout>(R.id.tilText).error != null }
        assertEquals(activity.getString(R.string.ph_valid_field_required), activity.findViewById<TextInputLayout>(R.id.tilText).error.toString())
        assertEquals(R.id.UISurveyConclusion, destination(activity))
    }
}
