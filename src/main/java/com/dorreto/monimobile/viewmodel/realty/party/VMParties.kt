package com.dorreto.monimobile.viewmodel.realty.party

import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

/**
 * The parties of the realty (GET_ALL_REALTY_PARTY); one is deleted with DELETE_PARTY.
 */
class VMParties : VMListBase<Party>() {

    override val serializer = Party.serializer()

    override fun listAsync(idLogin: Long, realtyCode: Int) = api.getAllPartiesAsync(idLogin, realtyCode)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, model: Party) = api.deletePartyAsync(idLogin, realtyCode, model.code)
}
