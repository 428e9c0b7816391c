/*
 * Stores a Bluetooth device for a customer as a Room row, keyed by customer id and device address
 * together, so one address can appear once per customer. It is also Parcelable: writeToParcel
 * writes the five fields in order, with enums written as constant names, and createFromParcel
 * reads them back in the same order, turning the names back into constants with valueOf.
 */
package com.dorreto.monimobile.model.bluetooth

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.dorreto.monimobile.model.base.Model

@Entity(tableName = "BLUETOOTH_DEVICES", primaryKeys = ["customerId", "deviceAddress"])
data class BluetoothDevice(var customerId: Int = 0,
                           var deviceDescription: String = "",
                           var deviceType: DeviceType = DeviceType.Unknown,
                           var deviceVendor: DeviceVendor = DeviceVendor.Unknown,
                           var deviceAddress: String = "") : Model(), Parcelable {

    /**
     * Each vendor constant supplies its own text through the abstract description().
     */
    enum class DeviceVendor {
        Unknown {
            override fun description() = "Unknown"
        },
        Ztrax {
            override fun description() = "Ztrax"
        };
        abstract fun description(): String
    }

    enum class DeviceType {
        Unknown,
        Eddystone
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // customer id
        parcel.writeInt(customerId)

        // deviceDescription
        parcel.writeString(deviceDescription)

        // deviceType
        parcel.writeString(deviceType.name)

        // deviceVendor
        parcel.writeString(deviceVendor.name)

        // deviceAddress
        parcel.writeString(deviceAddress)
    }

    companion object CREATOR : Parcelable.Creator<BluetoothDevice> {
        override fun createFromParcel(parcel: Parcel): BluetoothDevice {
            // The reads follow writeToParcel's order: customer id, description, type name, vendor
            // name, address.
            return BluetoothDevice(
                parcel.readInt(),
                parcel.readString(),
                DeviceType.valueOf(parcel.readString()),
                DeviceVendor.valueOf(parcel.readString()),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BluetoothDevice?> {
            return arrayOfNulls(size)
        }
    }
}
