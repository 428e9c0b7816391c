/*
 * Edits or creates one backend address held in model, with the address and the port bound as text.
 * onValidate trims both fields, requires a host and an integer port, and rejects a pair that
 * another row already has. Unless saveWithoutTest is set, it also tests the connection, then
 * publishes the errors in valid and returns their count. connectionDialogSave sets that flag and
 * saves again without the test. onSave writes the row, marks its status from the flag, mirrors it
 * into BackendCommunication.globalAddress and clears the flag.
 */
package com.dorreto.monimobile.viewmodel.backendaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.BCTestConnection
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Edits one backend address. Saving checks the fields, refuses an address and port already in the
 * list and tests the connection (TEST_CONNECTION); after a failed test, [connectionDialogSave]
 * stores it anyway.
 */
class VMBackendAddressEditor : VMCadastreEditor<BackendAddress>() {

    enum class Validation {
        ADDRESS_REQUIRED,
        PORT_REQUIRED,
        ALREADY_EXISTS,
        CONNECTION_FAILED
    }

    val address = MutableLiveData("")
    val port = MutableLiveData("")

    private val _valid = MutableLiveData<List<Validation>>(emptyList())
    val valid: LiveData<List<Validation>> = _valid

    /**
     * True only from connectionDialogSave until the next onSave, onInsert or load; it skips the
     * connection test and makes the saved status Fail.
     */
    private var saveWithoutTest = false

    override fun onInsert() {
        model.value = null
        address.value = ""
        port.value = ""
        saveWithoutTest = false
        cleanValidation()
    }

    override fun load(model: BackendAddress): Boolean {
        this.model.value = model
        address.value = model.address
        port.value = model.port.toString()
        saveWithoutTest = false
        cleanValidation()
        idle()
        return true
    }

    fun cleanValidation() {
        _valid.value = emptyList()
    }

    fun connectionDialogSave() {
        saveWithoutTest = true
        cleanValidation()
        save()
    }

    override suspend fun onValidate(): Int {
        val errors = mutableListOf<Validation>()
        val host = address.value.orEmpty().trim()
        // A port that is blank or not an integer, such as "80a", gives null and PORT_REQUIRED; no
        // range is checked, so "0" or "99999" pass.
        val number = port.value.orEmpty().trim().toIntOrNull()
        if (host.isEmpty()) errors.add(Validation.ADDRESS_REQUIRED)
        if (number == null) errors.add(Validation.PORT_REQUIRED)
        if (number != null && host.isNotEmpty()) {
            val existing = withContext(Dispatchers.IO) {
                // Any row returned counts as a duplicate; the current model's id, or 0 for a new
                // address, goes to the lookup with the host and port.
                AppDataBase.instance.backendAddressDao().getByAddressAndPort(host, number, model.value?.id ?: 0)
            }
            // A duplicate skips the connection test, so at most one of ALREADY_EXISTS and
            // CONNECTION_FAILED is reported.
            if (existing != null) {
                errors.add(Validation.ALREADY_EXISTS)
            } else if (!saveWithoutTest) {
                if (!testConnection(host, number)) errors.add(Validation.CONNECTION_FAILED)
            }
        }
        _valid.value = errors
        // Zero errors means valid; the new list replaces any errors shown before.
        return errors.size
    }

    private suspend fun testConnection(host: String, number: Int): Boolean {
        val list = BackendCommunication.AddressList()
        list.addAddress(BackendAddress(address = host, port = number))
        // Only a Success result counts, and any failure result gives false.
        return BCTestConnection(list).executeAsync().await() is BackendCommand.Result.Completed.Success
    }

    override suspend fun onSave() {
        val dao = AppDataBase.instance.backendAddressDao()
        // toInt relies on onValidate having accepted the port; a non-integer port would throw
        // here.
        val saved = (model.value ?: BackendAddress()).copy(
            address = address.value.orEmpty().trim(),
            port = port.value.orEmpty().trim().toInt(),
            status = if (saveWithoutTest) BackendAddress.Status.Fail else BackendAddress.Status.Success,
            lastConnection = Date()
        )
        // Cleared before the writes, so a later save tests the connection again even if a write
        // throws.
        saveWithoutTest = false
        if (saved.id == null) {
            // The generated id is stored before the copy is added to the global list, so the list
            // entry carries that id.
            saved.id = dao.insert(saved).toInt()
            BackendCommunication.globalAddress.addAddress(saved.copy())
        } else {
            dao.update(saved)
            BackendCommunication.globalAddress.updateAddress(saved)
        }
        // LiveData setValue needs the main thread, so the model and the Success operation are set
        // there.
        withContext(Dispatchers.Main) {
            model.value = saved
            setOperation(EditorOperation.Save.Success(saved))
        }
    }
}
