package com.dorreto.monimobile.view.survey

import MonitoringServer
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.dorreto.monimobile.HostCamera
import com.dorreto.monimobile.HostLocation
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.task.SaveSurveyPhotoTask
import com.dorreto.monimobile.view.main.MainActivity
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import java.io.File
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The survey job from MainActivity as carlos, against the monitoring stand-in (stubs/).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostCamera.CaptureSession::class, HostCamera.Reader::class, HostCamera.ReaderImage::class])
class UISurveysViewerTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @Before
    fun host() {
        FirebaseApp.clearInstancesForTest()
        Launcher.host(server)
        StandIn.call { BackendCommand.setProtocolVersion(0) }
        forget()
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.close()
        SaveSurveyPhotoTask.instance.stop()
        forget()
    }

    // The database outlives a test: none starts with a stored session
    private fun forget() {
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
     * Surveys shows carlos's survey with its customer and events; set as current makes it his current one; a photo
     * is taken; the conclusion refuses an empty report, then concludes with the report and the place, and the photo
     * is sent in the background.
     */
    @Test
    fun viewsSetsAsCurrentTakesAPhotoAndConcludes() {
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
        activity.findViewById<View>(R.id.tvSurveyEventsSeeMore).performClick()
        StandIn.until { activity.supportFragmentManager.findFragmentByTag("survey_events_details")?.view != null }
        val all = activity.supportFragmentManager.findFragmentByTag("survey_events_details") as UISurveysViewerEvents
        StandIn.until { Steps.texts(all.requireDialog().window!!.decorView).contains("Burglary") }
        assertTrue(Steps.texts(all.requireDialog().window!!.decorView).containsAll(listOf("Survey events", "Door opened", "Motion detected", "Burglary")))
        all.dismiss()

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

        // Photos are required: the conclusion waits for one, taken with the device's camera
        val conclude = activity.findViewById<View>(R.id.btSurveyViewerConclusion)
        assertFalse(conclude.isEnabled)
        HostCamera.color = Color.BLUE
        activity.findViewById<View>(R.id.tbSurveyConclusionPhotos).performClick()
        StandIn.until { activity.findViewById<View>(R.id.previewCamera) != null }
        HostCamera.showPreview(activity.findViewById(R.id.previewCamera))
        StandIn.until { activity.findViewById<View>(R.id.ibTakePhoto).hasOnClickListeners() }
        activity.findViewById<View>(R.id.ibTakePhoto).performClick()
        val photos = ViewModelProvider(activity)[VMSurveysPhotos::class.java]
        StandIn.until { File(photos.surveyPath!!).list()?.size == 1 }
        assertEquals(1, File(photos.surveyPath!!).list()!!.size)
        activity.onBackPressedDispatcher.onBackPressed()
        StandIn.until { destination(activity) == R.id.UISurveys && activity.findViewById<View>(R.id.btSurveyViewerConclusion)?.isEnabled == true }

        HostLocation.fix(-23.5, -46.6)
        activity.findViewById<View>(R.id.btSurveyViewerConclusion).performClick()
        StandIn.until { activity.findViewById<View>(R.id.btSurveyConclusionConclude) != null }
        activity.findViewById<View>(R.id.btSurveyConclusionConclude).performClick()
        StandIn.until { activity.findViewById<TextInputLayout>(R.id.tilText).error != null }
        assertEquals(activity.getString(R.string.ph_valid_field_required), activity.findViewById<TextInputLayout>(R.id.tilText).error.toString())
        assertEquals(R.id.UISurveyConclusion, destination(activity))

        // With the report and the device's place it is concluded; its photo then goes up in the background
        activity.findViewById<TextView>(R.id.tieText).text = "Sensor replaced"
        activity.findViewById<View>(R.id.btSurveyConclusionConclude).performClick()
        StandIn.until { destination(activity) == R.id.UIHome }
        assertEquals(R.id.UIHome, destination(activity))
        val waiting = File(activity.filesDir, "survey/waiting")
        StandIn.until { waiting.list()?.isEmpty() == true && SaveSurveyPhotoTask.instance.sending.value == false }
        assertEquals(0, waiting.list()!!.size)
        viewer(activity).loadPending()
        StandIn.until { viewer(activity).survey.value == null }
        assertEquals(null, viewer(activity).survey.value)
        assertEquals(listOf("surveyconclusion;1002;77;3;5001;Sensor replaced;1;-23.5;-46.6"), MonitoringServer.records(server, "surveyconclusion"))
        assertTrue(MonitoringServer.records(server, "surveyphoto").single().substringAfterLast(';').isNotEmpty())
    }
}
