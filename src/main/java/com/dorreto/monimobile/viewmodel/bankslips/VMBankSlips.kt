/*
 * Fetches the login's bank slips in one request, keeps the whole list in memory, and builds from
 * it both the customer list and the slips of the selected customer. loadCustomers runs the call in
 * viewModelScope and decodes the sized JSON string through the companion's bankSlips. It then
 * publishes customers, sets a Done or Error operation, and reapplies the remembered selection so
 * the shown slips follow the fresh data. selectCustomer only filters the cached list, so it shows
 * nothing until a load has succeeded.
 */
package com.dorreto.monimobile.viewmodel.bankslips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.holder.BankSlipDataHolder
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.serialization.CustomerMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * The login's bank slips (GET_BANK_SLIP_CLIENTS), the customers that have them and those of the
 * selected customer.
 */
class VMBankSlips : VMBackendOperation() {

    sealed class VMBankSlipsOperations : BackendCommandOperation() {
        sealed class BankSlip : VMBankSlipsOperations() {
            class Done : BankSlip()
            class Error : BankSlip()
        }
    }

    private val api = FactoryApi.getApi()
    private var allBankSlips: List<BankSlipDataHolder> = emptyList()
    private var selectedCustomer: Customer? = null

    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    private val _bankSlips = MutableLiveData<List<BankSlipDataHolder>?>(null)
    val bankSlips: LiveData<List<BankSlipDataHolder>?> = _bankSlips

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * The customers with bank slips, each slip kept for [selectCustomer].
     */
    fun loadCustomers() {
        // Without a session login nothing is requested: the screen gets the Error operation at
        // once and loading is never turned on.
        val idLogin = CurrentSession.instance.idLogin() ?: return setOperation(VMBankSlipsOperations.BankSlip.Error())
        _loading.value = true
        viewModelScope.launch {
            try {
                handleResultAsync(api.getBankSlipClientsAsync(idLogin).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        // The string's length comes from lengthDataSize; JSON that JSONArray
                        // cannot parse throws out of the handler, and the finally block still
                        // clears loading.
                        allBankSlips = bankSlips(MemoryStream(result.bytes).readSizedString(result.lengthDataSize))
                        // distinctBy keeps the first customer met for each primaryKey, so a
                        // customer with three slips is listed once, at the place of its first
                        // slip.
                        _customers.value = allBankSlips.map { it.customer }.distinctBy { it.primaryKey }
                        setOperation(VMBankSlipsOperations.BankSlip.Done())
                        // Refilters with the customer selected before the reload, so its slip list
                        // is rebuilt from the new data rather than left stale.
                        selectCustomer(selectedCustomer)
                    } else setOperation(VMBankSlipsOperations.BankSlip.Error())
                }
            } finally {
                // Runs on every way out of the coroutine, including when handleResultAsync skips
                // the handler for an unknown user.
                _loading.value = false
            }
        }
    }

    fun selectCustomer(customer: Customer?) {
        selectedCustomer = customer
        // Matching on primaryKey rather than identity keeps the selection working after a reload
        // replaces the Customer objects.
        _bankSlips.value = allBankSlips.filter { it.customer.primaryKey == customer?.primaryKey }
    }

    companion object {
        /**
         * The slips as the backend lists them in JSON: due date (yyyyMMdd), value, typed line,
         * expired and the customer each.
         */
        fun bankSlips(data: String) = JSONArray(data).let { array ->
            (0 until array.length()).map { array.getJSONObject(it) }.map {
                // customer and value use get* and throw when absent; expired uses optBoolean, so
                // it is false when absent, and an empty typedLine becomes null through ifEmpty.
                BankSlipDataHolder(CustomerMarshaller().marshal(it.getJSONObject("customer")),
                    DateTimeUtils.toDate(it.optString("dueDate"), "yyyyMMdd"), it.getDouble("value"),
                    it.optBoolean("expired"), it.optString("typedLine").ifEmpty { null })
            }
        }
    }
}
