package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * The customer of a service order, with where it lies; the filters use these as keys.
 */
@Serializable
data class ServiceOrderCustomer(
    val code: Int? = null,
    val secondCode: String? = null,
    val partition: String? = null,
    val name: String? = null,
    val regionCity: ServiceOrderCustomerRegionCity? = null
) : Model()

@Serializable
data class ServiceOrderCustomerRegionCity(
    val code: Int? = null,
    val description: String? = null,
    val city: ServiceOrderCustomerCity? = null
) : Model()

@Serializable
data class ServiceOrderCustomerCity(
    val code: Int? = null,
    val description: String? = null
) : Model()
