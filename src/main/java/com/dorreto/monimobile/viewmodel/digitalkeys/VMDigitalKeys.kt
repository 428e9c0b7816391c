package com.dorreto.monimobile.viewmodel.digitalkeys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

class VMDigitalKeys : VMBackendOperation() {

    sealed class VMDigitalKeysOperations : BackendCommandOperation() {
        sealed class Customer : VMDigitalKeysOperations() {
            class Done : Customer()
            class Error : Customer()
        }
    }

    /**
     * The code of the activation executed last; its item shows the result.
     */
    private val _lastPrimaryKey = MutableLiveData<Short?>(null)
    val lastPrimaryKey: LiveData<Short?> = _lastPrimaryKey

    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    /**
     * The customers with digital keys; the Api has no command for them yet, so their load comes
     * with the digital keys job.
     */
    fun loadCustomers() {
    }
}
