package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress

import java.util.Date

/** Updates the status and the last connection date of a backend address */
internal object UpdateBackendAddressStatus :
    (BackendAddress.Status, BackendAddress) -> Unit {

    override fun invoke(status: BackendAddress.Status, address: BackendAddress) {
        AppDataBase.getInstance().backendAddressDao().apply {
            // The passed object itself is changed, so the caller's instance gets the new status
            // and date too.
            address.status = status
            address.lastConnection = Date()
            update(address)
        }
    }
}
