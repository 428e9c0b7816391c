/*
 * Holds the service-order filter state: which filter layout is active and, for customer, city and
 * region, a selected value paired with a Boolean flag (null and false by default), plus an
 * optional title.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomer
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerCity
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerRegionCity

class ServiceOrdersFilterHolder(
    var type: TypeFilterLayout = TypeFilterLayout.Customer,
    var customer: Pair<ServiceOrderCustomer?, Boolean> = Pair(null, false),
    var city: Pair<ServiceOrderCustomerCity?, Boolean> = Pair(null, false),
    var region: Pair<ServiceOrderCustomerRegionCity?, Boolean> = Pair(null, false),
    var title: String? = null
){
    /**
     * Lists the four layouts the type field can select; Customer is the default.
     */
    enum class TypeFilterLayout{
        Customer,
        City,
        Region,
        Title
    }
}
