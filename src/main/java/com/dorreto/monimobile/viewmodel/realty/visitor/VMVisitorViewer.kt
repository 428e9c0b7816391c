/*
 * Plugs the visitor into the viewer base with a photo. Each override builds a backend call for the
 * given login, realty and visitor code: info, delete, or the photo fetched apart from the info.
 */
package com.dorreto.monimobile.viewmodel.realty.visitor

import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

/**
 * A visitor (GET_VISITOR_INFO) with its photo (GET_VISITOR_PHOTO).
 */
class VMVisitorViewer : VMViewerBaseWithPhoto<Visitor>() {

    override val serializer = Visitor.serializer()

    override fun codeOf(model: Visitor) = model.code

    override fun infoAsync(idLogin: Long, realtyCode: Int, code: Int) = api.getVisitorInfoAsync(idLogin, realtyCode, code)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, code: Int) = api.deleteVisitorAsync(idLogin, realtyCode, code)

    override fun photoAsync(idLogin: Long, realtyCode: Int, code: Int) = api.getVisitorPhotoAsync(idLogin, realtyCode, code)
}
