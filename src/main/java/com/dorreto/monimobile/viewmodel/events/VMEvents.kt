/*
 * Drives the events screen. It loads the customers that can receive events, loads the selected
 * customer's events and orders them, sends panic, timed panic, assisted entry and custom events,
 * and tracks which received messages still need coordinates. Loading works in two modes, Load and
 * Refresh. Each mode has its own busy flag, and checkExecution and isExecutingRequest both pick
 * the flag by the current mode. Sends that use a position first raise requestLocationUpdate and
 * wait on getLocationJob. Sends other than plain panic first wait for any running timed-panic
 * cancel job. Results become Operations values through setOperation.
 */
package com.dorreto.monimobile.viewmodel.events

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.model.event.EventOrdered
import com.dorreto.monimobile.model.event.SendingEvent
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.base.VMLoadable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMEvents: VMLoadable<Event>() {
    /**
     * Two Operations instances are never equal, even of the same class, because equality is by
     * identity. So setting a fresh Idle or Done always counts as a new value.
     */
    sealed class Operations: VMBackendOperation.BackendCommandOperation() {
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun equals(other: Any?): Boolean = this === other

        class Idle: Operations()
        sealed class Event: Operations() {
            class Done: Operations()
            sealed class Error: Operations() {
                class Connection: Error()
                class FailCommand(val message: String): Error()
                class FailCommunication(val message: String): Error()
                class FailApp(val message: String): Error()
                class FailConnect: Error()
            }
        }
        sealed class Customer: Operations() {
            override fun hashCode(): Int = System.identityHashCode(this)
            override fun equals(other: Any?): Boolean = this === other

            class Done: Operations()
            sealed class Error: Operations() {
                class Connection: Error()
                class Command(val message: String): Error()
            }
        }
    }

    enum class Execution {
        Load,
        Refresh
    }

    private val api = FactoryApi.getApi()

    private val _selectedCustomer: MutableLiveData<EventCustomer?> = MutableLiveData(null)
    val selectedCustomer: LiveData<EventCustomer?>
        get()= _selectedCustomer

    internal val _events: MutableLiveData<List<Event>?> = MutableLiveData(null)
    val events: LiveData<List<Event>?>
        get() = _events

    internal val _orderedEvents: MutableLiveData<List<EventOrdered>?> = MutableLiveData(null)

    /**
     * Recomputed only when _events changes. It reads _orderedEvents.value at that moment, which is
     * why organizeEvents sets _orderedEvents before _events. A saved order entry decides
     * visibility; without one, only CUSTOM events are shown here.
     */
    val customEvents: LiveData<List<EventHolder>> = _events.map { events ->
        val orderEvents = _orderedEvents.value ?: listOf()
        events?.filter { event ->
            orderEvents.firstOrNull { it.eventId == event.id }?.visible ?: (event.type == Event.Type.CUSTOM)
        }?.map { EventHolder(it) } ?: listOf()
    }

    /**
     * The complement of customEvents. An event lands here when its saved entry is not visible or,
     * without an entry, when it is not CUSTOM. For example, a PANIC event with no entry and a
     * CUSTOM event saved as hidden both appear here.
     */
    val mainEvents: LiveData<List<EventHolder>> = _events.map { events ->
        val orderEvents = _orderedEvents.value ?: listOf()
        events?.filter { event ->
            orderEvents.firstOrNull { it.eventId == event.id }?.let { it.visible == false } ?: (event.type != Event.Type.CUSTOM)
        }?.map { EventHolder(it) } ?: listOf()
    }
    /**
     * Picks which busy flag checkExecution and isExecutingRequest use. It stays Refresh after
     * refresh() until unload, loadCustomers or clearValues sets Load again.
     */
    private var _execution = Execution.Load

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean>
        get() = _executing

    private val _refreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean>
        get() = _refreshing

    /**
     * Job of a running reorganize(). It is null when none runs, and a new one starts only while it
     * is null.
     */
    private var _reorganizing: Job? = null

    /**
     * Held while a timed-panic cancel request runs, so the other sends and waitTimedPanicCancel
     * can join it first.
     */
    private var panicTimedCancelJob: Job? = null

    /**
     * Called by sendCoordinatesForEvent with each newly queued SendingEvent.
     */
    var sendingCoordinatesExecute: ((customer: SendingEvent) -> Unit)? = null

    /**
     * Starts as an empty list. cancelSendingUpdates sets it to null, while
     * idlingSendingCoordinates and clearValues set an empty list.
     */
    private val _sendingCoordinates: MutableLiveData<List<SendingEvent>?> = MutableLiveData( listOf())
    val sendingCoordinates: LiveData<List<SendingEvent>?>
        get() = _sendingCoordinates

    internal val _customers: MutableLiveData<List<EventCustomer>?> = MutableLiveData(null)
    val customers: LiveData<List<EventCustomer>?>
        get() = _customers

    internal val _status: MutableLiveData<EventHolder.HolderStatus?> = MutableLiveData(null)
    val status: LiveData<EventHolder.HolderStatus?>
        get() = _status

    internal val _countDownTimedPanic = MutableLiveData<Int?>(null)
    val countDownTimedPanic : LiveData<Int?>
        get() = _countDownTimedPanic

    private val lastLocation = MutableLiveData<Location?>(null)
    val location: LiveData<Location?>
        get() = lastLocation

    private val _requestLocationUpdate = MutableLiveData(false)
    val requestLocationUpdate: LiveData<Boolean>
        get() = _requestLocationUpdate

    private val _cancellingTimedPanic = MutableLiveData(false)
    val cancellingTimedPanic: LiveData<Boolean>
        get() = _cancellingTimedPanic
    /**
     * Set when a cancel is sent and reset only by a new timed panic or clearValues, so at most one
     * cancel goes out per timed panic.
     */
    internal var _cancelTimedPanic = false

    companion object {
        private const val TAG_PROVIDER_LOCATION = "userLocation"
        const val MAP_RANGE_COORDINATE = "intervalocoordenadasusuario"
        const val EVENT_LISTENER_IDENTITY = "eventListenerIdentity"
    }

    internal val _panicTempSeconds = MutableLiveData(0)
    val panicTempSeconds: LiveData<Int>
        get() = _panicTempSeconds

    /**
     * Interval in milliseconds: the session setting under MAP_RANGE_COORDINATE is parsed as
     * seconds and multiplied by 1000, so "30" gives 30000. It is 0 when the session, the map or
     * the key is absent, and 0 disables sending coordinates.
     */
    val requestUserLocation: Long get() = CurrentSession.getInstance().sessionAndPermissions.value?.session?.settingsMaps?.get(MAP_RANGE_COORDINATE)?.toLong()?.times(1000) ?: 0L

    private val _notifyAboutNotSendingCoordinates = MutableLiveData(false)
    val notifyAboutNotSendingCoordinates: LiveData<Boolean> get() = _notifyAboutNotSendingCoordinates
    fun notifiedAboutNotSendingCoordinates() {
        _notifyAboutNotSendingCoordinates.value = false
    }

    /**
     * Clears the loaded events and both busy flags and returns to Load mode before the base class
     * unloads.
     */
    override fun unload(): Boolean {
        _execution = Execution.Load
        _refreshing.value = false
        _executing.value = false
        _selectedCustomer.value = null
        _events.value = null
        _orderedEvents.value = null
        setOperation(Operations.Idle())
        return super.unload()
    }

    private fun checkSelectedCustomer(): Boolean {
        return selectedCustomer.value != null
    }

    /**
     * Runs only when the current mode's flag is clear. It cancels any reorganize job, because the
     * fetched result replaces the events it would reorder.
     */
    private fun getCustomerEvents() {
        if (!checkExecution()) {
            isExecutingRequest(true)
            _reorganizing?.cancel()
            _reorganizing = null
            // Captured so that the finally block clears the same flag set above, even if
            // _execution changes while the request runs.
            val execution = _execution
            viewModelScope.launch {
                try {
                    // Without a login id the coroutine ends here, and the finally block still
                    // clears the busy flag.
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    val result = this@VMEvents.api.getCustomerEventsAsync(idLogin, this@VMEvents.selectedCustomer.value!!.primaryKey).await()
                    this@VMEvents.handleResultAsync(result, CustomerEventsResultHandler(this, this@VMEvents)::handle)
                } finally {
                    Firebase.crashlytics.log("${this::class.simpleName}: getCustomerEvents() - Has passed from finally")
                    when (execution) {
                        Execution.Load -> this@VMEvents._executing.value = false
                        Execution.Refresh -> this@VMEvents._refreshing.value = false
                    }
                }
            }
        }
    }

    /**
     * Filters events down to the customer's permitted types, orders them and stores the order.
     * When a saved order exists for this domain and login, saved entries keep their order with
     * visible ones first. Unsaved events are appended, CUSTOM ones to the visible group and the
     * rest to the hidden group. Without a saved order, CUSTOM events come first, each group sorted
     * by numberCommandOrder. The login id falls back to 0.
     */
    internal suspend fun organizeEvents(eventsMine: List<Event>) {
        Firebase.crashlytics.log("${this::class.simpleName}: organizeEvents() - Enter")
        val eventOrderedDao = AppDataBase.getInstance().eventOrderedDao()

        val savedNewOrder = withContext(Dispatchers.IO) {
            eventOrderedDao.orderedListFor(FactoryApi.getApi().domain(),
                CurrentSession.getInstance().session()?.idLogin ?: 0)
        }.toMutableList()
        val events: MutableList<Event> = filterEventsViewOnScreen(eventsMine).toMutableList()

        //Aquí se reordenan (en caso de haberse cambiado) y se verifica lo que se encuentra en pantalla
        if (savedNewOrder.isNotEmpty()) {
            val eventsOnScreen = events.toMutableList()
            events.clear()
            // Drops saved entries whose event is no longer permitted or returned, so stale ids
            // cannot take a place in the order.
            savedNewOrder.retainAll { order ->
                eventsOnScreen.firstOrNull { it.id == order.eventId }?.let { true } ?: false
            }
            val visible = savedNewOrder.filter { it.visible }.toMutableList()
            val hidden = savedNewOrder.filter { !it.visible }.toMutableList()
            // Example: saved [B visible, A hidden] and on-screen A, B, C (CUSTOM), D (PANIC) give
            // visible [B, C] and hidden [A, D]. The result is the order B, C, A, D.
            eventsOnScreen.forEach { newEvent ->
                if (savedNewOrder.none { it.eventId == newEvent.id }) {
                    if (newEvent.type == Event.Type.CUSTOM) {
                        // New entries get orderNumber 0. They are found again when inserting
                        // below, so 0 is the orderNumber stored for them.
                        visible += EventOrdered(eventId = newEvent.id,
                            visible = true, orderNumber = 0, idSession = 0)
                    } else {
                        hidden += EventOrdered(eventId = newEvent.id,
                            visible = false, orderNumber = 0, idSession = 0)
                    }
                }
            }
            savedNewOrder.clear()
            savedNewOrder.addAll(visible)
            savedNewOrder.addAll(hidden)
            //Aquí se van juntando para luego ser mostradas en las nuevas vistas creadas las cuales mostraran los eventos ya ordenadas
            savedNewOrder.forEach { order ->
                if (!events.any { it.id == order.eventId }) {
                    val foundEvent = eventsOnScreen.firstOrNull { it.id == order.eventId }
                    foundEvent?.let { events.add(it) }
                }
            }
        }
        //En caso de que sea la primera vez que se ha cargado, se ordenan primero los personalizados y luego el resto
        else {
            var temporalEvents = events.filter { it.type == Event.Type.CUSTOM}.toMutableList()
            val otherEvents = events.filter { it.type != Event.Type.CUSTOM}.toMutableList()
            events.clear()
            temporalEvents = temporalEvents.sortedWith(compareBy<Event> { it.numberCommandOrder }).toMutableList()
            temporalEvents.forEach { events.add(it) }
            otherEvents.sortedWith(compareBy<Event> { it.numberCommandOrder }).forEach { events.add(it) }
        }

        withContext(Dispatchers.IO) {
            val domain = FactoryApi.getApi().domain()

            eventOrderedDao.updateOrder(domain, CurrentSession.getInstance().session()?.idLogin
                ?: 0)
        }

        // With nothing permitted, both lists are cleared and nothing is inserted.
        if (events.isEmpty()) {
            _events.value = null
            _orderedEvents.value = null
            Firebase.crashlytics.log("${this::class.simpleName}: organizeEvents() - Leave")
            return
        }

        val session = CurrentSession.getInstance().session()

        // Nothing is stored without a session id. On a first load savedNewOrder is empty, so CUSTOM
        // events are stored visible, the rest hidden, each with its server numberCommandOrder.
        session?.id?.let { sessionId ->
            withContext(Dispatchers.IO) {
                eventOrderedDao.insert(events.map {
                    val orderedEvent = savedNewOrder.firstOrNull { ordered -> ordered.eventId == it.id }
                    EventOrdered(idSession = sessionId, eventId = it.id, visible = orderedEvent?.visible ?: (it.type == Event.Type.CUSTOM), orderNumber = orderedEvent?.orderNumber ?: it.numberCommandOrder)})
            }
        }
        // Set before _events so that customEvents and mainEvents, which recompute on _events, read
        // this new order.
        _orderedEvents.value = withContext(Dispatchers.IO) { eventOrderedDao.currentOrderedList() }

        _events.value = events
        Firebase.crashlytics.log("${this::class.simpleName}: organizeEvents() - Leave")
    }

    /**
     * Maps each flag of the selected customer to the event type it allows. With no customer the
     * list is empty.
     */
    private fun configurePermissions(): List<Event.Type> {
        val listPermission = mutableListOf<Event.Type>()
        if (selectedCustomer.value?.panic == true)
            listPermission.add(Event.Type.PANIC)
        if (selectedCustomer.value?.panicTemp == true)
            listPermission.add(Event.Type.TIMED_PANIC)
        if (selectedCustomer.value?.custom == true)
            listPermission.add(Event.Type.CUSTOM)
        if(selectedCustomer.value?.assistedEntry == true)
            listPermission.add(Event.Type.ASSISTED_ENTRY)

        return listPermission
    }

    private fun filterEventsViewOnScreen(events: List<Event>): List<Event> {
        val permissions = configurePermissions()
        // When the customer allows no event type, the selection is cleared as well as every event
        // being filtered out.
        if (permissions.isEmpty())
            _selectedCustomer.value = null
        return events.filter { permissions.contains(it.type) }
    }

    /**
     * Does nothing without a selected customer. The handlers only launch coroutines and return, so
     * executingEvent is true only while dispatching, not while the request runs. Types without a
     * handler are ignored.
     */
    fun sendEvent(event: EventHolder, handleResponse: (existingPanic: Boolean) -> Unit = {}) {
        if (!checkSelectedCustomer()) return
        try {
            _executingEvent.value = true
            when (event.model?.type) {
                Event.Type.TIMED_PANIC -> sendEventTimedPanic(event, handleResponse)
                Event.Type.PANIC -> sendEventPanic(event, handleResponse)
                Event.Type.ASSISTED_ENTRY -> sendEventAssistedEntry(event, handleResponse)
                Event.Type.CUSTOM -> sendEventCustom(event, handleResponse)
                else -> {}
            }
        } finally {
            _executingEvent.value = false
        }
    }

    /**
     * Skipped when the holder has no model or is already sending. Its busy flag is cleared both in
     * the result handler and in finally, so early returns and failures also release it.
     */
    private fun sendEventCustom(event: EventHolder, handleResponse: (existingPanic: Boolean) -> Unit = {}) {
        if (!(event.model == null || event.executing.value == true)) {
            event.executing.value = true

            viewModelScope.launch {
                // Waits for a pending timed-panic cancel, then drops the coordinate queue, before
                // sending.
                this@VMEvents.panicTimedCancelJob?.join()
                this@VMEvents.cancelSendingUpdates()

                try {
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    val result = this@VMEvents.api.sendEventCustomAsync(idLogin, this@VMEvents.selectedCustomer.value!!.primaryKey, event.model!!.id).await()
                    this@VMEvents.handleResultAsync(result) {
                        event.executing.value = false
                        handleResponse(it is BackendCommand.Result.Completed.Success)
                        this@VMEvents.setStatusMessage(it)
                    }
                } finally {
                    event.executing.value = false
                }
            }
        }
    }

    private val _executingEvent = MutableLiveData(false)
    val executingEvent: LiveData<Boolean>
        get() = _executingEvent

    /**
     * Unlike the other sends, it does not check for a null model, because the request needs only
     * the customer.
     */
    private fun sendEventAssistedEntry(event: EventHolder, handleResponse: (existingPanic: Boolean) -> Unit = {}) {
        if (event.executing.value != true) {
            event.executing.value = true
            viewModelScope.launch {
                this@VMEvents.panicTimedCancelJob?.join()
                this@VMEvents.cancelSendingUpdates()

                try {
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    val __result = this@VMEvents.api.sendEventAssistedEntryAsync(idLogin, this@VMEvents.selectedCustomer.value!!.primaryKey).await()
                    this@VMEvents.handleResultAsync(__result) {
                        event.executing.value = false
                        handleResponse(it is BackendCommand.Result.Completed.Success)
                        this@VMEvents.setStatusMessage(it)
                    }
                } finally {
                    event.executing.value = false
                }
            }
        }
    }

    /**
     * Resets _cancelTimedPanic so that sendEventTimedPanicCancel can run once for this new timed
     * panic.
     */
    private fun sendEventTimedPanic(event: EventHolder, handleResponse: (existingPanic: Boolean) -> Unit = {}) {
        if (!(event.executing.value == true || event.model == null)) {
            event.executing.value = true
            _cancelTimedPanic = false

            viewModelScope.launch {
                try {
                    this@VMEvents.panicTimedCancelJob?.join()
                    // Raising requestLocationUpdate and joining getLocationJob lets a position be
                    // obtained before the send. Without a location, both coordinates are sent as
                    // 0.0.
                    this@VMEvents._requestLocationUpdate.value = true
                    this@VMEvents.getLocationJob.value?.join()
                    this@VMEvents.getLocationJob.value = null
                    this@VMEvents._requestLocationUpdate.value = false

                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    val customerId = this@VMEvents.selectedCustomer.value!!.primaryKey
                    val result = this@VMEvents.api.sendEventTimedPanicAsync(idLogin, customerId, this@VMEvents.lastLocation.value?.latitude ?: 0.0, this@VMEvents.lastLocation.value?.longitude ?: 0.0).await()
                    // The customer id is captured here and given to the handler, so a later change
                    // of selection does not affect it.
                    this@VMEvents.handleResultAsync(result, SendEventTimedPanicResultHandler(this@VMEvents, handleResponse, customerId)::handle)
                } finally {
                    event.executing.value = false
                }
            }
        }
    }

    /**
     * The same flow as the timed panic, except that it does not wait for a cancel job.
     */
    private fun sendEventPanic(event: EventHolder, handleResponse: (existingPanic: Boolean) -> Unit = {}) {
        if (!(event.executing.value == true || event.model == null)) {
            event.executing.value = true

            viewModelScope.launch {
                try {
                    this@VMEvents._requestLocationUpdate.value = true
                    this@VMEvents.getLocationJob.value?.join()
                    this@VMEvents.getLocationJob.value = null
                    this@VMEvents._requestLocationUpdate.value = false

                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    val customerId = this@VMEvents.selectedCustomer.value!!.primaryKey
                    val result = this@VMEvents.api.sendEventPanicAsync(idLogin, customerId, this@VMEvents.lastLocation.value?.latitude ?: 0.0, this@VMEvents.lastLocation.value?.longitude ?: 0.0).await()
                    this@VMEvents.handleResultAsync(result, SendEventPanicResultHandler(this@VMEvents, customerId, handleResponse)::handle)
                } finally {
                    event.executing.value = false
                }
            }
        }
    }

    /**
     * Maps a completed result to the matching Operations.Event value. Any other result leaves the
     * current operation unchanged.
     */
    internal fun setStatusMessage(result: BackendCommand.Result) {
        when (result) {
            is BackendCommand.Result.Completed.Success -> setOperation(Operations.Event.Done())
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> setOperation(Operations.Event.Error.FailCommand(result.message))
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> setOperation(Operations.Event.Error.FailCommunication(result.message))
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> setOperation(Operations.Event.Error.FailApp(result.message))
            is BackendCommand.Result.Completed.Fail.Connect -> setOperation(Operations.Event.Error.FailConnect())
            else -> {}
        }
    }

    /**
     * Returns the busy flag of the current mode, with null read as not busy.
     */
    private fun checkExecution(): Boolean {
        return when (_execution) {
            Execution.Load -> _executing.value
            Execution.Refresh -> _refreshing.value
        } ?: false
    }

    private fun isExecutingRequest(value: Boolean) {
        when (_execution) {
            Execution.Load -> _executing.value = value
            Execution.Refresh -> _refreshing.value = value
        }
    }

    /**
     * Queues coordinates only when hardware, enabled location, permission and a positive interval
     * are all present. Otherwise notifyAboutNotSendingCoordinates is raised, and
     * notifiedAboutNotSendingCoordinates lowers it again.
     */
    internal fun sendCoordinatesForEvent(customerId: Int, receivedMessageId: Int){
        if (hasHardware.value == true &&
            locationEnabled.value == true &&
            permissionLocation.value == true &&
            (requestUserLocation > 0)) {
            _notifyAboutNotSendingCoordinates.value = false
            val newEvent = SendingEvent(customerId, receivedMessageId)
            addToSendingCoordinates(newEvent)
            sendingCoordinatesExecute?.invoke(newEvent)
        } else _notifyAboutNotSendingCoordinates.value = true
    }

    /**
     * Forces Load mode first, so the guard and the finally both use _executing.
     */
    override fun loadCustomers() {
        this._execution = Execution.Load
        if (!this.checkExecution()) {
            this.isExecutingRequest(true)
            viewModelScope.launch {
                try {
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    val result = this@VMEvents.api.getEventsAllClientsAsync(idLogin).await()
                    this@VMEvents.handleResultAsync(result) {
                        if (it is BackendCommand.Result.Completed.Success) {
                            // The payload is read as a sized string of lengthDataSize bytes and
                            // decoded as a list, using the version the result reports.
                            this@VMEvents._customers.value = EntityMarshaller(EventCustomer.serializer())
                                .marshalList(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                            this@VMEvents.setOperation(Operations.Customer.Done())
                        } else
                            this@VMEvents.setOperation(Operations.Customer.Error.Command((it as? BackendCommand.Result.Completed.Fail.FailWithMessage)?.message ?: ""))
                    }
                } finally {
                    this@VMEvents.isExecutingRequest(false)
                }
            }
        }
    }

    /**
     * A customer without an events source clears the selection and events. Choosing a different
     * customer unloads everything first, while re-selecting the same one keeps the loaded events.
     * The timed-panic seconds are refreshed either way and default to 0.
     */
    fun setCustomerSelected(customer: Customer) {
        when (val selection = customer.getSource(Customer.Type.Events)) {
            null -> {
                this._selectedCustomer.value = null
                this._events.value = null
                this._orderedEvents.value = null
                this._panicTempSeconds.value = 0
            }
            else -> (selection as EventCustomer).also { events ->
                if (this._selectedCustomer.value != events) {
                    unload()
                    this._selectedCustomer.value = events
                }
                this@VMEvents._panicTempSeconds.value = events.panicTempSeconds ?: 0
            }
        }
    }

    fun load() {
        if (checkSelectedCustomer())
            getCustomerEvents()
    }

    suspend fun waitTimedPanicCancel() {
        panicTimedCancelJob?.join()
    }

    /**
     * Runs only when no load, cancel or previous cancel for this timed panic is active. Only the
     * countdown is cleared on a result, and the busy flags drop in finally whatever the outcome.
     */
    fun sendEventTimedPanicCancel() {
        if (_executing.value != true &&
            _cancellingTimedPanic.value != true &&
            !_cancelTimedPanic) {
            _cancellingTimedPanic.value = true
            _cancelTimedPanic = true
            _executing.value = true
            panicTimedCancelJob = viewModelScope.launch {
                try {
                    cancelSendingUpdates()
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    val result = api.sendEventTimedPanicCancelAsync(idLogin, selectedCustomer.value!!.primaryKey, lastLocation.value?.latitude ?: 0.0, lastLocation.value?.longitude ?: 0.0).await()
                    handleResultAsync(result) {
                        _countDownTimedPanic.value = null
                    }
                } finally {
                    panicTimedCancelJob = null
                    _cancellingTimedPanic.value = false
                    _executing.value = false
                }
            }
        }
    }

    /**
     * Joined and then cleared by the panic sends after they raise requestLocationUpdate.
     */
    val getLocationJob = MutableLiveData<Job?>(null)

    fun setCoordinates(latitude: Double, longitude: Double) {
        // The Location is built directly from the given values and tagged with the userLocation
        // provider name.
        lastLocation.value = Location(TAG_PROVIDER_LOCATION).also {
            it.latitude = latitude
            it.longitude = longitude
        }
    }

    /**
     * Switches to Refresh mode only when the current mode is idle, so refreshing() reflects this
     * request.
     */
    fun refresh() {
        if (!this.checkExecution()) {
            this._execution = Execution.Refresh
            this.load()
        }
    }

    /**
     * Reorders the events already loaded without contacting the server. It needs the current mode
     * idle and no reorganize running. getCustomerEvents may cancel it, and then the two reset
     * lines after organizeEvents do not run.
     */
    fun reorganize() {
        if (!checkExecution() && _reorganizing == null)
        {
            isExecutingRequest(true)

            _reorganizing = viewModelScope.launch {
                Firebase.crashlytics.log("${this::class.simpleName}: reorganize() - Calling method organizeEvents()")
                organizeEvents(_events.value ?: listOf())

                _reorganizing = null
                isExecutingRequest(false)
            }
        }
    }

    /**
     * Null, unlike the empty list of idlingSendingCoordinates. addToSendingCoordinates then starts
     * a new list.
     */
    fun cancelSendingUpdates() {
        _sendingCoordinates.value = null
    }

    fun clearError() {
        setOperation(Operations.Idle())
    }

    /**
     * Resets every field to its starting value, including the location and permission flags. Job
     * fields are set to null but not cancelled.
     */
    fun clearValues() {
        _selectedCustomer.value = null
        _events.value = null
        _orderedEvents.value = null
        _execution = Execution.Load
        _executing.value = false
        _refreshing.value = false
        _reorganizing = null
        panicTimedCancelJob = null
        _sendingCoordinates.value = listOf()
        _customers.value = null
        _status.value = null
        _countDownTimedPanic.value = null
        lastLocation.value = null
        _requestLocationUpdate.value = false
        _cancellingTimedPanic.value = false
        _cancelTimedPanic = false
        _panicTempSeconds.value = 0
        _notifyAboutNotSendingCoordinates.value = false

        hasHardware.value = false
        locationEnabled.value = false
        permissionLocation.value = false
        backgroundLocation.value = false
        getLocationJob.value = null
        requestingPermissions.value = false
    }

    /**
     * Deduplicates by receivedMessageId. Adding message 7 to [7] leaves [7], adding 8 gives [7,
     * 8], and adding to a null queue gives a list with one entry.
     */
    private fun addToSendingCoordinates(receivedMessageId: SendingEvent) {
        _sendingCoordinates.value = _sendingCoordinates.value?.toMutableList()?.also {
            if(!it.any { it.receivedMessageId == receivedMessageId.receivedMessageId }) it.add(receivedMessageId)
        } ?: listOf(receivedMessageId)
    }

    /**
     * Adds only when no queued entry has this message id.
     */
    fun updateSendingCoordinates(customerPrimaryKey: Int, receivedMessagePrimaryKey: Int){
        val hasMessage = _sendingCoordinates.value?.firstOrNull { it.receivedMessageId == receivedMessagePrimaryKey }
        if (hasMessage == null)
            addToSendingCoordinates(SendingEvent(customerPrimaryKey, receivedMessagePrimaryKey))
    }

    val hasHardware = MutableLiveData(false)
    val locationEnabled = MutableLiveData(false)
    val permissionLocation = MutableLiveData(false)
    val backgroundLocation = MutableLiveData(false)
    val requestingPermissions = MutableLiveData(false)

    val isBluetoothDevicesEnabled = MutableLiveData(false)

    fun idlingSendingCoordinates(){ _sendingCoordinates.value = listOf() }

    fun loadBluetoothDevicesEnabledSettings() {
        // The value is set in the callback, so it changes only after Settings delivers it.
        Settings.get {
            isBluetoothDevicesEnabled.value = it.isBluetoothDevicesEnabled
        }
    }

    /**
     * Each read builds a new mapped LiveData. Missing parts are passed as empty strings to
     * formatCustomer.
     */
    val formattedCustomerName: LiveData<String>
        get() = _selectedCustomer.map { customer ->
            StringUtils.formatCustomer(
                customer?.code ?: "",
                customer?.partition ?: "",
                customer?.name ?: "")
        }
}
