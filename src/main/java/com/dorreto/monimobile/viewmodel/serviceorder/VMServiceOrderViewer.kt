/*
 * Backs a screen that shows one service order and lets the user change its execution situation or
 * authorize it. Most public LiveData values are derived on demand from the base model, or from
 * customer details, problems and a note fetched separately by order code. A situation change runs
 * updateSituation, then prepareJson and checkChanges. For a Pending target it may first fetch
 * pending-execution reasons or ask the user to pick one, before executeUpdateSituation sends the
 * JSON. Approval runs validateAuthorization, then a separate JSON request. _filter decides whether
 * obtainInfo reads the execution situation from the model or fetches approval info.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerPhone
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.notifyObserver
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase
import kotlinx.coroutines.launch
import org.json.JSONObject

class VMServiceOrderViewer : VMServiceOrderBase<ServiceOrder>() {

    /**
     * Produced by the authorizationSituation getter from the model's integer: 0 is Pending, 1
     * Authorized, 2 Unauthorized, and any other value or a null model is Unknown.
     */
    enum class AuthorizationSituation {
        Unknown,
        Pending,
        Authorized,
        Unauthorized
    }

    /**
     * Entries collected in validAuthorization; an empty list means the last check passed.
     */
    enum class Validation {
        DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE
    }

    /**
     * These are internal, not private, so code outside this class in the same module can write
     * them; each result handler is handed this view model.
     */
    internal val _customerDetails = MutableLiveData<ServiceOrderCustomerDetails?>()
    internal val _problems = MutableLiveData<List<CodeDescription>?>()
    /**
     * Holds a whole ServiceOrder, but only its note is read, and only when the protocol version is
     * 20 or later.
     */
    internal val _note = MutableLiveData<ServiceOrder?>()
    private val _executingCustomer = MutableLiveData<Boolean>(false)
    internal val _executingProblems = MutableLiveData<Boolean>(false)
    internal val _executingNote = MutableLiveData<Boolean>(false)
    private val _executingReasons = MutableLiveData<Boolean>(false)
    private val _expandNote = MutableLiveData<Boolean>(false)
    /**
     * Set in obtainInfo by indexing VMServiceOrder.Situation with the model's situationExecution;
     * null after clean.
     */
    internal val _currentSituation = MutableLiveData<VMServiceOrder.Situation?>()
    /**
     * Defaults to Execution; only loadFilter changes it, and obtainInfo branches on it.
     */
    private var _filter = VMServiceOrders.TypeFilter.Execution
    /**
     * No sources are added; only validateAuthorization and clean set its value.
     */
    private val _validAuthorization = MediatorLiveData<List<Validation>>()
    /**
     * Null means the reasons are not loaded yet, which makes updateSituation fetch them; an empty
     * list means none exist.
     */
    internal val _pendingExecutionReasons = MutableLiveData<List<CodeDescription>?>(null)
    /**
     * True asks the screen to have the user pick a pending reason before the Pending update is
     * sent.
     */
    internal val _requestPendingExecutionReason = MutableLiveData<Boolean?>(false)
    /**
     * Remembers the undo flag of the last updateSituation call, so continueUpdatePendingSituation
     * and obtainPendingExecutionReasons can pass it on.
     */
    internal val _actionUndo = MutableLiveData<Boolean>(false)
    internal val _pendingExecutionReasonsError = MutableLiveData<BackendCommand.Result.Completed.Fail?>(null)

    /**
     * updateUndoSituation re-applies the last entry of this list; clean empties it.
     */
    var situations: MutableList<VMServiceOrder.Situation> = mutableListOf()
    /**
     * Public and writable: the reason currently chosen for a Pending situation, seeded from the
     * model in load and sent by prepareJson.
     */
    val pendingExecutionReason = MutableLiveData<CodeDescription?>(null)

    val validAuthorization: LiveData<List<Validation>>
        get() {
            return _validAuthorization
        }

    fun getCustomerDetails(): LiveData<ServiceOrderCustomerDetails?> {
        return _customerDetails
    }

    fun getProblems(): LiveData<List<CodeDescription>?> {
        return _problems
    }

    fun getExecutingCustomer(): LiveData<Boolean> {
        return _executingCustomer
    }

    fun getExecutingProblems(): LiveData<Boolean> {
        return _executingProblems
    }

    fun getExecutingNote(): LiveData<Boolean> {
        return _executingNote
    }

    fun getExecutingReasons(): LiveData<Boolean> {
        return _executingReasons
    }

    /**
     * Returns the mutable instance itself, so callers can write it as well as observe it.
     */
    fun getExpandNote(): MutableLiveData<Boolean> {
        return _expandNote
    }

    fun getCurrentSituation(): LiveData<VMServiceOrder.Situation?> {
        return _currentSituation
    }

    fun getPendingExecutionReasons(): LiveData<List<CodeDescription>?> {
        return _pendingExecutionReasons
    }

    fun getRequestPendingExecutionReason(): LiveData<Boolean?> {
        return _requestPendingExecutionReason
    }

    /**
     * Each call builds a new mapped LiveData; an order with no schedule date maps to an empty
     * string.
     */
    fun getScheduling(): LiveData<String> {
        return model.map {
            it?.dateTimerSchedule?.let { date ->
                DateTimeUtils.fromDeviceDateTime(date)
            } ?: ""
        }
    }

    fun getHasScheduling(): LiveData<Boolean> {
        return model.map {
            it?.dateTimerSchedule != null
        }
    }

    fun getPendingExecutionReasonsError(): LiveData<BackendCommand.Result.Completed.Fail?> {
        return _pendingExecutionReasonsError
    }

    /**
     * Like the other derived getters, each access creates a fresh map over model, so observers
     * should keep the instance they subscribed to.
     */
    val code: LiveData<Int>
        get() {
            return this.model.map{ it?.code ?: 0 }
        }

    val name: LiveData<String>
        get() {
            return this.model.map { it?.customer?.name ?: "" }
        }

    /**
     * The source is picked when the getter is read: the separately fetched _note from version 20
     * on, the model's own note below that.
     */
    val note: LiveData<String>
        get() {
            if (BackendCommand.protocolVersion >= 20) {
                return _note.map { it?.note ?: "" }
            } else {
                return model.map { it?.note ?: "" }
            }
        }

    val hasNote: LiveData<Boolean>
        get() {
            return this.note.map { it != "" }
        }

    val signature: LiveData<Long>
        get() {
            return this.model.map { it?.signature ?: 0L }
        }

    /**
     * Missing address parts are passed as empty strings; with no customer details the result is an
     * empty string, which makes hasAddressFull false.
     */
    val addressFull: LiveData<String>
        get() {
            return this.getCustomerDetails().map {
                it?.let { item ->
                    StringUtils.formatCustomerFullAddress(item.customer?.address ?: "", item.customer?.number ?: "", item.customer?.neighborhood ?: "",
                        item.customer?.postalCode?.toString() ?: "", item.customer?.regionCity?.description ?: "")
                } ?: ""
            }
        }

    val hasAddressFull: LiveData<Boolean>
        get() {
            return this.addressFull.map { it != "" }
        }

    val phones: LiveData<List<ServiceOrderCustomerPhone>>
        get() {
            return this.getCustomerDetails().map{
                it?.customer?.phones ?: listOf()
            }
        }

    val hasPhones: LiveData<Boolean>
        get() {
            return this.getCustomerDetails().map {
                (it?.customer?.phones?.size ?: 0) > 0
            }
        }

    /**
     * True only when both coordinates are present and neither is exactly 0.0.
     */
    val hasMapUrl: LiveData<Boolean>
        get() {
            return this.getCustomerDetails().map {
                (it?.customer?.latitude != null && it?.customer!!.longitude != null && it.customer!!.latitude != 0.0 && it.customer!!.longitude != 0.0)
            }
        }

    /**
     * A plain "latitude,longitude" string read from the current value, not observed; with no
     * details loaded it reads "null,null".
     */
    val mapUrl: String
        get() = "${getCustomerDetails().value?.customer?.latitude},${getCustomerDetails().value?.customer?.longitude}"

    val technician: LiveData<String>
        get() {
            return this.model.map{ it?.technician?.name ?: "" }
        }

    val hasTechnician: LiveData<Boolean>
        get() {
            return this.technician.map { it != "" }
        }

    /**
     * Example: a model with authorizationSituation 2 maps to Unauthorized, and a model of null
     * maps to Unknown.
     */
    val authorizationSituation: LiveData<AuthorizationSituation>
        get() {
            return this.model.map {
                when (it?.authorizationSituation) {
                    0 -> AuthorizationSituation.Pending
                    1 -> AuthorizationSituation.Authorized
                    2 -> AuthorizationSituation.Unauthorized
                    else -> AuthorizationSituation.Unknown
                }
            }
        }

    val authorizationDescription: LiveData<String>
        get() {
            return this.model.map {it?.authorizationDescription?: ""}
        }

    val hasSectors: LiveData<Boolean>
        get() {
            return this.sectors.map { it != "" }
        }

    val sectors: LiveData<String>
        get() {
            return this.model.map {it?.zones ?: ""}
        }

    val hasUsers: LiveData<Boolean>
        get() {
            return this.users.map { it != "" }
        }

    val users: LiveData<String>
        get() {
            return this.model.map { it?.users?: "" }
        }

    val canAuthorizeServiceOrder: LiveData<Boolean>
        get() {
            return this.model.map { it?.canAuthorizeServiceOrder == true }
        }

    /**
     * The reason as loaded from the model, kept apart from pendingExecutionReason, which the user
     * may change afterwards.
     */
    internal var _lastPendingExecutionReason: CodeDescription? = null

    val lastPendingExecutionReason: CodeDescription?
        get() = _lastPendingExecutionReason

    /**
     * Recomputed whenever either the situation or the chosen reason changes.
     */
    private val shouldShowBtChangePendingReason: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_currentSituation) { updatePendingReasonVisibility() }
        addSource(pendingExecutionReason) { updatePendingReasonVisibility() }
    }

    // Visible only while the order is pending and a reason with a description is selected
    private fun MediatorLiveData<Boolean>.updatePendingReasonVisibility() {
        val isPending = _currentSituation.value == VMServiceOrder.Situation.Pending
        value = (isPending && !pendingExecutionReason.value?.description.isNullOrBlank() )
    }

    fun getShouldShowBtChangePendingReason(): LiveData<Boolean> = shouldShowBtChangePendingReason

    /**
     * Assigned in updateSituation just before prepareJson; calling prepareJson before any
     * updateSituation throws UninitializedPropertyAccessException.
     */
    internal lateinit var _newSituation: VMServiceOrder.Situation
    /**
     * Text for the authorization note, reset by load when a different order code arrives.
     */
    var authorizationDescriptionEdit: MutableLiveData<String> = MutableLiveData<String>("")

    var executedTestsEventsRequestFirstTime = false

    /**
     * Compares the code held in model with the incoming order and clears the edited text when they
     * differ, for example viewing 5 and loading 7. model is replaced only if super.load reports an
     * update, but obtainInfo and the pending reasons run either way. Any exception becomes a
     * Load.Fail operation and false.
     */
    override fun load(model: ServiceOrder): Boolean {
        try {
            val updated = super.load(model)
            if (this.model.value?.code != model.code) {
                authorizationDescriptionEdit.value = ""
            }
            if (updated) {
                this.model.value = model
            }
            obtainInfo(model)

            pendingExecutionReason.value = model.pendingExecutionReason
            _lastPendingExecutionReason = model.pendingExecutionReason

            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            return updated
        } catch (e: Exception) {
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(e.message!!))
            return false
        }
    }

    /**
     * Returns every screen-specific value to its empty or false state, including the situation
     * history, then defers to the base clean for the result.
     */
    override fun clean(): Boolean {
        _customerDetails.value = null
        _problems.value = null
        _note.value = null
        _executingCustomer.value = false
        _executingProblems.value = false
        _executingNote.value = false
        _currentSituation.value = null
        _validAuthorization.value = emptyList()
        _executingReasons.value = false
        _pendingExecutionReasons.value = null
        pendingExecutionReason.value = null
        situations.clear()

        return super.clean()
    }

    /**
     * With the Execution filter the integer is used as an ordinal, so 0 selects the first
     * Situation constant; a null situationExecution leaves the current value unchanged. Any other
     * filter fetches approval info from the backend instead.
     */
    protected override fun obtainInfo(model: ServiceOrder) {
        if (_filter == VMServiceOrders.TypeFilter.Execution) {
            model.situationExecution?.let { situation ->
                _currentSituation.value = VMServiceOrder.Situation.values()[situation]
            }
        } else {
            obtainApprovalInfo(model)
        }
    }

    /**
     * Runs only for a saved order, code above 0, and does nothing without a login id; the result
     * handler processes the response.
     */
    private fun obtainApprovalInfo(model: ServiceOrder) {
        if (model.code > 0) {
            viewModelScope.launch {
                val idLogin = CurrentSession.instance.idLogin()
                if (idLogin == null) return@launch
                isExecuting(true)
                val asyncResult = api.getServiceOrderAuthorizeInfoAsync(idLogin, model.code)
                val result = asyncResult.await()
                handleResultAsync(result, obtainApprovalInfoResultHandler(this@VMServiceOrderViewer))
            }
        }
    }

    /**
     * Reloads from the current model, or from a new empty ServiceOrder when none is held, then
     * refetches note, problems and customer, each of which checks the order code itself.
     */
    override fun retryLoad() {
        load(model.value ?: ServiceOrder())
        obtainNote()
        obtainProblems()
        obtainCustomer()
    }

    /**
     * Uses its own busy flag, not the general isExecuting, so the screen can show customer loading
     * separately.
     */
    fun obtainCustomer() {
        if ((model.value?.code ?: 0) > 0) {
            viewModelScope.launch {
                val idLogin = CurrentSession.instance.idLogin()
                if (idLogin == null) return@launch
                isExecutingCustomer(true)
                val asyncResult = api.getServiceOrderCustomerAsync(
                    idLogin,
                    model.value?.code ?: 0
                )
                val result = asyncResult.await()
                handleResultAsync(result, obtainCustomerResultHandler(this@VMServiceOrderViewer))
            }
        }
    }

    /**
     * Sets both the general busy flag and the problems flag before the request.
     */
    fun obtainProblems() {
        if ((model.value?.code ?: 0) > 0) {
            viewModelScope.launch {
                val idLogin = CurrentSession.instance.idLogin()
                if (idLogin == null) return@launch
                isExecuting(true)
                _executingProblems.value = true
                val asyncResult = api.getServiceOrderProblemsAsync(
                    idLogin,
                    model.value?.code ?: 0
                )
                val result = asyncResult.await()
                handleResultAsync(result, obtainProblemsResultHandler(this@VMServiceOrderViewer))
            }
        }
    }

    /**
     * Below protocol version 20 nothing is fetched, because the note getter then reads the model.
     */
    fun obtainNote() {
        if (BackendCommand.protocolVersion >= 20) {
            if ((model.value?.code ?: 0) > 0) {
                viewModelScope.launch {
                    val idLogin = CurrentSession.instance.idLogin()
                    if (idLogin == null) return@launch
                    isExecuting(true)
                    _executingNote.value = true
                    val asyncResult = api.getServiceOrderNoteAsync(
                        idLogin,
                        model.value?.code ?: 0
                    )
                    val result = asyncResult.await()
                    handleResultAsync(result, obtainNoteResultHandler(this@VMServiceOrderViewer))
                }
            }
        }
    }

    internal fun isExecutingCustomer(isExecuting: Boolean) {
        _executingCustomer.value = isExecuting
    }

    /**
     * A null signature is ignored; otherwise a loaded model is required, since model.value!!
     * throws without one.
     */
    fun updateSignature(signature: Long?) {
        if (signature != null) {
            model.value!!.signature = signature
        }
    }

    fun setValueExpandNote(value: Boolean) {
        _expandNote.value = value
    }

    /**
     * Adds the ordinal of _newSituation. From version 17 on, Pending with loaded reasons puts the
     * chosen reason and returns, or returns without the key when none is chosen. Pending with no
     * reasons adds nothing. Any other situation sends an empty CodeDescription, which clears the
     * reason. Below 17 only the situation is sent.
     */
    protected override fun prepareJson() {
        super.prepareJson()
        getJson().put(JSON_PROPERTY_SITUATION, _newSituation.ordinal)
        if (BackendCommand.protocolVersion >= 17) {
            // A pending situation sends the chosen reason; any other situation clears it
            if (!_pendingExecutionReasons.value.isNullOrEmpty()) {
                if (_newSituation == VMServiceOrder.Situation.Pending) {
                    getJson().put(JSON_PROPERTY_EXECUTION_PENDING, EntityMarshaller(
                        CodeDescription.serializer()).unmarshal(
                        pendingExecutionReason.value ?: return, BackendCommand.protocolVersion))
                    return
                }
            }
            if (_newSituation != VMServiceOrder.Situation.Pending) {
                getJson().put(JSON_PROPERTY_EXECUTION_PENDING, EntityMarshaller(
                    CodeDescription.serializer()).unmarshal(
                    CodeDescription(), BackendCommand.protocolVersion))
            }
        }
    }

    /**
     * Acts only with history present and no edit running. When the order is currently Pending, the
     * chosen reason is cleared before the last recorded situation is re-applied with the undo flag
     * set.
     */
    fun updateUndoSituation() {
        if (this.situations.size > 0 && checkExecutingEdit() == false) {
            if(_currentSituation.value != null && _currentSituation.value == VMServiceOrder.Situation.Pending) {
                pendingExecutionReason.value = null
            }
            updateSituation(situations.last(), true)
        }
    }

    /**
     * Clears the previous reasons error before the request; the handler receives the undo and
     * request flags so it can decide what follows.
     */
    private suspend fun obtainPendingExecutionReasonsAsync(idLogin: Long, actionUndo: Boolean, requestReason: Boolean){
        _pendingExecutionReasonsError.value = null
        val asyncResult = api.getAllReasonPendingExecutionAsync(idLogin)
        val result = asyncResult.await()
        handleResultAsync(
            result,
            obtainPendingExecutionReasonsResultHandler(this, idLogin, actionUndo, requestReason)
        )
    }

    /**
     * A call made while a fetch is running is dropped. The finally block resets the flag even when
     * there is no login id or the request throws.
     */
    fun obtainPendingExecutionReasons(requestReason: Boolean = false) {
        if (_executingReasons.value == true) return
        _executingReasons.value = true
        viewModelScope.launch {
            try {
                val idLogin = CurrentSession.instance.idLogin() ?: return@launch
                val actionUndo = _actionUndo.value ?: false
                obtainPendingExecutionReasonsAsync(idLogin, actionUndo, requestReason)
            } finally {
                _executingReasons.value = false
            }
        }
    }

    /**
     * Sends the JSON last built by prepareJson for the model's code, so prepareJson must run first
     * and a model must be loaded.
     */
    internal suspend fun executeUpdateSituation(idLogin: Long, actionUndo: Boolean) {
        val asyncResult = this@VMServiceOrderViewer.api.updateServiceOrderAsync(idLogin, model.value!!.code, this@VMServiceOrderViewer.getJson())
        val result = asyncResult.await()
        handleResultAsync(
            result,
            executeUpdateSituationResultHandler(this@VMServiceOrderViewer, actionUndo)
        )
    }

    /**
     * Resumes a Pending update once the user has picked a reason, reusing the stored undo flag.
     */
    fun continueUpdatePendingSituation() {
        updateSituation(
            VMServiceOrder.Situation.Pending, _actionUndo.value ?: false
        )
    }
    
    /**
     * The undo flag is stored before the busy check, and any result other than false from
     * checkExecutingEdit aborts. The edit flag is raised before prepareJson and lowered directly
     * when checkChanges finds nothing, or in the coroutine's finally block otherwise.
     */
    fun updateSituation(value: VMServiceOrder.Situation, actionUndo: Boolean = false) {
        _actionUndo.value = actionUndo
        if (checkExecutingEdit() != false) return
        if ((getServiceOrder().value?.code ?: 0) > 0) {
            isExecutingEdit(true)
            _newSituation = value
            prepareJson()
            if (checkChanges()) {
                viewModelScope.launch {
                    try {
                        val idLogin = CurrentSession.instance.idLogin() ?: return@launch
                        // From version 17 a Pending target needs reasons. With none loaded they
                        // are fetched and the handler continues. With some loaded and none chosen
                        // the user is asked. Otherwise, or for any other situation, the update is
                        // sent.
                        val pendingReasonSituation = (
                            _newSituation == VMServiceOrder.Situation.Pending &&
                            BackendCommand.protocolVersion >= 17
                        )

                        if (pendingReasonSituation) {
                            // Reasons are loaded first; if some exist but none is chosen, the user is asked for one
                            if (getPendingExecutionReasons().value == null) {
                                // Marks reasons busy around this inline fetch, the same way
                                // obtainPendingExecutionReasons does, so it cannot run alongside
                                // that call.
                                _executingReasons.value = true
                                try {
                                    obtainPendingExecutionReasonsAsync(idLogin, actionUndo, false)
                                } finally {
                                    _executingReasons.value = false
                                }
                            }
                            else if (getPendingExecutionReasons().value!!.isNotEmpty()
                                && pendingExecutionReason.value == null) {
                                _requestPendingExecutionReason.value = true
                            }
                            else {
                                _requestPendingExecutionReason.value = false
                                executeUpdateSituation(idLogin, actionUndo)
                            }
                        }
                        else {
                            _requestPendingExecutionReason.value = false
                            executeUpdateSituation(idLogin, actionUndo)
                        }
                    }
                    finally {
                        isExecutingEdit(false)
                    }
                }
            } else {
                isExecutingEdit(false)
            }
        }
    }

    /**
     * Validation runs first, outside the coroutine. For example, approved false with a note of "
     * " records DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE and sends nothing; an approval may have an
     * empty note.
     */
    fun executeApproval(code: Int, approved: Boolean, note: String) {
        if (!validateAuthorization(approved, note))
            return

        val action = MutableLiveData<AnswerEntity>()
        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin()
            if (idLogin == null)
                return@launch

            isExecutingEdit(true)

            val asyncResult = api.updateServiceOrderAuthorizeAsync(idLogin, code, prepareJsonForApproval(approved, note))
            val result = asyncResult.await()
            handleResultAsync(result, executeApprovalResultHandler(action, this@VMServiceOrderViewer, approved, note))
        }
    }

    /**
     * Also clears earlier validation results on success, so the screen drops a stale message.
     */
    private fun validateAuthorization(approved: Boolean, note: String): Boolean {
        if (!approved && note.isBlank()) {
            _validAuthorization.value = listOf(Validation.DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE)
            return false
        }

        _validAuthorization.value = listOf()
        return true
    }

    /**
     * Uses the same codes the authorizationSituation getter reads: 1 for approved, 2 for rejected.
     */
    private fun prepareJsonForApproval(approved: Boolean, note: String): JSONObject {
        val json = JSONObject()
        json.put("SituacaoAutorizacao", if (approved) 1 else 2)
        json.put("ObservacaoAutorizacao", note)

        return json
    }

    /**
     * Writes into the current model in place, then notifyObserver re-emits it so every derived
     * getter recomputes; with no model loaded the field writes are skipped.
     */
    internal fun updateAuthorization(approved: Boolean, authorizationDescription: String) {
        val situation = if (approved) 1 else 2

        model.value?.authorizationSituation = situation
        model.value?.authorizationDescription = authorizationDescription
        model.notifyObserver()
    }

    /**
     * Setting the same filter again is a no-op; a change re-derives situation or approval info for
     * the loaded model, if any.
     */
    fun loadFilter(value: VMServiceOrders.TypeFilter) {
        if (_filter != value) {
            _filter = value
            model.value?.let {
                obtainInfo(it)
            }
        }
    }

    fun clearMessageError() {
        fillMessage("")
    }

    /**
     * Keys used by prepareJson for the execution situation and the pending reason.
     */
    companion object {
        private const val JSON_PROPERTY_SITUATION = "situacaoexecucao"
        private const val JSON_PROPERTY_EXECUTION_PENDING = "MotivoExecucaoPendente"
    }
}
