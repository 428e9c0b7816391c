/*
 * Holds the backend address screen's arguments: an optional `configuration` string, which is null
 * when the bundle lacks the key.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import androidx.navigation.NavArgs

data class UIBackendAddressArgs(
    val configuration: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIBackendAddressArgs {
            bundle.classLoader = UIBackendAddressArgs::class.java.classLoader
            return UIBackendAddressArgs(bundle.getString("configuration"))
        }
    }
}
