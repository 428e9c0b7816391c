/*
 * Binds the list to dwellers: the dweller serializer, the list command, and a delete keyed by the
 * dweller's code, after which the base reloads.
 */
package com.dorreto.monimobile.viewmodel.realty.dweller

import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

/**
 * The dwellers of the realty (GET_ALL_DWELLER); one is deleted with DELETE_DWELLER.
 */
class VMDwellers : VMListBase<Dweller>() {

    override val serializer = Dweller.serializer()

    override fun listAsync(idLogin: Long, realtyCode: Int) = api.getAllDwellersAsync(idLogin, realtyCode)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, model: Dweller) = api.deleteDwellerAsync(idLogin, realtyCode, model.code)
}
