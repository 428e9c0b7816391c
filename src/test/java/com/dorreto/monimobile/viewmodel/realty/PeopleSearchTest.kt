/*
 * Checks the people search of a VMVisitorEditor set to realty 12. For each typed document, the
 * main looper is advanced by SEARCH_DELAY, and the names the editor then holds are returned: two
 * for one document, none for another, one for a third. With the single person found, a typed name
 * blocks checkEditionAndValuesFields and an empty name allows it. Choosing that person and filling
 * the model then copies the name and document and loads a photo.
 */
package com.dorreto.monimobile.viewmodel.realty

import android.os.Looper
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The people search of a people editor: the document typed finds one person, several or none among
 * the people the backend knows; the one chosen fills the record, with its photo.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleSearchTest {

    @Test
    fun aDocumentFindsOneSeveralOrNoPeople() {
        val standIn = StandIn()
        try {
            StandIn.session(1004)
            val editor = VMVisitorEditor().apply { realty = Realty(12, "Apartment 12", Customer()) }
            fun search(document: String): List<String> {
                editor.insert()
                editor.typeDocument(document)
                // Advances the main looper by exactly SEARCH_DELAY so that work posted with that
                // delay runs before the wait below.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VMEditorPeople.SEARCH_DELAY))
                StandIn.until { editor.searching.value == false && editor.peoples.value != null }
                return editor.peoples.value!!.map { it.name }
            }
            assertEquals(listOf("Bia Costa", "Beatriz Costa"), search("55544433322"))
            assertEquals(emptyList<String>(), search("98765432100"))
            // hasPeople follows the last search, which found nobody.
            assertFalse(editor.hasPeople.value!!)

            assertEquals(listOf("Lucas Souza"), search("11122233344"))
            editor.model.value!!.name = "Luc"
            // A name the user has started to type makes the check false, so the chosen person
            // cannot overwrite it.
            assertFalse(editor.checkEditionAndValuesFields())
            editor.model.value!!.name = ""
            assertTrue(editor.checkEditionAndValuesFields())
            editor.definePeople(editor.peoples.value!!.single())
            editor.fillModelValues()
            // The photo is awaited on its own because it is filled after the name and document.
            StandIn.until { editor.photoPeople.value != null }
            assertEquals("Lucas Souza", editor.model.value!!.name)
            assertEquals("11122233344", editor.model.value!!.document)
            assertTrue(editor.photoPeople.value!!.photoBase64!!.startsWith("/9j/"))
        } finally {
            // stop() sits in finally so the StandIn started above ends even when an assertion
            // fails.
            standIn.stop()
        }
    }
}
