/*
 * Holds the single bluetooth-devices switch: loadSetting copies it from Settings and raises
 * isLoaded, and saveSetting writes the current value back, storing false while the value is null.
 */
package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMSettingsBluetoothDevices : VMBase() {
    val isBluetoothDevicesEnabled = MutableLiveData(false)

    val isLoaded = MutableLiveData(false)

    fun loadSetting() {
        Settings.get {
            isBluetoothDevicesEnabled.value = it.isBluetoothDevicesEnabled
        }
        isLoaded.value = true
    }

    fun saveSetting() {
        Settings.edit {
            it.isBluetoothDevicesEnabled = isBluetoothDevicesEnabled.value ?: false
            it.apply()
        }
    }
}
