/*
 * Snackbar action that closes the given snackbar through the snackbar view model, then navigates
 * the supplied controller to the UIMessages destination.
 */
package com.dorreto.monimobile.view.main

import androidx.navigation.NavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ui.snackbar.Snackbar

internal class SnackbarCloseAndNavigate(
    private val activity: MainActivity,
    private val navController: NavController
) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        activity.vmSnackbar.close(snackbar)
        activity.navigate(R.id.UIMessages, navController)
    }
}
