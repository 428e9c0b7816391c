/*
 * Provides navigation from the events screen; its single factory returns argument-free directions
 * to the Bluetooth device list, and the private constructor prevents instantiation.
 */
package com.dorreto.monimobile.view.events

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UIEventsDirections private constructor() {
    companion object {
        fun actionUIEventsToUIBluetoothDevicesList(): NavDirections = ActionOnlyNavDirections(R.id.action_UIEvents_to_UIBluetoothDevicesList)
    }
}
