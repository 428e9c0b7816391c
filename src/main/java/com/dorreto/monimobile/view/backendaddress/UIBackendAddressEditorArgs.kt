package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.backendaddress.BackendAddress

data class UIBackendAddressEditorArgs(
    val address: BackendAddress? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIBackendAddressEditorArgs {
            // Set before reading so the address can be unmarshalled with this app's classes.
            bundle.classLoader = UIBackendAddressEditorArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return UIBackendAddressEditorArgs(bundle.getParcelable("address") as BackendAddress?)
        }
    }
}
