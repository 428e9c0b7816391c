package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A common area of the realty's customer, where parties are booked (GET_CUSTOMER_COMMON_AREAS).
 */
@Serializable
class CommonArea(
    val code: Int = 0,
    val description: String = ""
) : Model()
