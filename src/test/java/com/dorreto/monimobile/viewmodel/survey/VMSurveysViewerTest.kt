package com.dorreto.monimobile.viewmodel.survey

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.survey.Survey
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VMSurveysViewerTest {
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        standIn = StandIn()
        StandIn.session(1002, Permission.Type.SurveyControl)
    }

    @After
    fun stop() = standIn.stop()

    /** A survey that requires photos concludes only with one taken, and never with a blank report. */
    @Test
    fun conclusionNeedsAReportAndTheRequiredPhotos() {
        val viewModel = VMSurveysViewer()
        val enabled = viewModel.isEnabledToConcludeSurvey.apply { observeForever { } }
        viewModel.load(Survey(77, "0077", "01", 3, 5001))
        StandIn.until { viewModel.info.value != null }

        assertEquals(true, viewModel.info.value!!.mobileEvent!!.isRequiredInsertPhotoToConcludeSurvey)
        viewModel.loadFiles(listOf())
        assertFalse(enabled.value!!)
        viewModel.loadFiles(listOf(File("IMG_1.jpg")))
        assertTrue(enabled.value!!)

        viewModel.report.value = "  "
        assertFalse(viewModel.checkReportValue())
        viewModel.report.value = "Sensor replaced"
        assertTrue(viewModel.checkReportValue())
    }
}
