package com.dorreto.monimobile.database.dao.bluetoothDevice

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice

/**
 * Bluetooth Device Dao.
 */
@Dao
interface BluetoothDeviceDao : BaseDao<BluetoothDevice>
{
    /**
     * Gets all bluetooth devices.
     */
    @Query("select * from BLUETOOTH_DEVICES")
    fun getAllDevices(): MutableList<BluetoothDevice>

    /**
     * Gets all bluetooth devices of the given customer.
     */
    @Query("select * from BLUETOOTH_DEVICES where customerId =:customerId")
    fun getAllCustomerDevices(customerId: Int): MutableList<BluetoothDevice>
}
