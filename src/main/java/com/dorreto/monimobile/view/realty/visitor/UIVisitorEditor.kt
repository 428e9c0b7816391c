package com.dorreto.monimobile.view.realty.visitor

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.realty.base.UIEditorPeopleWithPhoto
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors

/**
 * A new visitor, or the one viewed, in two steps: its data and its photo.
 */
class UIVisitorEditor : UIEditorPeopleWithPhoto<Visitor, VMVisitorEditor, VMVisitorViewer, VMVisitors>() {

    override fun getVMClass() = VMVisitorEditor::class.java

    override fun getVMVClass() = VMVisitorViewer::class.java

    override fun getVMLClass() = VMVisitors::class.java

    override fun steps() = listOf(
        R.string.wd_main to { UIVisitorEditorStepMain() },
        R.string.wd_photo to { UIVisitorStepPhoto.newInstance(VMCadastreStepPhoto.TypeStep.Edit) })

    override fun validationMessage(code: Int) = when (code) {
        VMVisitorEditor.NAME_REQUIRED -> R.string.ph_visitor_name_required
        VMVisitorEditor.DOCUMENT_INVALID -> R.string.ph_visitor_document_invalid
        else -> R.string.ph_visitor_photo_required
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // A visitor edited keeps the photo its viewer fetched
        if (getViewModel().model.value?.code != 0 && getViewModel().photoPeople.value == null)
            getViewModel().setPhotoPeople(viewModelViewer.photo.value, viewModelViewer.protocolVersionRead.value)
        configureStep()
        getViewModel().validation.observe(viewLifecycleOwner) { if (it == VMVisitorEditor.PHOTO_REQUIRED) getViewModel().setStep(1) }
    }
}
