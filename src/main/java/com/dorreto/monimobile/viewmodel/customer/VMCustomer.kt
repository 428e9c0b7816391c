package com.dorreto.monimobile.viewmodel.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.selector.Customer.Type
import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * The customer account the screens work on.
 */
class VMCustomer : VMBase() {

    enum class State { Idle, IdleEmpty, Loading, WithError, RequireToUser }

    private val _customerName = MutableLiveData("")
    val customerName: LiveData<String> = _customerName

    private val _hasSelected = MutableLiveData(false)
    val hasSelected: LiveData<Boolean> = _hasSelected

    private val _selected = MutableLiveData<Customer?>(null)
    val selected: LiveData<Customer?> = _selected

    /**
     * The source whose customers are asked for; its owner loads them and hands them to
     * [submitCustomers].
     */
    private val _required = MutableLiveData<Type?>(null)
    val required: LiveData<Type?> = _required

    private val _state = MutableLiveData(State.Idle)
    val state: LiveData<State> = _state

    private val submitted = mutableMapOf<Type, List<Any>>()

    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _refreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = _refreshing

    /**
     * The sources the selector asks customers from.
     */
    private val requires = mutableSetOf<Type>()

    fun hasRequire() = requires.isNotEmpty()

    fun addRequire(type: Type) {
        requires += type
    }

    fun selectCustomer(customer: Customer) {
        _selected.value = customer
        _hasSelected.value = true
        _customerName.value = customer.name
    }

    /**
     * Loads again, as a pull on the selector's list asks.
     */
    fun refresh() {
        _refreshing.value = true
        load()
    }

    /**
     * The user is to pick an account: the main screen opens the selector.
     */
    fun requireToUser() {
        _state.value = State.RequireToUser
    }

    /**
     * Asks each required source for its customers, the Initial one when none is required.
     */
    fun load() {
        _state.value = State.Loading
        _loading.value = true
        submitted.clear()
        (requires.ifEmpty { setOf(Type.Initial) }).forEach { _required.value = it }
    }

    /**
     * Keeps the customers of the [type] source beside those of the others: each account is listed
     * once, with what every source knows of it, and the selected one follows.
     */
    fun submitCustomers(type: Type, customers: List<Any>) {
        submitted[type] = customers
        val sources = linkedMapOf<Int, Pair<com.dorreto.monimobile.model.customer.Customer, MutableMap<Type, Any>>>()
        submitted.forEach { (source, items) ->
            items.forEach { item ->
                accountOf(item)?.let { sources.getOrPut(it.primaryKey) { it to mutableMapOf() }.second[source] = item }
            }
        }
        _customers.value = sources.values.map { (account, known) ->
            Customer(known).also {
                it.primaryKey = account.primaryKey
                it.code = account.code
                it.partition = account.partition
                it.name = account.name
            }
        }
        _customers.value?.firstOrNull { it.primaryKey == _selected.value?.primaryKey }?.let { _selected.value = it }
        _state.value = if (_customers.value.isNullOrEmpty()) State.IdleEmpty else State.Idle
        _loading.value = false
        _refreshing.value = false
    }

    private fun accountOf(item: Any) = when (item) {
        is com.dorreto.monimobile.model.customer.Customer -> item
        is EventCustomer -> com.dorreto.monimobile.model.customer.Customer().also {
            it.primaryKey = item.primaryKey
            it.code = item.code
            it.partition = item.partition
            it.name = item.name
        }
        else -> null
    }

    fun withError() {
        _state.value = State.WithError
        _loading.value = false
        _refreshing.value = false
    }

    /**
     * Forgets the account and what was loaded, as after a logoff.
     */
    fun clearValues() {
        submitted.clear()
        requires.clear()
        _customers.value = null
        _selected.value = null
        _hasSelected.value = false
        _customerName.value = ""
        _required.value = null
        _state.value = State.Idle
    }
}
