/*
 * Decodes, with kotlinx.serialization, a reply that wraps the customer's address data in a
 * customer object. Every field has a default, so missing keys decode to null or to an empty phone
 * list.
 */
package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * The address and phones of a service order's customer (command 601).
 */
@Serializable
data class ServiceOrderCustomerDetails(val customer: Customer? = null) : Model() {
    @Serializable
    data class Customer(
        val address: String? = null,
        val number: String? = null,
        val neighborhood: String? = null,
        val postalCode: Int? = null,
        val regionCity: ServiceOrderCustomerRegionCity? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val phones: List<ServiceOrderCustomerPhone> = listOf()
    )
}

/**
 * A phone as a text number with its label, unlike model.phone.Phone, which keeps the number as
 * Ints.
 */
@Serializable
data class ServiceOrderCustomerPhone(
    val number: String? = null,
    val description: String? = null
) : Model()
