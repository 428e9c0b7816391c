package com.dorreto.monimobile.viewmodel.realty.dweller

import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleEntity

/**
 * A dweller inserted (INSERT_DWELLER) or updated (UPDATE_DWELLER_INFO); its phone, when given, is its digits, 8 to 11 of them.
 */
class VMDwellerEditor : VMEditorPeopleEntity<Dweller>() {

    companion object {
        const val PHONE_INVALID = 3

        /** A phone is its digits alone, 8 to 11 of them (with its area code). */
        private val PHONE = Regex("\\d{8,11}")
    }

    override val serializer = Dweller.serializer()

    override val firstCodeAfterPeople = PHONE_INVALID + 1

    override fun codeOf(model: Dweller) = model.code

    override fun newModel() = Dweller()

    override fun insertAsync(idLogin: Long, realtyCode: Int, json: String) = api.insertDwellerAsync(idLogin, realtyCode, json)

    override fun updateAsync(idLogin: Long, realtyCode: Int, json: String) = api.updateDwellerInfoAsync(idLogin, realtyCode, json)

    override fun validateOthers(model: Dweller) = if (model.phone.isNotEmpty() && !PHONE.matches(model.phone)) PHONE_INVALID else 0
}
