package com.dorreto.monimobile.viewmodel.realty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.virtualconcierge.Realty

/**
 * The realties of the selected customer, as the realty screens show them, and the realty chosen
 * among them, whose records the realty's screens list.
 */
class VMRealtyViewer : VMRealty() {

    private val _selectedRealty = MutableLiveData<Realty?>(null)
    val selectedRealty: LiveData<Realty?> = _selectedRealty

    fun insertRealty(realty: Realty) {
        _selectedRealty.value = realty
    }

    /**
     * A realty of another customer stops being the chosen one.
     */
    override fun selectCustomer(customer: Customer?) {
        super.selectCustomer(customer)
        if (realties.value.orEmpty().none { it.code == _selectedRealty.value?.code }) _selectedRealty.value = null
    }
}
