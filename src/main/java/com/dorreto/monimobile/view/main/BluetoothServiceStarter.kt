/*
 * Settings callback that starts the Bluetooth monitoring service, with the activity as context,
 * only when the read settings enable Bluetooth devices.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.settings.Settings

internal class BluetoothServiceStarter(
    private val activity: MainActivity
) : (Settings.SettingsReader) -> Unit {
    override fun invoke(reader: Settings.SettingsReader) {
        if (reader.isBluetoothDevicesEnabled) {
            BluetoothMonitoringService.start(activity)
        }
    }
}
