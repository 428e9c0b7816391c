/*
 * Loads the selected customer's activations from the backend and runs one activation at a time,
 * publishing the list, progress flags and errors through LiveData. selectCustomer picks the
 * customer, clears errors and calls load. load and execute each start a coroutine in
 * viewModelScope, await the backend call, pass the result to handleResultAsync and decode a
 * success into Activation entities. A reply for a customer that is no longer selected is dropped,
 * and a generation counter keeps an older load from turning off the loading flag of a newer one.
 * Failures go through fail, whose app texts need setGetContext to have been called first.
 */
package com.dorreto.monimobile.viewmodel.activations

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.holder.ActivationHolder
import com.dorreto.monimobile.model.activation.Activation
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.launch

/**
 * The activations of the selected customer (ACTIVATION_STATUS) and running one of them
 * (ACTIVATION_EXECUTION). A failure gives the server's message in [errorMessage], or a text of
 * the app's own in [failWithoutErrorMessage].
 */
class VMActivations : VMBackendOperation() {

    private val api = FactoryApi.getApi()
    /**
     * Set by setGetContext; while it is null, a failure without a server message sets
     * failWithoutErrorMessage to null.
     */
    private var getContext: (() -> Context)? = null

    private val _selectedCustomer = MutableLiveData<Customer?>(null)
    val selectedCustomer: LiveData<Customer?> = _selectedCustomer

    private val _activationsHolder = MutableLiveData<List<ActivationHolder>?>(null)
    val activationsHolder: LiveData<List<ActivationHolder>?> = _activationsHolder

    private val _withoutCustomer = MutableLiveData(true)
    val withoutCustomer: LiveData<Boolean> = _withoutCustomer

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    /**
     * Counts the loads that reach the backend, and each launch keeps its own number. For example,
     * if loads 1 and 2 overlap, load 1 finishing sees 1 != 2 and leaves loading true until load 2
     * finishes.
     */
    private var loadGeneration = 0

    private val _running = MutableLiveData(false)
    val running: LiveData<Boolean> = _running

    private val _errorMessage = MutableLiveData<String?>(null)
    val errorMessage: LiveData<String?> = _errorMessage

    private val _failWithoutErrorMessage = MutableLiveData<String?>(null)
    val failWithoutErrorMessage: LiveData<String?> = _failWithoutErrorMessage

    /**
     * Where the texts of failures without a server message come from.
     */
    fun setGetContext(getContext: () -> Context) {
        this.getContext = getContext
    }

    /**
     * Takes the customer as the alarm customers know it, when they hold it, and loads its
     * activations.
     */
    fun selectCustomer(customer: Customer?, alarmCustomers: List<Customer>?) {
        // A customer found in alarmCustomers by primary key wins over the one passed; with no
        // list, or no match, the passed customer is used.
        val selected = alarmCustomers?.find { it.primaryKey == customer?.primaryKey } ?: customer
        _selectedCustomer.value = selected
        _withoutCustomer.value = selected == null
        clearError()
        load()
    }

    fun load() {
        val customer = _selectedCustomer.value
        val idLogin = CurrentSession.instance.idLogin()
        // Without a customer or a login id, the list is cleared and the loading flag is left as it
        // is.
        if (customer == null || idLogin == null) {
            _activationsHolder.value = null
            return
        }
        _loading.value = true
        val generation = ++loadGeneration
        viewModelScope.launch {
            try {
                // customer is captured before the call, so the checks below compare the selection
                // against the customer this request was sent for.
                handleResultAsync(api.getActivationStatusAsync(idLogin, customer.primaryKey).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        // A reply for a customer no longer selected is dropped
                        if (customer == _selectedCustomer.value)
                            _activationsHolder.value = activations(result).map { ActivationHolder(it) }
                    } else if (customer == _selectedCustomer.value) fail(result)
                }
            } finally {
                // The finally block also runs on cancellation, so the latest generation always
                // resets loading.
                if (generation == loadGeneration)
                    _loading.value = false
            }
        }
    }

    /**
     * Runs the activation; one runs at a time. The holder shows it running, then its new state.
     */
    fun execute(holder: ActivationHolder) {
        val customer = _selectedCustomer.value ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        // A second call while one runs returns here without touching the holder or the errors; the
        // flag is reset in the finally block below.
        if (_running.value == true) return
        clearError()
        _running.value = true
        holder.setExecuting(true)
        viewModelScope.launch {
            try {
                // The holder must carry a model, since its value is read with !!.
                handleResultAsync(api.executeActivationAsync(idLogin, customer.primaryKey, holder.model.value!!.code).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success)
                        // The reply holds the single activation's new state, decoded by
                        // activation() and passed to the holder; a failure leaves the holder's
                        // model as it was.
                        holder.update(activation(result))
                    else fail(result)
                }
            } finally {
                holder.setExecuting(false)
                _running.value = false
            }
        }
    }

    fun clearError() {
        _errorMessage.value = null
        _failWithoutErrorMessage.value = null
    }

    private fun fail(result: BackendCommand.Result) {
        // Only a command failure with a message shows the server's text. A connection failure gets
        // the connect text, and any other result gets the generic activations text.
        if (result is BackendCommand.Result.Completed.Fail.FailWithMessage.Command)
            _errorMessage.value = result.message
        else
            _failWithoutErrorMessage.value = getContext?.invoke()?.getString(
                if (result is BackendCommand.Result.Completed.Fail.Connect) R.string.ph_error_connect_body else R.string.ph_activations_response_fail)
    }

    /**
     * Reads the reply body with readSizedString and result.lengthDataSize; activations and
     * activation parse this same text as a list or as one Activation, using result.versionRead.
     */
    private fun text(result: BackendCommand.Result.Completed.Success) = MemoryStream(result.bytes).readSizedString(result.lengthDataSize)

    private fun activations(result: BackendCommand.Result.Completed.Success) =
        EntityMarshaller(Activation.serializer()).marshalList(text(result), result.versionRead)

    private fun activation(result: BackendCommand.Result.Completed.Success) =
        EntityMarshaller(Activation.serializer()).marshal(text(result), result.versionRead)
}
