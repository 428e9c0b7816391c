package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A party of a realty, booked in one of its customer's common areas on a date (dd/MM/yyyy).
 */
@Serializable
class Party(
    var code: Int = 0,
    var description: String = "",
    var date: String = "",
    var commonArea: String = ""
) : Model()
