package com.dorreto.monimobile.view.bankslips

import MonitoringServer
import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bank slips job from MainActivity against the monitoring stand-in: ana picks her customer,
 * sees its slips with due date, value and state, and copies the typed line of one.
 */
@RunWith(RobolectricTestRunner::class)
class UIBankSlipsTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    @Test
    fun listsTheCustomersSlipsAndCopiesATypedLine() {
        steps = Steps.start(server)
        steps.run("type Login=ana; type Password=1234; tap Enter; tab Bank slips; tap Please select an account; tap Casa da Ana")
        val list = steps.activity.findViewById<RecyclerView>(R.id.rvBankSlips)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(listOf("10/11/2026", "[Expired]", "$149.90", "23790.12345 60000.000001 23000.456789 1 98760000014990", "[Copy]"),
            Steps.texts(list.getChildAt(0)))

        steps.run("tap Copy")
        val clipboard = steps.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("23790.12345 60000.000001 23000.456789 1 98760000014990", clipboard.primaryClip!!.getItemAt(0).text)

        // A slip without a typed line offers none to copy
        list.scrollToPosition(2)
        steps.idle()
        assertEquals(listOf("10/02/2027", "$89.50", "No typed line"), Steps.texts(list.getChildAt(list.childCount - 1)))
    }
}
