/*
 * Offers one action, to the editor. It reuses `ActionWithAddress`, so the address travels under
 * the "address" key that the editor's arguments read.
 */
package com.dorreto.monimobile.view.backendaddress

import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.backendaddress.BackendAddress

class UIBackendAddressViewerDirections private constructor() {
    companion object {
        fun actionUIBackendAddressViewerToUIBackendAddressEditor(address: BackendAddress): NavDirections =
            UIBackendAddressDirections.ActionWithAddress(R.id.action_UIBackendAddressViewer_to_UIBackendAddressEditor, address)
    }
}
