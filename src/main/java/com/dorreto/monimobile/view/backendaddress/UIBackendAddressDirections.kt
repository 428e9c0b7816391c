/*
 * Builds the navigation actions leaving the backend address list. Both actions share
 * `ActionWithAddress`, which puts the address under the "address" key that the editor and viewer
 * argument classes read.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.backendaddress.BackendAddress

class UIBackendAddressDirections private constructor() {
    internal data class ActionWithAddress(
        override val actionId: Int,
        val address: BackendAddress?
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("address", address) }
    }

    companion object {
        /**
         * The default null address is still put in the bundle, and the editor's arguments then
         * read it as no address.
         */
        fun actionUIBackendAddressToUIBackendAddressEditor(address: BackendAddress? = null): NavDirections =
            ActionWithAddress(R.id.action_UIBackendAddress_to_UIBackendAddressEditor, address)

        fun actionUIBackendAddressToUIBackendAddressViewer(address: BackendAddress): NavDirections =
            ActionWithAddress(R.id.action_UIBackendAddress_to_UIBackendAddressViewer, address)
    }
}
