package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.serviceorder.ServiceOrder

/**
 * A row of the service orders list: an order, or the header of the orders of one authorization
 * situation.
 */
class ServiceOrdersHolder(
    val typeLayout: TypeLayout,
    val serviceOrder: ServiceOrder? = null,
    val authorizationSituation: Int? = null
) {
    enum class TypeLayout { Basic, ApprovalHeader, ApprovalItem }
}
