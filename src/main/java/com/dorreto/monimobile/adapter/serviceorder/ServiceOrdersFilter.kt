/*
 * Holds service-order filter choices as maps from each customer, city and region-city to whether
 * it is selected. The ToStringList methods turn every key into display text regardless of
 * selection. The getSelected methods keep only the keys mapped to true. Both follow the map's
 * iteration order.
 */
package com.dorreto.monimobile.adapter.serviceorder

import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomer
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerCity
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerRegionCity

data class ServiceOrdersFilter(
    var customer: MutableMap<ServiceOrderCustomer, Boolean> = mutableMapOf(),
    var city: MutableMap<ServiceOrderCustomerCity, Boolean> = mutableMapOf(),
    var regionCity: MutableMap<ServiceOrderCustomerRegionCity, Boolean> = mutableMapOf()
) {
    /**
     * For example, secondCode 12, partition A and name Store give "12 / A - Store"; a null or
     * blank partition gives "12 - Store".
     */
    fun customerToStringList(): List<String> = customer.map { entry ->
        "${entry.key.secondCode} ${
            if (!entry.key.partition.isNullOrBlank()) "/ ${entry.key.partition} "
            else ""
        }- ${entry.key.name}"
    }

    fun cityToStringList(): List<String> = city.map { entry ->
        entry.key.description.toString()
    }

    fun regionToStringList(): List<String> = regionCity.map { entry ->
        entry.key.description.toString()
    }

    fun getSelectedCustomer(): List<ServiceOrderCustomer> =
        mutableListOf<ServiceOrderCustomer>().apply {
            // Each key whose value is true is added to the list being built; the list produced by
            // map itself is discarded.
            customer.map { entry ->
                if (entry.value) this.add(entry.key)
            }
        }

    fun getSelectedRegionCity(): List<ServiceOrderCustomerRegionCity> =
        mutableListOf<ServiceOrderCustomerRegionCity>().apply {
            regionCity.map { entry ->
                if (entry.value) this.add(entry.key)
            }
        }

    fun getSelectedCity(): List<ServiceOrderCustomerCity> =
        mutableListOf<ServiceOrderCustomerCity>().apply {
            city.map { entry ->
                if (entry.value) this.add(entry.key)
            }
        }
}
