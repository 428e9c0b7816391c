package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A visitor of a realty; its photo, a Base64 JPEG, goes with an insert or an update and comes
 * apart (GET_VISITOR_PHOTO).
 */
@Serializable
class Visitor(
    var code: Int = 0,
    var name: String = "",
    var document: String = "",
    var photo: String? = null
) : Model()
