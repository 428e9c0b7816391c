package com.dorreto.monimobile.viewmodel.realty.visitor

import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleWithPhoto

/**
 * A visitor inserted (INSERT_VISITOR) or updated (UPDATE_VISITOR_INFO) with its photo.
 */
class VMVisitorEditor : VMEditorPeopleWithPhoto<Visitor>() {

    companion object {
        const val NAME_REQUIRED = 1
        const val DOCUMENT_INVALID = 2
        const val PHOTO_REQUIRED = 3

        /** A document is its digits alone, 5 to 14 of them. */
        private val DOCUMENT = Regex("\\d{5,14}")
    }

    override val serializer = Visitor.serializer()

    override val firstCodeAfterPeople = PHOTO_REQUIRED

    override fun codeOf(model: Visitor) = model.code

    override fun newModel() = Visitor()

    override fun insertAsync(idLogin: Long, realtyCode: Int, json: String) = api.insertVisitorAsync(idLogin, realtyCode, json)

    override fun updateAsync(idLogin: Long, realtyCode: Int, json: String) = api.updateVisitorInfoAsync(idLogin, realtyCode, json)

    override fun validate(model: Visitor) = when {
        model.name.isBlank() -> NAME_REQUIRED
        !DOCUMENT.matches(model.document) -> DOCUMENT_INVALID
        model.photo.isNullOrEmpty() -> PHOTO_REQUIRED
        else -> 0
    }

    override fun onPicture(model: Visitor, picture: String?) {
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
