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
    @Query("select * from Bluetooth_Device order by id DESC")
    fun getAllDevices(): MutableList<BluetoothDevice>

    /**
     * Gets all bluetooth devices of the given customer.
     */
    @Query("select * from Bluetooth_Device where customerId =:customerId order by id DESC")
    fun getAllCustomerDevices(customerId: Int): MutableList<BluetoothDevice>
}
