/*
 * Holds the editor screen's single optional device argument and converts it to and from a Bundle
 * or SavedStateHandle under the key "bluetoothDevice". The two to-methods write the value, and the
 * two static from-methods rebuild an instance from a container. A missing key and a stored null
 * both give a null device. When the device type is neither Parcelable nor Serializable, the
 * writers skip the entry, while the readers throw if the key is present.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import java.io.Serializable

data class UIBluetoothDevicesEditorArgs(
  val bluetoothDevice: BluetoothDevice? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null device is still written under the key, so the key exists on reading and comes back as
    // null.
    if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
      result.putParcelable("bluetoothDevice", this.bluetoothDevice as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
      result.putSerializable("bluetoothDevice", this.bluetoothDevice as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
      result.set("bluetoothDevice", this.bluetoothDevice as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
      result.set("bluetoothDevice", this.bluetoothDevice as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIBluetoothDevicesEditorArgs {
      // Setting the class loader before get lets the Bundle unparcel BluetoothDevice, which
      // belongs to this app's classes.
      bundle.classLoader = UIBluetoothDevicesEditorArgs::class.java.classLoader
      val __bluetoothDevice : BluetoothDevice?
      if (bundle.containsKey("bluetoothDevice")) {
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
            Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
          // If a value of another type is stored under the key, this cast fails with
          // ClassCastException.
          __bluetoothDevice = bundle.get("bluetoothDevice") as BluetoothDevice?
        } else {
          throw UnsupportedOperationException(BluetoothDevice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __bluetoothDevice = null
      }
      return UIBluetoothDevicesEditorArgs(__bluetoothDevice)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIBluetoothDevicesEditorArgs {
      val __bluetoothDevice : BluetoothDevice?
      if (savedStateHandle.contains("bluetoothDevice")) {
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
            Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
          __bluetoothDevice = savedStateHandle.get<BluetoothDevice?>("bluetoothDevice")
        } else {
          throw UnsupportedOperationException(BluetoothDevice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __bluetoothDevice = null
      }
      return UIBluetoothDevicesEditorArgs(__bluetoothDevice)
    }
  }
}
