package com.dorreto.monimobile.model.virtualconcierge

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.customer.Customer

/**
 * A realty the login reaches (GET_REALTIES_ALL_CUSTOMERS) and the customer it belongs to.
 */
class Realty(
    val code: Int,
    val description: String,
    val customer: Customer
) : Model()
