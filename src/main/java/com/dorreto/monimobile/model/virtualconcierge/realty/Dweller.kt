package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A dweller of a realty, with its phone; its photo comes apart (GET_DWELLER_PHOTO).
 */
@Serializable
class Dweller(
    var code: Int = 0,
    override var name: String = "",
    override var document: String = "",
    var phone: String = "",
    override var photo: String? = null
) : Model(), PeopleEntity
