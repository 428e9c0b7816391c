package com.dorreto.monimobile.viewmodel.bankslips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

class VMBankSlips : VMBackendOperation() {

    sealed class VMBankSlipsOperations : BackendCommandOperation() {
        sealed class BankSlip : VMBankSlipsOperations() {
            class Done : BankSlip()
            class Error : BankSlip()
        }
    }

    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    /**
     * The customers with bank slips; the Api has no command for them yet, so their load comes with
     * the bank slips job.
     */
    fun loadCustomers() {
    }
}
