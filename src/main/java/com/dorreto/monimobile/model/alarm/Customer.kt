package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription

/**
 * A customer with its alarm centrals, as GET_ALARMS_ALL_CLIENTS lists it.
 */
class Customer : com.dorreto.monimobile.model.customer.Customer() {
    var alarmsCentrals: List<ModelPrimaryKeyDescription> = emptyList()
}
