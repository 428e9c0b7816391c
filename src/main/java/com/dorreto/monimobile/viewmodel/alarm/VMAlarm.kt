package com.dorreto.monimobile.viewmodel.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

class VMAlarm : VMBackendOperation() {

    sealed class VMAlarmOperations : BackendCommandOperation() {
        sealed class Customer : VMAlarmOperations() {
            class Done : Customer()
            class Error : Customer()
        }
        sealed class Status : VMAlarmOperations() {
            class Done : Status()
            sealed class Error : Status() {
                class Connection : Error()
                class Command(val message: String) : Error()
            }
        }
    }

    /**
     * True shows the partitions as a grid, false as a list.
     */
    private val _partitionGridVisualization = MutableLiveData(true)
    val partitionGridVisualization: LiveData<Boolean> = _partitionGridVisualization

    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    /**
     * The customers with an alarm central; the Api has no command for them yet, so their load
     * comes with the alarms job.
     */
    fun loadCustomers() {
    }
}
