/*
 * Shows one Bluetooth device and can delete it. load publishes the model and a Load.Success only
 * when the base viewer accepts it. The description and vendor are derived from that model, falling
 * back to an empty string and Unknown. onDelete removes the current model on the IO dispatcher and
 * reports Delete.Success or Delete.Fail.
 */
package com.dorreto.monimobile.viewmodel.events.bluetoothDevices

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMBluetoothDevicesViewer: VMCadastreViewer<BluetoothDevice>() {

    /**
     * Each read builds a new mapped LiveData; it is empty while no model is set.
     */
    val deviceDescription : LiveData<String>
        get() = model.map {
            it?.deviceDescription ?: ""
        }

    val deviceVendor : LiveData<BluetoothDevice.DeviceVendor>
        get() = model.map {
            it?.deviceVendor ?: BluetoothDevice.DeviceVendor.Unknown
        }

    override fun load(model: BluetoothDevice): Boolean {
        return try {
            val loaded = super.load(model)
            if (loaded) {
                // The model is published, and its load told, only when super.load accepts it.
                this.model.value = model
                setOperation(ViewerOperation.Load.Success(model))
            }
            loaded
        }
        catch (e: Exception) {
            // An exception without a message reports no Fail operation, but load still returns
            // false.
            e.message?.let {
                setOperation(ViewerOperation.Load.Fail(it))
            }
            false
        }
    }

    override fun onDelete() {

        viewModelScope.launch {
            val bluetoothDeviceDao = AppDataBase.getInstance().bluetoothDeviceDao()

            // With no model loaded, the coroutine ends without touching the database or reporting
            // anything.
            val deleteModel = model.value ?: return@launch

            // This is assigned only in the catch, and read only when wasItDeleted is false.
            lateinit var deleteException: String
            var wasItDeleted = false

            withContext(Dispatchers.IO) {
                try {
                    bluetoothDeviceDao.delete(deleteModel)

                    wasItDeleted = true
                }
                catch (e: Exception) {
                    deleteException = e.message ?: ""
                    wasItDeleted = false
                }
            }

            if (wasItDeleted) {
                setOperation(ViewerOperation.Delete.Success())
            }
            else {
                setOperation(ViewerOperation.Delete.Fail(deleteException))
            }

        }
    }
}
