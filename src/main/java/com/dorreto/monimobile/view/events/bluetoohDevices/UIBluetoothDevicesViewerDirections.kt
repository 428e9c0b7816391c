/*
 * Builds the navigation action from the device viewer to the editor, with the device as its only
 * argument under the key "bluetoothDevice". The private constructor leaves the companion factory
 * as the only entry point, and it returns the action as a plain NavDirections.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import java.io.Serializable

class UIBluetoothDevicesViewerDirections private constructor() {
    private data class ActionUIBluetoothDevicesViewerToUIBluetoothDevicesEditor(
        val bluetoothDevice: BluetoothDevice? = null
    ) : NavDirections {
        /**
         * Must match the action id in the navigation graph, or navigate fails to find the
         * destination.
         */
        override val actionId: Int
            get() = R.id.action_UIBluetoothDevicesViewer_to_UIBluetoothDevicesEditor

        /**
         * Rebuilt on every read. Parcelable is chosen before Serializable, and a null device is
         * stored as a null value under the key. If the class is neither type, an empty Bundle is
         * returned without an error.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    result.putParcelable("bluetoothDevice", this.bluetoothDevice as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    result.putSerializable("bluetoothDevice", this.bluetoothDevice as
                            Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionUIBluetoothDevicesViewerToUIBluetoothDevicesEditor(
            bluetoothDevice: BluetoothDevice? = null
        ): NavDirections =
            ActionUIBluetoothDevicesViewerToUIBluetoothDevicesEditor(bluetoothDevice)
    }
}
