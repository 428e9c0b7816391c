/*
 * Runs carlos's survey job as one ordered script against a MonitoringServer started from
 * stubs/monitoring.txt. HostCamera's classes are registered as Robolectric shadows for the capture
 * session, image reader and image. Screen checks go through texts(), the stored photo count
 * through the survey's folder in filesDir, and the final checks through the server's
 * surveyconclusion and surveyphoto records. Each command depends on the screen the previous one
 * left, so the steps cannot be reordered.
 */
package com.dorreto.monimobile.view.survey

import MonitoringServer
import com.dorreto.monimobile.HostCamera
import com.dorreto.monimobile.Steps
import java.io.File
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The survey job from MainActivity as carlos, against the monitoring stand-in (stubs/).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostCamera.CaptureSession::class, HostCamera.Reader::class, HostCamera.ReaderImage::class])
class UISurveysViewerTest {
    /**
     * A new server for each test instance, started from the same file.
     */
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    /**
     * The texts of the topmost view, read again on every call, so each check sees the screen as it
     * is after the last command.
     */
    private fun texts() = Steps.texts(steps.top())

    /**
     * Counts the files in the survey's photo folder, giving 0 while the folder does not exist yet;
     * its name carries the same three numbers as the surveyconclusion record, 77, 3 and 5001.
     */
    private fun photos() = File(steps.activity.filesDir, "survey/77_3_5001").list()?.size ?: 0

    /**
     * Surveys shows carlos's survey with its customer and events; set as current makes it his current one; its photos
     * screen asks for the camera, which takes two; one is selected and removed, the other saved from the viewer; the
     * conclusion refuses an empty report, then concludes with the report and the place, and the photo goes up.
     */
    @Test
    fun viewsTakesPhotosAndConcludes() {
        steps = Steps.start(server)
        steps.run("type Login=carlos; type Password=4321; tap Enter; tab Surveys")
        assertTrue(texts().toString(), texts().containsAll(listOf("0077 - Mercado Central", "12 - Back door key", "Set as current")))
        steps.run("tap Customer details")
        assertTrue(texts().toString(), texts().any { "Mercado Central Ltda" in it && "(11) 32245500 Office" in it })
        steps.run("back; tap All events")
        assertTrue(texts().containsAll(listOf("Survey events", "Door opened", "Motion detected", "Burglary")))
        steps.run("back; tap Set as current; tab Home; tab Surveys")
        // Switching to Home and back reloads Surveys; the survey is now current, so its Set as
        // current button is gone.
        assertFalse(texts().toString(), "Set as current" in texts())

        steps.run("tap Photos")
        assertTrue(texts().toString(), texts().containsAll(listOf("No photos taken", "Allow the camera to take the survey's photos")))
        // Without the camera permission there is no camera entry, only the request to allow it.
        assertFalse("[Camera]" in texts())
        steps.run("permission CAMERA grant; tap Camera; camera blue; tap Take photo; tap Take photo; back")
        assertEquals(listOf("[Photo 1]", "[Photo 2]"), texts().filter { it.startsWith("[Photo") })
        assertFalse("Allow the camera to take the survey's photos" in texts())

        // The long press on Photo 2 is cancelled, leaving nothing selected. Then a long press on
        // Photo 1 and a tap on Photo 2 select both.
        steps.run("long Photo 2; tap Cancel; long Photo 1; tap Photo 2")
        assertTrue(texts().toString(), "2 photos selected" in texts())
        // A second tap on Photo 2 takes it out of the selection, leaving only Photo 1.
        steps.run("tap Photo 2")
        assertTrue(texts().toString(), "1 photo selected" in texts())
        steps.run("tap Delete")
        assertEquals(listOf("[Photo 1]"), texts().filter { it.startsWith("[Photo") })
        // Two photos were taken and one deleted, so one file is left in the folder.
        assertEquals(1, photos())

        steps.run("tap Photo 1; permission WRITE_EXTERNAL_STORAGE grant; tap Save")
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        steps.run("tap Share")
        assertTrue(steps.started.toString(), steps.started.last().startsWith("android.intent.action.SEND"))
        steps.run("tap Close; back")
        // Back on the survey, its photo count reads 1.
        assertTrue(texts().toString(), "1" in texts())

        // The location is set before concluding. The first Conclude opens the form; the second,
        // with the report empty, is refused.
        steps.run("location -23.5,-46.6; tap Conclude; tap Conclude")
        assertTrue(texts().toString(), "This field is required" in texts())
        steps.run("type Report=Sensor replaced; tap Conclude; tab Surveys")
        assertTrue(texts().toString(), "No pending surveys" in texts())
        // Exactly one conclusion record, holding the report and, last, the coordinates set by the
        // location command.
        assertEquals(listOf("surveyconclusion;1002;77;3;5001;Sensor replaced;1;-23.5;-46.6"), MonitoringServer.records(server, "surveyconclusion"))
        // The remaining photo goes up as a single record whose last field is not empty.
        assertTrue(MonitoringServer.records(server, "surveyphoto").single().substringAfterLast(';').isNotEmpty())
    }
}
