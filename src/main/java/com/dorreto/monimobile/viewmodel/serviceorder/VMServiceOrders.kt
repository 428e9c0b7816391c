/*
 * Holds the state of a service order list: it loads orders from the backend for the chosen
 * TypeFilter, builds customer, city and region filter options from them, and publishes a filtered
 * list. A load runs loadAll, then the loader for the current filter type. That loader parses the
 * response into _serviceOrders, records the server's order of codes and calls setDistinctData.
 * filteredServiceOrders changes only when filterServiceOrders is called. Filter options live in
 * _distinctData as maps from option to selected flag, and the update methods clear selections
 * downward from customer to city to region. Two busy flags, picked by _execution, stop a second
 * load from starting while one runs.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrdersFilter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomer
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerCity
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerRegionCity
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.notifyObserver
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import kotlinx.coroutines.launch

class VMServiceOrders : VMCadastre<ServiceOrder>() {

    /**
     * Chooses the backend call in loadAll: Execution uses getAllServiceOrdersAsync, Visualization
     * uses getAllServiceOrdersFromUserAsync, and Idle loads nothing.
     */
    enum class TypeFilter {
        Execution,
        Visualization,
        Idle
    }

    /**
     * Set to true only by defineFilter and never reset here, so a caller can tell whether a filter
     * type was ever chosen.
     */
    private var _filterAlreadySet = false
    /**
     * Starts as Load and is changed only by refresh and retryLoad; isExecuting uses it to pick
     * which busy flag to set.
     */
    private var _execution = Execution.Load
    private val _executingRefresh = MutableLiveData(false)
    private val _serviceOrders = MutableLiveData<List<ServiceOrder>>()
    private val _executing = MutableLiveData(false)
    private val _status = MutableLiveData<VMServiceOrder.Status>()
    private val _messageError = MutableLiveData("")
    private val _api = FactoryApi.getApi()
    private var _filter = MutableLiveData(TypeFilter.Execution)
    private var _showFilter = MutableLiveData(false)
    private var _distinctData = MutableLiveData<ServiceOrdersFilter?>(null)
    /**
     * Starts as Idle so that the first load under any real filter type counts as a filter change
     * in setDistinctData.
     */
    private var _oldFilterValue: TypeFilter = TypeFilter.Idle
    private val _filteredServiceOrders: MutableLiveData<List<ServiceOrder>> = MutableLiveData()
    private var _showViewExec = MutableLiveData(false)
    private var _showCustomerCityRegionFilter = MutableLiveData(false)
    private val _protocolVersion = MutableLiveData<Int>()
    /**
     * Snapshot of the orders the current filter options were built from; hasUpdatedServiceOrders
     * compares the latest load against it.
     */
    private var _oldServiceOrders: List<ServiceOrder> = ArrayList()
    /**
     * Order codes in the order the server returned them; filterServiceOrders rebuilds its output
     * in this order.
     */
    private val _serviceOrdersDefaultOrdenation = mutableListOf<Int>()

    /**
     * When no filter has been built yet (null), this reports empty, as it does for an empty
     * customer map.
     */
    val filterCustomersIsEmpty: LiveData<Boolean> = _distinctData.map { it?.customer.isNullOrEmpty() }

    val filterCitiesIsEmpty: LiveData<Boolean> = _distinctData.map { it?.city.isNullOrEmpty() }

    val filterRegionsIsEmpty: LiveData<Boolean> = _distinctData.map { it?.regionCity.isNullOrEmpty() }

    /**
     * Null filter data or a null city map gives false, as does a map with no true flag.
     */
    val isAnyCitySelected: LiveData<Boolean> = _distinctData.map { it?.city?.any { item -> item.value } == true }

    val showViewExec: LiveData<Boolean> get() = _showViewExec

    val showCustomerCityRegionFilter: LiveData<Boolean> get() = _showCustomerCityRegionFilter

    val protocolVersion: LiveData<Int> get() = _protocolVersion

    val filteredServiceOrders: LiveData<List<ServiceOrder>> get() = _filteredServiceOrders

    val distinctData: LiveData<ServiceOrdersFilter?> get() = _distinctData

    val filterAlreadySet: Boolean get() = _filterAlreadySet

    val serviceOrders: LiveData<List<ServiceOrder>> get() = _serviceOrders

    val status: LiveData<VMServiceOrder.Status> get() = _status

    val messageError: LiveData<String> get() = _messageError

    val executing: LiveData<Boolean> get() = _executing

    val executingRefresh: LiveData<Boolean> get() = _executingRefresh

    val filter: LiveData<TypeFilter> get() = _filter

    val showFilter: LiveData<Boolean> get() = _showFilter

    private fun isAnyCitySelectedMethod(): Boolean = _distinctData.value?.city?.any { item -> item.value } == true

    /**
     * Matches only selected regions whose city code equals the given code, so a region picked in
     * one city has no effect on orders from other cities.
     */
    private fun isAnyRegionCitySelected(customerCityCode: Int?): Boolean {
        return _distinctData.value?.regionCity?.any { item ->
            item.value && item.key.city?.code == customerCityCode
        } == true
    }

    fun isAnyCustomerSelected(): Boolean {
        return _distinctData.value?.customer?.any { item -> item.value } == true
    }

    /**
     * True when at least one customer, city or region flag is set; a null filter counts as not
     * filtered.
     */
    fun isFiltered(): Boolean {
        return _distinctData.value?.customer?.any { item -> item.value } == true ||
                _distinctData.value?.city?.any { item -> item.value } == true ||
                _distinctData.value?.regionCity?.any { item -> item.value } == true
    }

    /**
     * The customer key is force-unwrapped, so a pair with a null first value throws. Every city
     * left with no selected customer in it is then deselected.
     */
    fun updateCustomers(customers: Pair<ServiceOrderCustomer?, Boolean>) {
        _distinctData.value?.customer?.put(customers.first!!, customers.second)
        // state is null when the customer map is null, and then no city is touched.
        _distinctData.value?.city?.forEach { city ->
            val state =  _distinctData.value?.customer?.any { customer -> customer.value == true && customer.key.regionCity?.city?.code == city.key.code }
            if (state == false) {
                updateCities(Pair(city.key, false), false)
            }
        }
        _distinctData.notifyObserver()
    }

    /**
     * notifyObserver is false when called from a cascade, so the caller sends a single
     * notification after all its changes. LiveData sees no change when its maps are edited in
     * place.
     */
    fun updateCities(cities: Pair<ServiceOrderCustomerCity?, Boolean>, notifyObserver: Boolean = true) {
        _distinctData.value?.city?.put(cities.first!!, cities.second)
        // Runs only when deselecting. filter builds a new map, so regions are cleared while
        // iterating a copy rather than the map being changed. Selecting a city never selects its
        // regions.
        _distinctData.value?.regionCity?.filter { regionCity -> !cities.second && regionCity.key.city?.code == cities.first?.code }?.forEach { regionCity ->
            updateRegions(Pair(regionCity.key, false), false)
        }
        if (notifyObserver)
            _distinctData.notifyObserver()
    }

    fun updateRegions(regions: Pair<ServiceOrderCustomerRegionCity?, Boolean>, notifyObserver: Boolean = true) {
        _distinctData.value?.regionCity?.put(regions.first!!, regions.second)
        if (notifyObserver)
            _distinctData.notifyObserver()
    }

    /**
     * Returns true when the order codes and the customer, region and city codes all match the
     * snapshot position by position, that is, when nothing has changed.
     */
    private fun hasUpdatedServiceOrders() : Boolean {
        val codesOldServiceOrders = _oldServiceOrders.map { it.code }
        val customerCodesOldServiceOrders = _oldServiceOrders.mapNotNull { it.customer?.code }
        val customerRegionCityCodesOldServiceOrders = _oldServiceOrders.mapNotNull { it.customer?.regionCity?.code }
        val customerCityCodesOldServiceOrders = _oldServiceOrders.mapNotNull { it.customer?.regionCity?.city?.code }
        val codesNewServiceOrders = _serviceOrders.value?.map { it.code } ?: emptyList()
        val customerCodesNewServiceOrders = _serviceOrders.value?.mapNotNull { it.customer?.code } ?: emptyList()
        val customerRegionCityCodesNewServiceOrders = _serviceOrders.value?.mapNotNull { it.customer?.regionCity?.code } ?: emptyList()
        val customerCityCodesNewServiceOrders = _serviceOrders.value?.mapNotNull { it.customer?.regionCity?.city?.code } ?: emptyList()
        // mapNotNull drops orders without a customer. For example, old orders [A with customer 5,
        // B without] and new orders [A without, B with customer 5] give equal customer lists [5],
        // although the order code lists are compared separately.
        return codesOldServiceOrders.isEqual(codesNewServiceOrders) && customerCodesOldServiceOrders.isEqual(customerCodesNewServiceOrders) && customerRegionCityCodesOldServiceOrders.isEqual(customerRegionCityCodesNewServiceOrders) && customerCityCodesOldServiceOrders.isEqual(customerCityCodesNewServiceOrders)
    }

    private fun <T> List<T>.isEqual(other: List<T>): Boolean {
        // The size check is needed because zip stops at the shorter list, which would make [1,2]
        // equal to [1].
        if (this.size != other.size) return false
        return this.zip(other).all { (a, b) -> a == b }
    }

    internal fun setDistinctData() {
        // Rebuilds the filter options only when the filter type changed or a refresh ran, and the loaded service orders differ from the last ones used.
        if ((_oldFilterValue != _filter.value || _execution == Execution.Refresh) && !hasUpdatedServiceOrders()) {
            // If the first load returns no orders, both lists are empty and compare equal, so the
            // filter is never built and _distinctData stays null.
            if (_filter.value != null)
                _oldFilterValue = _filter.value!!
            _oldServiceOrders = _serviceOrders.value ?: ArrayList()
            // A new ServiceOrdersFilter replaces the old one, so any earlier selections are
            // dropped when the options are rebuilt.
            _distinctData.value = ServiceOrdersFilter()
            // Keeps the first order per customer code, sorted by customer name. Orders whose
            // customer has no code add no option.
            _serviceOrders.value?.distinctBy { it.customer?.code }?.sortedBy { it.customer?.name }?.forEach { customer ->
                if (customer.customer?.code != null) _distinctData.value?.customer?.put(customer.customer!!, false)
            }
            // Regions are deduplicated on region code together with city code and sorted by region
            // description. Entries without both codes are skipped.
            _serviceOrders.value?.multiDistinctBy({ it.customer?.regionCity?.code }, {it.customer?.regionCity?.city?.code})?.sortedBy { it.customer?.regionCity?.description }?.forEach { customer ->
                if (customer.customer?.regionCity?.city?.code != null && customer.customer?.regionCity?.code != null) _distinctData.value?.regionCity?.put(customer.customer?.regionCity!!, false)
            }
            // Cities are deduplicated by city code and sorted by description. The city object is
            // taken from the first order that has that city code.
            _serviceOrders.value?.distinctBy { it.customer?.regionCity?.city?.code }?.sortedBy { it.customer?.regionCity?.city?.description }?.forEach { customer ->
                if (customer.customer?.regionCity?.city?.code != null) _distinctData.value?.city?.put(customer.customer?.regionCity!!.city!!, false)
            }
            _distinctData.notifyObserver()
        }
    }
    
    fun filterServiceOrders() {
        // With no selection the full list is used. Otherwise customer, city and region filters
        // narrow it in turn, and each filter lets every order through when nothing in its group is
        // selected.
        var filteredServiceOrders = if (!isFiltered()) {
            _serviceOrders.value
        } else {
            _serviceOrders.value?.filter { serviceOrder ->
                if (isAnyCustomerSelected()) {
                    _distinctData.value?.customer?.any { it.value && serviceOrder.customer?.code == it.key.code } == true
                } else {
                    true
                }
            }?.filter { serviceOrder ->
                if (isAnyCitySelectedMethod()) {
                    _distinctData.value?.city?.any { it.value && serviceOrder.customer?.regionCity?.city?.code == it.key.code } == true
                } else {
                    true
                }
            }?.filter { serviceOrder ->
                if (isAnyRegionCitySelected(serviceOrder.customer?.regionCity?.city?.code)) {
                    // An order passes here when no region of its own city is selected. For
                    // example, with region 2 of city 10 selected, an order in city 20 passes and
                    // an order in city 10 must be in region 2.
                    _distinctData.value?.regionCity?.any { it.value && serviceOrder.customer?.regionCity?.code == it.key.code && serviceOrder.customer?.regionCity?.city?.code == it.key.city?.code } == true
                } else {
                    true
                }
            }
        }
        val orderedServiceOrders = mutableListOf<ServiceOrder>()
        // Reorders the result by server order. Codes with no match after filtering are skipped,
        // and find returns the first order when two share a code.
        for (order in _serviceOrdersDefaultOrdenation) {
            val serviceOrder = filteredServiceOrders?.find { it.code == order }
            if (serviceOrder != null) orderedServiceOrders.add(serviceOrder)
        }
        this._filteredServiceOrders.value = orderedServiceOrders
        _filteredServiceOrders.notifyObserver()
    }

    /**
     * Maps a backend result to _status. Every failure except Connect also stores the message, and
     * those failures all raise a Command error operation. Results of any other kind change
     * nothing.
     */
    internal fun setStatusMessage(commandResult: BackendCommand.Result) {
        when (commandResult) {
            is BackendCommand.Result.Completed.Success -> {
                _status.value = VMServiceOrder.Status.Done
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                _messageError.value = commandResult.message
                _status.value = VMServiceOrder.Status.FailCommand
                setOperation(
                    VMServiceOrder.Operations.ServiceOrder.Error.Command(
                        commandResult.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                // Communication and App failures differ from Command failures only in the status
                // they set.
                _messageError.value = commandResult.message
                _status.value = VMServiceOrder.Status.FailCommunication
                setOperation(
                    VMServiceOrder.Operations.ServiceOrder.Error.Command(
                        commandResult.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                _messageError.value = commandResult.message
                _status.value = VMServiceOrder.Status.FailApp
                setOperation(
                    VMServiceOrder.Operations.ServiceOrder.Error.Command(
                        commandResult.message))
            }
            is BackendCommand.Result.Completed.Fail.Connect -> {
                _status.value = VMServiceOrder.Status.FailConnect
                setOperation(VMServiceOrder.Operations.ServiceOrder.Error.Connection())
            }
            else -> {}
        }
    }

    /**
     * Either flag blocks a new load, whichever of Load or Refresh started it.
     */
    private fun checkExecuting(): Boolean =
        _executing.value == true || _executingRefresh.value == true

    /**
     * Which flag changes depends on _execution when the call is made, so a refresh toggles
     * executingRefresh and leaves executing alone.
     */
    internal fun isExecuting(isExecuting: Boolean) {
        when (_execution) {
            Execution.Load -> _executing.value = isExecuting
            Execution.Refresh -> _executingRefresh.value = isExecuting
        }
    }

    /**
     * A null or Idle filter starts no load and leaves the busy flags untouched.
     */
    fun loadAll() {
        when (_filter.value) {
            TypeFilter.Execution ->
                loadAllForExecution()
            TypeFilter.Visualization ->
                loadAllForVisualization()
            else -> { }
        }
    }

    private fun loadAllForVisualization() {
        if (!checkExecuting()) {
            isExecuting(true)
            viewModelScope.launch {
                try {
                    val idLogin = CurrentSession.getInstance().idLogin()
                    // With no login id the coroutine returns early. The finally block still clears
                    // the busy flag, but no status is set.
                    val commandResult = _api.getAllServiceOrdersFromUserAsync(
                        idLogin ?: return@launch).await()
                    handleResultAsync(commandResult) {
                        if (it is BackendCommand.Result.Completed.Success) {
                            _protocolVersion.value = it.versionRead
                            // The payload is read as a sized string of lengthDataSize and
                            // unmarshalled into orders for the protocol version the response
                            // reports.
                            val serviceOrders = EntityMarshaller(ServiceOrder.serializer(), true).marshalList(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                            // The code order is rebuilt before _serviceOrders is set, and
                            // setDistinctData runs last because it reads _serviceOrders.value.
                            _serviceOrdersDefaultOrdenation.clear()
                            serviceOrders.forEach { order -> _serviceOrdersDefaultOrdenation.add(order.code) }
                            _serviceOrders.value = serviceOrders
                            setDistinctData()
                        }
                        setStatusMessage(it)
                    }
                } finally {
                    // Clears the busy flag even if the request or its handling throws.
                    isExecuting(false)
                }
            }
        }
    }

    private fun loadAllForExecution() {
        if (!checkExecuting()) {
            isExecuting(true)
            viewModelScope.launch {
                try {
                    val idLogin = CurrentSession.getInstance().idLogin()
                    val commandResult = _api.getAllServiceOrdersAsync(
                        idLogin ?: return@launch).await()
                    handleResultAsync(commandResult) {
                        // On this path the busy flag is cleared before the response is parsed, and
                        // again in finally.
                        isExecuting(false)
                        if (it is BackendCommand.Result.Completed.Success) {
                            _protocolVersion.value = it.versionRead
                            val serviceOrders = EntityMarshaller(ServiceOrder.serializer(), true).marshalList(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                            _serviceOrdersDefaultOrdenation.clear()
                            serviceOrders.forEach { order -> _serviceOrdersDefaultOrdenation.add(order.code) }
                            _serviceOrders.value = serviceOrders
                            setDistinctData()
                        }
                        setStatusMessage(it)
                    }
                } finally {
                    isExecuting(false)
                }
            }
        }
    }

    /**
     * Marks the load as a refresh, which uses the refresh busy flag and lets setDistinctData
     * rebuild options under an unchanged filter type.
     */
    fun refresh() {
        if (checkExecuting()) return
        _execution = Execution.Refresh
        loadAll()
    }

    /**
     * Resets _execution to Load so that the load uses the main busy flag.
     */
    fun retryLoad() {
        if (checkExecuting()) return
        _execution = Execution.Load
        loadAll()
    }

    override suspend fun onDelete(model: ServiceOrder) {
        
    }

    /**
     * notifyObserver is called right after the value is set, so observers are told even when the
     * same type is set again.
     */
    fun defineFilter(value: TypeFilter) {
        _filterAlreadySet = true
        _filter.value = value
        _filter.notifyObserver()
    }

    fun defineShowFilter(value: Boolean) {
        _showFilter.value = value
    }

    fun setShowCustomerCityRegionFilter(value: Boolean) {
        _showCustomerCityRegionFilter.value = value
    }

    fun setShowViewExec(value: Boolean) {
        _showViewExec.value = value
    }

    /**
     * Load drives the executing flag and Refresh drives executingRefresh. A refresh also forces
     * setDistinctData to consider rebuilding.
     */
    enum class Execution {
        Load,
        Refresh
    }
}
