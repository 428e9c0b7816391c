/*
 * Runs VMPartyEditor through insert, fill and save four times, each time with one more field set.
 * The validation code names the first field missing, in the order description, date, common area.
 * A blank " " counts as missing. Once all three fields are set, the code is 0.
 */
package com.dorreto.monimobile.viewmodel.realty

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of a party's booking: a description, then a date, then a common area.
 */
@RunWith(RobolectricTestRunner::class)
class PartyEditorValidationTest {

    @Test
    fun aPartyNeedsADescriptionADateAndACommonArea() {
        val editor = VMPartyEditor()
        fun codeOf(description: String, date: String, area: String): Int {
            editor.insert()
            editor.model.value!!.apply { this.description = description; this.date = date; commonArea = area }
            editor.save()
            // The code is read only once validating is false, so each case sees the result of its
            // own save().
            StandIn.until { editor.validating.value == false }
            return editor.validation.value!!
        }
        assertEquals(VMPartyEditor.DESCRIPTION_REQUIRED, codeOf(" ", "", ""))
        assertEquals(VMPartyEditor.DATE_REQUIRED, codeOf("Wedding", " ", ""))
        assertEquals(VMPartyEditor.COMMON_AREA_REQUIRED, codeOf("Wedding", "12/10/2031", ""))
        assertEquals(0, codeOf("Wedding", "12/10/2031", "Party room"))
    }
}
