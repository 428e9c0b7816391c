/*
 * Carries a navigation action from the device list to either the editor or the viewer, together
 * with an optional or required BluetoothDevice argument. Callers use the two companion factories,
 * which hide the private data classes behind NavDirections. Each action reports a fixed action id
 * and builds a fresh Bundle on every read of arguments, storing the device under the key
 * "bluetoothDevice". That is the key UIBluetoothDevicesEditorArgs reads back on the receiving
 * side.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import java.io.Serializable

class UIBluetoothDevicesDirections private constructor() {
  /**
   * The device is nullable and defaults to null, so the editor can be opened with no device. If
   * BluetoothDevice is neither Parcelable nor Serializable, nothing is written and the bundle
   * stays empty instead of throwing.
   */
  private data class ActionUIBluetoothDevicesListToUIBluetoothDevicesEditor(
    val bluetoothDevice: BluetoothDevice? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_UIBluetoothDevicesList_to_UIBluetoothDevicesEditor

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type implementing both is always stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
        result.putParcelable("bluetoothDevice", this.bluetoothDevice as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
        result.putSerializable("bluetoothDevice", this.bluetoothDevice as Serializable?)
      }
      return result
    }
  }

  /**
   * The viewer requires a non-null device. Unlike the editor action, it fails loudly when the type
   * cannot be stored in a Bundle.
   */
  private data class ActionUIBluetoothDevicesListToUIBluetoothDevicesViewer(
    val bluetoothDevice: BluetoothDevice
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_UIBluetoothDevicesList_to_UIBluetoothDevicesViewer

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
        result.putParcelable("bluetoothDevice", this.bluetoothDevice as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
        result.putSerializable("bluetoothDevice", this.bluetoothDevice as Serializable)
      } else {
        // Reached only when BluetoothDevice implements neither interface. The exception is raised
        // on each read of arguments, not at construction.
        throw UnsupportedOperationException(BluetoothDevice::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionUIBluetoothDevicesListToUIBluetoothDevicesEditor(bluetoothDevice: BluetoothDevice? =
        null): NavDirections = ActionUIBluetoothDevicesListToUIBluetoothDevicesEditor(bluetoothDevice)

    fun actionUIBluetoothDevicesListToUIBluetoothDevicesViewer(bluetoothDevice: BluetoothDevice):
        NavDirections = ActionUIBluetoothDevicesListToUIBluetoothDevicesViewer(bluetoothDevice)
  }
}
