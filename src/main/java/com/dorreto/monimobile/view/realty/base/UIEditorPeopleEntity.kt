package com.dorreto.monimobile.view.realty.base

import androidx.annotation.StringRes
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.realty.PeopleEntity
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleEntity
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

/**
 * The editor of a person of a realty, in two steps: its data and its photo. A person edited keeps
 * the photo its viewer fetched.
 */
abstract class UIEditorPeopleEntity<T, VME : VMEditorPeopleEntity<T>, VMV : VMViewerBaseWithPhoto<T>, VML : VMListBase<T>> :
    UIEditorPeopleWithPhoto<T, VME, VMV, VML>() where T : Model, T : PeopleEntity {

    /** The message of a validation code of the entity's other fields. */
    @StringRes
    abstract fun otherValidationMessage(code: Int): Int

    override fun validationMessage(code: Int) = when (code) {
        VMEditorPeopleEntity.NAME_REQUIRED -> R.string.ph_people_name_required
        VMEditorPeopleEntity.DOCUMENT_REQUIRED -> R.string.ph_people_document_required
        else -> otherValidationMessage(code)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        val model = getViewModel().model.value
        if (model != null && getViewModel().codeOf(model) != 0 && getViewModel().photoPeople.value == null)
            getViewModel().setPhotoPeople(viewModelViewer.photo.value, viewModelViewer.protocolVersionRead.value)
        configureStep()
    }
}
