/*
 * Snackbar action that asks the Bluetooth monitoring service to cancel sending a panic; it does
 * not close the snackbar.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.ui.snackbar.Snackbar

internal class PanicCancelHandler(
    private val activity: MainActivity
) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        BluetoothMonitoringService.cancelSendPanic(activity)
    }
}
