/*
 * Snackbar action that closes the battery-optimization snackbar, clears the activity's reference
 * to it, then opens the request dialog.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.ui.snackbar.Snackbar

internal class BatteryOptimizationSnackbarHandler(
    private val activity: MainActivity
) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        activity.vmSnackbar.close(snackbar)
        activity.snackbarBatteryOptimizationError = null
        activity.showRequestBatteryOptimizationDialog()
    }
}
