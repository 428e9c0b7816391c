/*
 * Tests the realty editors' step validation and a save that the backend refuses. Each check
 * follows the same order: call insert, fill the model, call save, and wait until validating ends
 * before reading validation. validation is an Int compared with the editors' constants, and 0
 * means every check passed. Only the last test starts StandIn, with session 1004 and a realty. The
 * other tests run without them, so a valid visitor with no realty sends nothing.
 */
package com.dorreto.monimobile.viewmodel.realty

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleEntity
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of the realty editors' steps: what each refuses, in which order, whether the person's
 * own step is the one found wrong, and the backend's refusal of a save.
 */
@RunWith(RobolectricTestRunner::class)
class CadastreStepsValidationTest {

    /**
     * Calls insert before each fill, so every save starts in insert mode, as the final assertion
     * of the visitor test confirms.
     */
    private fun VMVisitorEditor.saveWith(name: String, document: String, photo: String?): Int {
        insert()
        model.value!!.apply { this.name = name; this.document = document; this.photo = photo }
        save()
        StandIn.until { validating.value == false }
        return validation.value!!
    }

    /** Name, then document, then photo; only the photo lies past the person's step. */
    @Test
    fun aVisitorNeedsItsNameADocumentAndAPhoto() {
        val editor = VMVisitorEditor()
        assertEquals(VMEditorPeopleEntity.NAME_REQUIRED, editor.saveWith(" ", "", null))
        // A blank name fails the person's own step, so isNotValidPeople is true.
        assertTrue(editor.isNotValidPeople().value!!)
        assertEquals(VMEditorPeopleEntity.DOCUMENT_REQUIRED, editor.saveWith("Marta", " ", null))
        assertEquals(VMVisitorEditor.PHOTO_REQUIRED, editor.saveWith("Marta", "12345678900", ""))
        // The photo check lies past the person's step: that step is now valid even though the save
        // is still refused.
        assertFalse(editor.isNotValidPeople().value!!)
        assertTrue(editor.peopleValid.value!!)
        // No realty: valid, but nothing is sent
        assertEquals(0, editor.saveWith("Marta", "12345678900", "/9j/"))
        assertTrue(editor.operation.value is VMCadastreEditor.EditorOperation.Insert)
    }

    /** A plate, then a model. */
    @Test
    fun aVehicleNeedsAPlateAndAModel() {
        val editor = VMVehicleEditor()
        fun codeOf(plate: String, model: String): Int {
            editor.insert()
            editor.model.value!!.apply { this.plate = plate; this.model = model }
            editor.save()
            StandIn.until { editor.validating.value == false }
            return editor.validation.value!!
        }
        // The plate is checked before the model, so an empty plate is reported even when a model
        // is given.
        assertEquals(VMVehicleEditor.PLATE_REQUIRED, codeOf("", "Fit"))
        // A blank model is refused just like an empty one.
        assertEquals(VMVehicleEditor.MODEL_REQUIRED, codeOf("ABC1D23", " "))
    }

    /** A service provider needs its company. */
    @Test
    fun aServiceProviderNeedsItsCompany() {
        val provider = VMServiceProviderEditor()
        provider.insert()
        // Name and document are valid, so the blank company is the only field left to refuse.
        provider.model.value!!.apply { name = "Jorge"; document = "55566677788"; company = " " }
        provider.save()
        StandIn.until { provider.validating.value == false }
        assertEquals(VMServiceProviderEditor.COMPANY_REQUIRED, provider.validation.value)
    }

    /** The backend's refusal (a plate already registered) fails the save with its message; a new plate is inserted. */
    @Test
    fun theBackendsRefusalFailsTheSave() {
        val standIn = StandIn()
        try {
            StandIn.session(1004)
            val editor = VMVehicleEditor().apply { realty = Realty(12, "Apartment 12", Customer()) }
            editor.insert()
            editor.model.value!!.apply { plate = "ABC1234"; model = "Fit" }
            editor.save()
            // The operation turns into a Save result once the backend answers; the cast below
            // expects that result to be Fail.
            StandIn.until { editor.operation.value is VMCadastreEditor.EditorOperation.Save }
            assertEquals("A vehicle with this plate is already registered", (editor.operation.value as VMCadastreEditor.EditorOperation.Save.Fail).message)

            editor.model.value!!.plate = "XYZ9A87"
            editor.save()
            StandIn.until { editor.operation.value is VMCadastreEditor.EditorOperation.Save.Success<*> }
            // The new vehicle's code comes back in result. The server's last vehicle record holds
            // realty 12, code 2, the new plate and the model.
            assertEquals(2, editor.result.value!!.code)
            assertEquals("vehicle;12;2;XYZ9A87;Fit;", MonitoringServer.records(standIn.server, "vehicle").last())
        } finally {
            // StandIn is stopped even if an assertion fails, so it does not outlive this test.
            standIn.stop()
        }
    }
}
