/*
 * Gives the people-entity editor base the visitor's view-model classes and two steps, data then
 * photo. When validation reports that the photo is missing, it moves the editor to the photo step
 * so the resident lands where the fix is needed.
 */
package com.dorreto.monimobile.view.realty.visitor

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.realty.base.UIEditorPeopleEntity
import com.dorreto.monimobile.view.realty.base.UIPeopleStepPhoto.Companion.of
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors

/**
 * A new visitor, or the one viewed, in two steps: its data and its photo.
 */
class UIVisitorEditor : UIEditorPeopleEntity<Visitor, VMVisitorEditor, VMVisitorViewer, VMVisitors>() {

    override fun getVMClass() = VMVisitorEditor::class.java

    override fun getVMVClass() = VMVisitorViewer::class.java

    override fun getVMLClass() = VMVisitors::class.java

    /**
     * The order matters: the photo page is index 1, which the jump below relies on.
     */
    override fun steps() = listOf(
        R.string.wd_main to { UIVisitorEditorStepMain() },
        R.string.wd_photo to { UIVisitorStepPhoto().of(VMCadastreStepPhoto.TypeStep.Edit) })

    /**
     * The code is not read: any code passed here gets the photo-required text.
     */
    override fun otherValidationMessage(code: Int) = R.string.ph_visitor_photo_required

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // PHOTO_REQUIRED moves the editor to step index 1, the photo page; any other code leaves
        // the step as it is.
        getViewModel().validation.observe(viewLifecycleOwner) { if (it == VMVisitorEditor.PHOTO_REQUIRED) getViewModel().setStep(1) }
    }
}
