/*
 * Reads the viewer's required address from the "address" key, as put there by `ActionWithAddress`.
 * A missing or null value throws `IllegalArgumentException`, so the screen cannot start without an
 * address.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.backendaddress.BackendAddress

data class UIBackendAddressViewerArgs(
    val address: BackendAddress
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIBackendAddressViewerArgs {
            bundle.classLoader = UIBackendAddressViewerArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val address = bundle.getParcelable("address") as BackendAddress?
                ?: throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            return UIBackendAddressViewerArgs(address)
        }
    }
}
