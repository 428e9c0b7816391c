package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A vehicle of a realty.
 */
@Serializable
class Vehicle(
    var code: Int = 0,
    var plate: String = "",
    var model: String = "",
    var color: String = ""
) : Model()
