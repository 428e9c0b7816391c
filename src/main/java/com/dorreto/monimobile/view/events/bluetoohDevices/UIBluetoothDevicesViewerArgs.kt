/*
 * Holds the viewer's single required argument, a BluetoothDevice, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "bluetoothDevice". Each direction picks Parcelable
 * before Serializable by testing the BluetoothDevice class, not the instance, so every call takes
 * the same branch. The readers throw when the key is missing or holds null, so a constructed
 * instance always has a non-null device.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import java.io.Serializable

data class UIBluetoothDevicesViewerArgs(
    val bluetoothDevice: BluetoothDevice
) : NavArgs {
    /**
     * Because the type test is on the class, the cast in the chosen branch cannot fail; a class
     * that is neither Parcelable nor Serializable makes every call throw.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.putParcelable("bluetoothDevice", this.bluetoothDevice as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.putSerializable("bluetoothDevice", this.bluetoothDevice as Serializable)
        } else {
            throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same branch order as toBundle, but the device object is stored directly in a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.set("bluetoothDevice", this.bluetoothDevice as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.set("bluetoothDevice", this.bluetoothDevice as Serializable)
        } else {
            throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIBluetoothDevicesViewerArgs {
            // Setting the class loader lets the Bundle find the app's BluetoothDevice class when
            // it unparcels the stored value.
            bundle.classLoader = UIBluetoothDevicesViewerArgs::class.java.classLoader
            val __bluetoothDevice : BluetoothDevice?
            if (bundle.containsKey("bluetoothDevice")) {
                // The same class test as the writers; the branch only decides whether reading is
                // allowed at all.
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
                        Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    // get returns whatever is stored under the key, so a value of another type
                    // throws ClassCastException at this cast.
                    __bluetoothDevice = bundle.get("bluetoothDevice") as BluetoothDevice?
                    if (__bluetoothDevice == null) {
                        throw IllegalArgumentException("Argument \"bluetoothDevice\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // null device.
                throw IllegalArgumentException("Required argument \"bluetoothDevice\" is missing and does not have an android:defaultValue")
            }
            return UIBluetoothDevicesViewerArgs(__bluetoothDevice)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIBluetoothDevicesViewerArgs {
            val __bluetoothDevice : BluetoothDevice?
            if (savedStateHandle.contains("bluetoothDevice")) {
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
                        Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    __bluetoothDevice = savedStateHandle.get<BluetoothDevice?>("bluetoothDevice")
                    if (__bluetoothDevice == null) {
                        throw IllegalArgumentException("Argument \"bluetoothDevice\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bluetoothDevice\" is missing and does not have an android:defaultValue")
            }
            return UIBluetoothDevicesViewerArgs(__bluetoothDevice)
        }
    }
}
