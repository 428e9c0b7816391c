/*
 * Loads every digital key of the login in one request, caches them, and builds from that cache
 * both the customer list and each customer's keys. It then fetches and runs activations for the
 * key the user picks. loadCustomers fills the cache and reapplies the remembered customer,
 * selectCustomer filters it and opens a lone key, selectDigitalKey fetches that key's activations,
 * and executeActivation runs one and marks its holder. Replies are checked against the key still
 * selected, so a late answer for an earlier key does not overwrite the current list or error.
 */
package com.dorreto.monimobile.viewmodel.digitalkeys

import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.holder.DigitalKeyActivationHolder
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.digitalkey.DigitalKey
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation
import com.dorreto.monimobile.serialization.CustomerMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.main.MainActivity
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * The login's digital keys (GET_DIGITAL_KEY_ALL_CUSTOMERS), those of the selected customer, the
 * activations of the selected key (GET_DIGITAL_KEY_ACTIVATIONS) and running one of them
 * (DIGITAL_KEY_ACTIVATION_EXECUTION).
 */
class VMDigitalKeys : VMBackendOperation() {

    sealed class VMDigitalKeysOperations : BackendCommandOperation() {
        sealed class Customer : VMDigitalKeysOperations() {
            class Done : Customer()
            class Error : Customer()
        }
    }

    private val api = FactoryApi.getApi()
    private var allDigitalKeys: List<DigitalKey> = emptyList()
    private var selectedCustomer: Customer? = null

    /**
     * The code of the activation executed last; its item shows the result.
     */
    private val _lastPrimaryKey = MutableLiveData<Short?>(null)
    val lastPrimaryKey: LiveData<Short?> = _lastPrimaryKey

    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    private val _digitalKeys = MutableLiveData<List<DigitalKey>?>(null)
    val digitalKeys: LiveData<List<DigitalKey>?> = _digitalKeys

    private val _withoutDigitalKeys = MutableLiveData(false)
    val withoutDigitalKeys: LiveData<Boolean> = _withoutDigitalKeys

    private val _selectedDigitalKey = MutableLiveData<DigitalKey?>(null)
    val selectedDigitalKey: LiveData<DigitalKey?> = _selectedDigitalKey

    /** The activations of the selected key. */
    val list = MutableLiveData<List<DigitalKeyActivationHolder>?>(null)

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>(null)
    val error: LiveData<String?> = _error

    /** True while the location permission is asked, so that requests do not stack. */
    val requestingPermission = MutableLiveData<Boolean?>(false)

    /**
     * The customers with digital keys, each key kept for [selectCustomer].
     */
    fun loadCustomers() {
        // Without a login the Error operation is published and nothing is requested.
        val idLogin = CurrentSession.instance.idLogin() ?: return setOperation(VMDigitalKeysOperations.Customer.Error())
        _loading.value = true
        viewModelScope.launch {
            try {
                handleResultAsync(api.getDigitalKeyAllCustomersAsync(idLogin).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        val json = JSONArray(MemoryStream(result.bytes).readSizedString(result.lengthDataSize))
                        // code, description and customer use get* and throw when absent;
                        // validateLocation is read with optBoolean and is false when missing.
                        allDigitalKeys = (0 until json.length()).map { json.getJSONObject(it) }.map {
                            DigitalKey(it.getInt("code"), it.getString("description"), it.optBoolean("validateLocation"),
                                CustomerMarshaller().marshal(it.getJSONObject("customer")))
                        }
                        _customers.value = allDigitalKeys.map { it.customer }.distinctBy { it.primaryKey }
                        setOperation(VMDigitalKeysOperations.Customer.Done())
                        // A refresh keeps the screen on the customer it showed. Because the
                        // customer is the same, selectCustomer does not clear the selected key.
                        selectedCustomer?.let { selectCustomer(it) }
                    } else setOperation(VMDigitalKeysOperations.Customer.Error())
                }
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * The keys of the customer; a lone key is selected at once.
     */
    fun selectCustomer(customer: Customer?) {
        // Only a change of customer wipes the key, the activations and the error. For example,
        // selecting customer 7 and then 7 again keeps them, while then selecting 9 clears them.
        if (customer?.primaryKey != selectedCustomer?.primaryKey) clearValues()
        selectedCustomer = customer
        val keys = allDigitalKeys.filter { it.customer.primaryKey == customer?.primaryKey }
        _digitalKeys.value = keys
        _withoutDigitalKeys.value = keys.isEmpty()
        // A single key is opened at once unless one is already selected, so reselecting after a
        // reload does not fetch its activations again.
        if (keys.size == 1 && _selectedDigitalKey.value == null) selectDigitalKey(keys[0])
    }

    fun refresh() = loadCustomers()

    fun selectDigitalKey(digitalKey: DigitalKey) {
        _selectedDigitalKey.value = digitalKey
        // Cleared before the fetch, so the previous key's result marker and message do not show
        // over the new key's list.
        _lastPrimaryKey.value = null
        _error.value = null
        // The key is selected even without a login, but then no activations are fetched.
        val idLogin = CurrentSession.instance.idLogin() ?: return
        _loading.value = true
        viewModelScope.launch {
            try {
                handleResultAsync(api.getDigitalKeyActivationsAsync(idLogin, digitalKey.code).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        // The reply is applied only if this key, compared with ==, is still the
                        // selected one.
                        if (digitalKey == _selectedDigitalKey.value)
                            list.value = EntityMarshaller(DigitalKeyActivation.serializer())
                                .marshalList(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
                                .map { DigitalKeyActivationHolder(it) }
                    } else if (digitalKey == _selectedDigitalKey.value) fail(result)
                }
            } finally {
                // Cleared on every path, including a discarded reply or a handler skipped for an
                // unknown user.
                _loading.value = false
            }
        }
    }

    /**
     * Runs the activation of the selected key; the callback gets whether it succeeded, and the
     * activation's item shows it.
     */
    fun executeActivation(holder: DigitalKeyActivationHolder, callback: (Boolean) -> Unit) {
        // Needs both a selected key and a login; otherwise the holder never shows loading and the
        // callback is never called.
        val digitalKey = _selectedDigitalKey.value ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        _error.value = null
        holder.setLoading(true)
        viewModelScope.launch {
            try {
                handleResultAsync(api.executeDigitalKeyActivationAsync(idLogin, digitalKey.code, holder.model.code).await()) { result ->
                    val success = result is BackendCommand.Result.Completed.Success
                    // The border is set from the reply even when another key has been selected
                    // since.
                    holder.setBorderGreen(success)
                    // The reply of a key no longer selected is not shown over the selected key's activations.
                    if (digitalKey == _selectedDigitalKey.value) {
                        if (!success) fail(result)
                        _lastPrimaryKey.value = holder.model.code
                    }
                    // Not reached for an unknown user, because handleResultAsync then skips this
                    // handler and the callback never runs.
                    callback(success)
                }
            } finally {
                holder.setLoading(false)
            }
        }
    }

    private fun fail(result: BackendCommand.Result) {
        // Other failures leave error as it was; both callers cleared it before their request.
        if (result is BackendCommand.Result.Completed.Fail.FailWithMessage) _error.value = result.message
    }

    fun defineError(message: String) {
        _error.value = message
    }

    /**
     * False when no MainActivity context exists, as well as when the device lacks GPS.
     */
    fun hasHardware() = MainActivity.context?.let { PermissionUtils.checkHardware(it, PackageManager.FEATURE_LOCATION_GPS) } ?: false

    fun locationEnabled() = MainActivity.context?.let { LocationUtils.getInstance().isLocationEnabled(it) } ?: false

    /**
     * Forgets the keys and the activations of the customer, as when its list was empty.
     */
    fun clearValues() {
        // Leaves customers, the key cache and withoutDigitalKeys alone; only the state tied to the
        // selected key is reset.
        _selectedDigitalKey.value = null
        _lastPrimaryKey.value = null
        _digitalKeys.value = null
        list.value = null
        _error.value = null
    }

    /**
     * Back at rest once the selector closes.
     */
    fun idle() {
        // Only resets the flag; a fetch still running sets it to false again in its own finally.
        _loading.value = false
    }
}
