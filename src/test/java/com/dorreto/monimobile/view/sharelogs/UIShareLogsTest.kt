package com.dorreto.monimobile.view.sharelogs

import MonitoringServer
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import com.google.android.material.textfield.TextInputLayout
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The share logs job from MainActivity (a class of its own: the file provider keeps the folder it first saw).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UIShareLogsTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private val steps = Steps.start(server)

    @After
    fun stop() = steps.close()

    /** With the log on, a time without its date is refused; a whole range zips the log and hands it to another app. */
    @Test
    fun sharesTheLogsOfARange() {
        steps.run("type Login=ana; type Password=1234; tap Enter; tab My area; tap Settings; tap Messages; tap Keep a log of the app's work; back; " +
            "tap Close; tap Share logs; tap Start time; tap OK; tap Share")
        val tilStart = steps.top().findViewById<TextInputLayout>(R.id.tilStart)
        assertEquals(steps.activity.getString(R.string.ph_valid_field_required), tilStart.error.toString())
        assertEquals(emptyList<String>(), steps.started)

        steps.run("tap Start date; tap OK; tap End date; tap OK; tap Share")
        assertEquals(listOf("android.intent.action.SEND logs.zip [moniMobileApp.gpr]"), steps.started)
    }
}
