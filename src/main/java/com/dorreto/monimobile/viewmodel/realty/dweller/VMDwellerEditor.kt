/*
 * Binds the people editor to dwellers: the dweller serializer, dweller commands for insert and
 * update, and no checks beyond name and document.
 */
package com.dorreto.monimobile.viewmodel.realty.dweller

import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleEntity

/**
 * A dweller inserted (INSERT_DWELLER) or updated (UPDATE_DWELLER_INFO); its phone may be left empty.
 */
class VMDwellerEditor : VMEditorPeopleEntity<Dweller>() {

    override val serializer = Dweller.serializer()

    /**
     * Name (1) and document (2) are the person's own fields, so only those codes mark the first
     * step as invalid.
     */
    override val firstCodeAfterPeople = DOCUMENT_REQUIRED + 1

    override fun codeOf(model: Dweller) = model.code

    override fun newModel() = Dweller()

    override fun insertAsync(idLogin: Long, realtyCode: Int, json: String) = api.insertDwellerAsync(idLogin, realtyCode, json)

    override fun updateAsync(idLogin: Long, realtyCode: Int, json: String) = api.updateDwellerInfoAsync(idLogin, realtyCode, json)

    override fun validateOthers(model: Dweller) = 0
}
