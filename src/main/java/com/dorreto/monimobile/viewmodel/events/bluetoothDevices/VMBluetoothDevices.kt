/*
 * Keeps one customer's list of Bluetooth devices for a screen and deletes devices from it.
 * setCustomer must run before loadAllDevices, which reads that customer's devices from the
 * database on the IO dispatcher and publishes them through bluetoothDevices. Deletes come through
 * the VMCadastre onDelete hook and report their result with setOperation. The adapter-enabled flag
 * is only stored for observers.
 */
package com.dorreto.monimobile.viewmodel.events.bluetoothDevices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMBluetoothDevices : VMCadastre<BluetoothDevice>() {

    private var customer : EventCustomer? = null

    private val _bluetoothDevices = MutableLiveData<List<BluetoothDevice>?>(null)
    val bluetoothDevices : LiveData<List<BluetoothDevice>?> = _bluetoothDevices

    private val _isLoading = MutableLiveData(false)
    val isLoading : LiveData<Boolean> = _isLoading

    private val _isBluetoothAdapterEnabled = MutableLiveData(false)
    val isBluetoothAdapterEnabled : LiveData<Boolean> = _isBluetoothAdapterEnabled

    /**
     * Each read builds a new mapped LiveData, so observers should hold one reference; it is true
     * only while the operation is Delete.Deleting.
     */
    val isDeleting : LiveData<Boolean>
        get() = operation.map {
            it is CadastreOperation.Delete.Deleting
        }

    fun setCustomer(customer : EventCustomer) {
        this.customer = customer
    }

    fun loadAllDevices() {

        // Nothing to load until a customer has been set
        val customerID = this.customer?.primaryKey ?: return

        // Any value but false, null included, counts as a load in progress, so repeated calls
        // start no second query until the first clears the flag.
        if (_isLoading.value != false) return

        _isLoading.value = true

        viewModelScope.launch {
            val bluetoothDeviceDao = AppDataBase.getInstance().bluetoothDeviceDao()

            val list = withContext(Dispatchers.IO) {
                bluetoothDeviceDao.getAllCustomerDevices(customerID)
            }

            // This runs back on the viewModelScope main dispatcher, so the value is assigned
            // directly.
            _bluetoothDevices.value = list

            _isLoading.value = false
        }
    }

    override suspend fun onDelete(model: BluetoothDevice) {

        val bluetoothDeviceDao = AppDataBase.getInstance().bluetoothDeviceDao()

        // This is read only when wasItDeleted is false, which happens only after the catch has set
        // it; a null message becomes an empty string.
        lateinit var deleteException: String
        var wasItDeleted = false

        withContext(Dispatchers.IO) {
            try {
                bluetoothDeviceDao.delete(model)
                wasItDeleted = true
            }
            catch (e: Exception) {
                deleteException = e.message ?: ""
                wasItDeleted = false
            }
        }

        if (wasItDeleted) {
            setOperation(CadastreOperation.Delete.Success())
        }
        else {
            setOperation(CadastreOperation.Delete.Fail(deleteException))
        }
    }

    fun bluetoothAdapterEnabled(value: Boolean) {
        _isBluetoothAdapterEnabled.value = value
    }
}
