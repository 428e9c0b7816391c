/*
 * Binds the viewer to parties: the party serializer and the info and delete commands, keyed by the
 * party's code; nothing more is fetched after the record.
 */
package com.dorreto.monimobile.viewmodel.realty.party

import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

/**
 * A party (GET_PARTY_INFO).
 */
class VMPartyViewer : VMViewerBase<Party>() {

    override val serializer = Party.serializer()

    override fun codeOf(model: Party) = model.code

    override fun infoAsync(idLogin: Long, realtyCode: Int, code: Int) = api.getPartyInfoAsync(idLogin, realtyCode, code)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, code: Int) = api.deletePartyAsync(idLogin, realtyCode, code)
}
