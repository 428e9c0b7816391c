package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * An access equipment of a realty (a gate, a door), which reads the resident's QR codes.
 */
@Serializable
class Equipment(
    val code: Int = 0,
    val description: String = ""
) : Model()
