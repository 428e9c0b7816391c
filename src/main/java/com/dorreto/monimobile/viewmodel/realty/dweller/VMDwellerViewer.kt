/*
 * Binds the photo viewer to dwellers: the dweller serializer and the info, delete and photo
 * commands, each keyed by the realty code and the dweller's code.
 */
package com.dorreto.monimobile.viewmodel.realty.dweller

import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

/**
 * A dweller (GET_DWELLER_INFO) with its photo (GET_DWELLER_PHOTO).
 */
class VMDwellerViewer : VMViewerBaseWithPhoto<Dweller>() {

    override val serializer = Dweller.serializer()

    /**
     * The key used to fetch the record and its photo, and to delete it.
     */
    override fun codeOf(model: Dweller) = model.code

    override fun infoAsync(idLogin: Long, realtyCode: Int, code: Int) = api.getDwellerInfoAsync(idLogin, realtyCode, code)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, code: Int) = api.deleteDwellerAsync(idLogin, realtyCode, code)

    override fun photoAsync(idLogin: Long, realtyCode: Int, code: Int) = api.getDwellerPhotoAsync(idLogin, realtyCode, code)
}
