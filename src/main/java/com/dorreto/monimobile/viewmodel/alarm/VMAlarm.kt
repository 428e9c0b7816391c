package com.dorreto.monimobile.viewmodel.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.serialization.CustomerMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.launch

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
     * The customers with an alarm central (GET_ALARMS_ALL_CLIENTS).
     */
    fun loadCustomers() {
        val idLogin = CurrentSession.instance.idLogin() ?: return setOperation(VMAlarmOperations.Customer.Error())
        viewModelScope.launch {
            handleResultAsync(FactoryApi.getApi().getAlarmsAllClientsAsync(idLogin).await()) { result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    _customers.value = CustomerMarshaller().marshalList(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
                    setOperation(VMAlarmOperations.Customer.Done())
                } else setOperation(VMAlarmOperations.Customer.Error())
            }
        }
    }
}
