/*
 * Shows one backend address and deletes it. load stores the model and reports a load success.
 * onDelete removes the row on the IO dispatcher, then drops it by id from
 * BackendCommunication.globalAddress.
 */
package com.dorreto.monimobile.viewmodel.backendaddress

import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one backend address; deleting it removes it from the database and from the addresses in
 * use.
 */
class VMBackendAddressViewer : VMCadastreViewer<BackendAddress>() {

    override fun load(model: BackendAddress): Boolean {
        this.model.value = model
        setOperation(ViewerOperation.Load.Success(model))
        return true
    }

    override fun onDelete() {
        // Without a model there is nothing to delete, and no operation is set.
        val address = model.value ?: return
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { AppDataBase.instance.backendAddressDao().delete(address) }
                BackendCommunication.globalAddress.deleteAddresses(address.id)
                setOperation(ViewerOperation.Delete.Success())
            } catch (ex: Exception) {
                setOperation(ViewerOperation.Delete.Fail(ex.message ?: ""))
            }
        }
    }
}
