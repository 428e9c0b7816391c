package com.dorreto.monimobile.viewmodel.realty

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of a party's booking: a description, then a real day dd/MM/yyyy from today on, then a
 * common area.
 */
@RunWith(RobolectricTestRunner::class)
class PartyEditorValidationTest {

    @Test
    fun aPartyNeedsADescriptionADayFromTodayOnAndACommonArea() {
        val editor = VMPartyEditor()
        fun codeOf(description: String, date: String, area: String): Int {
            editor.insert()
            editor.model.value!!.apply { this.description = description; this.date = date; commonArea = area }
            editor.save()
            StandIn.until { editor.validating.value == false }
            return editor.validation.value!!
        }
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val today = format.format(Date())
        assertEquals(VMPartyEditor.DESCRIPTION_REQUIRED, codeOf(" ", today, "Party room"))
        assertEquals(VMPartyEditor.DATE_INVALID, codeOf("Wedding", "31/02/2031", "Party room"))
        assertEquals(VMPartyEditor.DATE_INVALID, codeOf("Wedding", "2031-10-12", "Party room"))
        assertEquals(VMPartyEditor.DATE_INVALID, codeOf("Wedding", format.format(Date(System.currentTimeMillis() - 86_400_000L)), "Party room"))
        assertEquals(VMPartyEditor.COMMON_AREA_REQUIRED, codeOf("Wedding", today, ""))
        assertEquals(0, codeOf("Wedding", today, "Party room"))
    }
}
