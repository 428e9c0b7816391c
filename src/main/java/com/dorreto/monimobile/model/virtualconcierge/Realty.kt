package com.dorreto.monimobile.model.virtualconcierge

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.virtualconcierge.realty.Equipment

/**
 * A realty the login reaches (GET_REALTIES_ALL_CUSTOMERS), the customer it belongs to and its access
 * equipments.
 */
class Realty(
    val code: Int,
    val description: String,
    val customer: Customer,
    val equipments: List<Equipment> = emptyList()
) : Model()
