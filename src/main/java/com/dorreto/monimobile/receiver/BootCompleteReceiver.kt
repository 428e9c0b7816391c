/*
 * On a broadcast, reads the stored settings and starts BluetoothMonitoringService if Bluetooth
 * devices are enabled.
 */
package com.dorreto.monimobile.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.settings.Settings

class BootCompleteReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With no context, there is nothing to initialize settings with or start the service from.
        if (context == null) return
        // Runs before Settings.get so the read happens after initialization with this context.
        Settings.initialize(context)
        Settings.get {
            if (it.isBluetoothDevicesEnabled) {
                BluetoothMonitoringService.start(context)
            }
        }
    }
}
