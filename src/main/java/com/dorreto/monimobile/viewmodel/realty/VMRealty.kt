/*
 * Loads every realty of the session's login in one backend call and keeps them in [allRealties].
 * The customer list and the selected customer's realties are then derived from that cache without
 * further calls. loadCustomers fills the cache and reapplies the last selection, so a reload
 * refreshes the realties shown, while selectCustomer only filters. [loading] is true for the whole
 * call, and [hasRealty] tells whether the current customer has any realty.
 */
package com.dorreto.monimobile.viewmodel.realty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.realty.Equipment
import com.dorreto.monimobile.serialization.CustomerMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * The login's realties (GET_REALTIES_ALL_CUSTOMERS), the customers that have them and those of the
 * selected customer.
 */
open class VMRealty : VMBackendOperation() {

    /**
     * Only customer loading reports operations: Done after parsing, and Error for a missing login
     * or a failed command.
     */
    sealed class VMRealtyOperations : BackendCommandOperation() {
        sealed class Customer : VMRealtyOperations() {
            class Done : Customer()
            class Error : Customer()
        }
    }

    private val api = FactoryApi.getApi()
    /**
     * This cache is not observable; [customers] and [realties] are its published views.
     */
    private var allRealties: List<Realty> = emptyList()
    private var selectedCustomer: Customer? = null

    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    private val _realties = MutableLiveData<List<Realty>?>(null)
    val realties: LiveData<List<Realty>?> = _realties

    /**
     * It starts true and becomes false only when a selection filters down to an empty list.
     */
    private val _hasRealty = MutableLiveData(true)
    val hasRealty: LiveData<Boolean> = _hasRealty

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * The customers with realties, each realty kept for [selectCustomer].
     */
    fun loadCustomers() {
        // Without a login no call is made and [loading] is never set.
        val idLogin = CurrentSession.instance.idLogin() ?: return setOperation(VMRealtyOperations.Customer.Error())
        _loading.value = true
        viewModelScope.launch {
            try {
                handleResultAsync(api.getRealtiesAllCustomersAsync(idLogin).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        // The payload is read as one sized string using result.lengthDataSize,
                        // then parsed as a JSON array by realties().
                        allRealties = realties(MemoryStream(result.bytes).readSizedString(result.lengthDataSize))
                        // There is one entry per customer primary key, in the order of each
                        // customer's first realty; for example, realties of customers A, B, A give
                        // [A, B].
                        _customers.value = allRealties.map { it.customer }.distinctBy { it.primaryKey }
                        setOperation(VMRealtyOperations.Customer.Done())
                        // This reapplies the previous selection to the new data; before any
                        // selection, null is passed.
                        selectCustomer(selectedCustomer)
                    } else setOperation(VMRealtyOperations.Customer.Error())
                }
            } finally {
                // This runs even when parsing throws, so [loading] is reset after every attempt.
                _loading.value = false
            }
        }
    }

    fun reload() = loadCustomers()

    /**
     * The realties of the customer; another customer's realty stops being the selected one.
     */
    open fun selectCustomer(customer: Customer?) {
        selectedCustomer = customer
        // Primary keys are compared, so a customer object from an earlier load still matches its
        // realties after a reload.
        val list = allRealties.filter { it.customer.primaryKey == customer?.primaryKey }
        _realties.value = list
        _hasRealty.value = list.isNotEmpty()
    }

    companion object {
        /**
         * The realties as the backend lists them in JSON: code, description, the customer and the
         * equipments each.
         */
        fun realties(data: String) = JSONArray(data).let { array ->
            (0 until array.length()).map { array.getJSONObject(it) }.map {
                // A missing equipments array parses as an empty list, while code, description and
                // customer are required; a missing one makes the JSONObject getter throw.
                Realty(it.getInt("code"), it.getString("description"), CustomerMarshaller().marshal(it.getJSONObject("customer")),
                    EntityMarshaller(Equipment.serializer(), true).marshalList(it.optJSONArray("equipments")?.toString() ?: "[]", 0))
            }
        }
    }
}
