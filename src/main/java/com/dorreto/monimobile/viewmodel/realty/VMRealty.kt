package com.dorreto.monimobile.viewmodel.realty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

open class VMRealty : VMBackendOperation() {

    sealed class VMRealtyOperations : BackendCommandOperation() {
        sealed class Customer : VMRealtyOperations() {
            class Done : Customer()
            class Error : Customer()
        }
    }

    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    /**
     * The customers with realties; the Api has no command for them yet, so their load comes with
     * the realty job.
     */
    fun loadCustomers() {
    }
}
