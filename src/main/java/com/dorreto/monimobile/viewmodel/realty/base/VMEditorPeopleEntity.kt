package com.dorreto.monimobile.viewmodel.realty.base

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.realty.PeopleEntity

/**
 * The editor of a person of a realty whose name and document a person the backend knows fills, and
 * whose photo is the picture taken.
 */
abstract class VMEditorPeopleEntity<T> : VMEditorPeopleWithPhoto<T>() where T : Model, T : PeopleEntity {

    companion object {
        const val NAME_REQUIRED = 1
        const val DOCUMENT_REQUIRED = 2
    }

    /** The code of the first of the entity's other fields that is wrong, 0 when all are right. */
    protected abstract fun validateOthers(model: T): Int

    override fun validate(model: T) = when {
        model.name.isBlank() -> NAME_REQUIRED
        model.document.isBlank() -> DOCUMENT_REQUIRED
        else -> validateOthers(model)
    }

    override fun onPicture(model: T, picture: String?) {
        model.photo = picture
    }

    override fun checkEditionAndValuesFields() = model.value?.let { it.name.isBlank() && it.document.isBlank() } ?: true

    override fun fillModelValues() {
        val people = peopleSelected.value ?: return
        model.value = model.value?.apply {
            name = people.name
            document = people.cpf
        }
    }
}
