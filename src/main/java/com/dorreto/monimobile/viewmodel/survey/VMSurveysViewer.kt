/*
 * Backs a screen that shows one survey, loads its details from the backend, and lets the user make
 * it the current survey or conclude it. Calls that change or reload data share one `_executing`
 * state, so only one load, refresh or edit runs at a time. Each of those calls resets that state
 * in a `finally` block when it ends. Backend replies go through `handleResultAsync` and are stored
 * in `_commandResult`, from which `connectionLost` is derived. Decoded survey details land in
 * `_info`, and the customer, map and photo-rule views are all mapped from it.
 */
package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.model.survey.SurveyInfo
import com.dorreto.monimobile.serialization.survey.PendingSurveysMarshaller
import com.dorreto.monimobile.serialization.survey.SurveyInfoMarshaller
import com.dorreto.monimobile.serialization.survey.SurveyPhotoKeyMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

import java.io.File

import kotlinx.coroutines.launch

class VMSurveysViewer : VMCadastreViewer<Survey>() {
    /**
     * `No` means idle; the other values name the running call, and `loading`, `refreshing` and
     * `editing` each map to true only for their own value.
     */
    enum class Executing { No, Load, Refresh, Editing }

    private val api = FactoryApi.getApi()

    private val _info = MutableLiveData<SurveyInfo?>(null)
    private val _commandResult = MutableLiveData<BackendCommand.Result?>(null)
    private val _executing = MutableLiveData<VMSurveysViewer.Executing>(Executing.No)
    /**
     * Photo files supplied by the UI through `loadFiles`; they drive the photo count and whether
     * the survey can be concluded.
     */
    private val _files = MutableLiveData<List<File>>(arrayListOf())
    /**
     * Key decoded from a successful conclusion reply; it stays set until `clearPhotoKey` is
     * called.
     */
    private val _photoKey = MutableLiveData<Long?>(null)
    private val _hasLocationPermission = MutableLiveData(false)
    private val _hasLocationHardware = MutableLiveData(false)
    private val _locationEnabled = MutableLiveData(false)
    private val _requestingPermission = MutableLiveData(false)
    private val _reportRequired = MutableLiveData(false)
    /**
     * Holds the last decoding exception so the UI can show it; `clearUnmarshallError` or the next
     * `loadInfo` reply resets it.
     */
    private val _showUnmarshallError = MutableLiveData<Exception?>(null)

    val showUnmarshallError: LiveData<Exception?>
        get() = _showUnmarshallError

    /**
     * Conclusion text typed by the user; it is sent with `completeSurveyAsync` and cleared after a
     * successful conclusion or change of current survey.
     */
    val report = MutableLiveData("")

    /**
     * True while the loaded survey is pending but not current; `loadPending` sets it and a
     * successful `changeAsCurrent` clears it.
     */
    val readOnly = MutableLiveData(false)

    val hasLocationPermission: Boolean
        get() = _hasLocationPermission.value ?: false

    val hasLocationHardware: Boolean
        get() = _hasLocationHardware.value ?: false

    val locationEnable: Boolean
        get() = _locationEnabled.value ?: false

    val requestingPermission: Boolean
        get() = _requestingPermission.value ?: false

    val info: LiveData<SurveyInfo?>
        get() = _info

    val loading: LiveData<Boolean>
        get() = _executing.map { it == Executing.Load }

    val refreshing: LiveData<Boolean>
        get() = _executing.map { it == Executing.Refresh }

    val editing: LiveData<Boolean>
        get() = _executing.map { it == Executing.Editing }

    /**
     * True only while the last stored result is a connection failure; `clearCommandResult` turns
     * it back to false.
     */
    val connectionLost: LiveData<Boolean>
        get() = _commandResult.map {
            it is BackendCommand.Result.Completed.Fail.Connect
        }

    val commandResult: LiveData<BackendCommand.Result?>
        get() = _commandResult

    /**
     * Defaults to true when no info or no mobile event is loaded, so photo collection is offered
     * unless the event turns it off.
     */
    val hasPhotoCollect: LiveData<Boolean> = _info.map {
        return@map it?.mobileEvent?.hasPhotoCollect ?: true
    }

    val reportRequired: LiveData<Boolean>
        get() = _reportRequired

    val fullCustomerName: LiveData<String>
        get() = _info.map {
            it?.customer?.let {customer ->
                StringUtils.formatCustomer(customer.code, customer.partition, customer.name)
            } ?: ""
        }

    val fullCustomerAddress: LiveData<String>
        get() = _info.map {
            it?.customer?.let { customer ->
                StringUtils.formatCustomerFullAddress(
                    customer.address,
                    customer.number,
                    customer.neighborhood,
                    customer.postalCode?.toString() ?: "",
                    customer.region?.description ?: "",
                    customer.city?.description ?: "",
                    customer.city?.federativeUnit ?: ""
                )
            } ?: ""
        }

    val fullCustomerKey: LiveData<String>
        get() = _info.map {
            it?.customer?.key?.let { key ->
                "${key.number} - ${key.description}"
            } ?: ""
        }

    val files: LiveData<List<File>>
        get() = _files

    /**
     * Rebuilt on each `_info` change and recomputed on each file list change. It yields true when
     * there is no mobile event, or when photos are not required. When they are required, it yields
     * true only if at least one file is present. For example, required with 0 files gives false,
     * and required with 2 files gives true.
     */
    val isEnabledToConcludeSurvey: LiveData<Boolean> = _info.switchMap { files.map { photoFiles ->
        val isRequired = _info.value?.mobileEvent?.isRequiredInsertPhotoToConcludeSurvey ?: return@map true
        val hasPhotoToCollect = _info.value?.mobileEvent?.isRequiredInsertPhotoToConcludeSurvey ?: false
        // `?:` binds tighter than `>`, so this reads as `(size ?: 0) > 0`.
        return@map !hasPhotoToCollect || (photoFiles?.size) ?: 0 > 0
    } }

    val hasPhotos: LiveData<Boolean>
        get() = files.map { (it?.size ?: 0) > 0 }

    /**
     * Shows the list size as text, for example "3".
     */
    val photosCountDisplay: LiveData<String>
        get() = files.map { "${it?.size.toString()}" }

    /**
     * This viewer never offers the base class's delete or edit actions.
     */
    init {
        setCanDelete(false)
        setCanEdit(false)
    }

    /**
     * Returns false when there is no session or its settings text is blank. Otherwise it reads the
     * named flag from `settingsMaps`, and a missing key counts as false.
     */
    private fun hasPermissionForChangeAsCurrent(): Boolean {
        val sessionAndPermissions = CurrentSession.getInstance().sessionAndPermissions.value
            ?: return false
        val session = sessionAndPermissions.session

        return if (session.settings.isNotBlank()) {
            // Verifica na propriedade "alterarordemvistorias"
            session.settingsMaps["alterarordemvistorias"]?.toBoolean() ?: false
        } else {
            false
        }
    }

    /**
     * True only for a read-only survey with backend protocol version 19 or higher and the session
     * flag set. Being a map of `readOnly`, it recalculates only when `readOnly` changes.
     */
    val canChangeAsCurrent: LiveData<Boolean>
        get() = readOnly.map { isReadOnly ->
            isReadOnly && BackendCommand.protocolVersion >= 19 && hasPermissionForChangeAsCurrent()
        }

    /**
     * Both coordinates must be non-zero. For example, latitude -23.5 with longitude 0.0 gives
     * false.
     */
    val hasMapUrl: LiveData<Boolean>
        get() = _info.map {
            it?.customer?.let { customer ->
                customer.latitude != .0 && customer.longitude != .0
            } ?: false
        }

    /**
     * Builds "latitude,longitude", for example "-23.5,-46.6". It is null only when no customer is
     * loaded, and it does not check `hasMapUrl`.
     */
    val mapUrl: String?
        get() {
            val customer = _info.value?.customer ?: return null

            return customer.latitude.toString() + "," + customer.longitude
        }

    val photoKey: LiveData<Long?>
        get() = _photoKey

    /**
     * Exposes the base class's `model` holder under this name.
     */
    val survey: MutableLiveData<Survey?>
        get() = model

    /**
     * These setters let the UI report location permission, hardware, enabled state and permission
     * requests; the view model only stores them.
     */
    fun hasLocationPermission(value: Boolean) {
        _hasLocationPermission.value = value
    }

    fun hasLocationHardware(value: Boolean) {
        _hasLocationHardware.value = value
    }

    fun locationEnabled(value: Boolean) {
        _locationEnabled.value = value
    }

    fun requestingPermission(value: Boolean) {
        _requestingPermission.value = value
    }

    fun reportRequired(value: Boolean) {
        _reportRequired.value = value
    }

    /**
     * Returns without a request when no login id is known. Missing survey fields are sent as 0.
     * Non-success results leave `_info` unchanged but still replace `_commandResult` and clear the
     * decode error.
     */
    private suspend fun loadInfo() {
        val idLogin = CurrentSession.getInstance().idLogin() ?: return

        LogInFile.execute("VMSurveysViewer: api.getSurveyInfoAsync(idLogin: ${idLogin}, customerCode: ${model.value?.customerPrimaryKey ?: 0}, eventType: ${model.value?.eventType ?: 0}, eventComplement: ${model.value?.eventComplement ?: 0L})")
        val customerCode: Int = model.value?.customerPrimaryKey ?: 0
        val eventType: Short = model.value?.eventType ?: 0
        val eventComplement: Long = model.value?.eventComplement ?: 0L
        val result = api.getSurveyInfoAsync(idLogin, customerCode, eventType, eventComplement).await()

        handleResultAsync(result) { l_result ->
            LogInFile.execute("VMSurveysViewer: api.getSurveyInfoAsync result (${l_result::class.java.simpleName})")

            _commandResult.value = l_result

            _showUnmarshallError.value = null

            if (l_result is BackendCommand.Result.Completed.Success) {
                LogInFile.execute("VMSurveysViewer: api.getSurveyInfoAsync result.hasContent (${l_result.hasContent})")

                if (l_result.hasContent) {
                    try {
                        // After decoding, the customer's primary key, code and partition are
                        // overwritten with the loaded survey's values, so the customer name is
                        // formatted from the survey's fields.
                        _info.value = SurveyInfoMarshaller().marshal(l_result.bytes, l_result.versionRead).apply {
                            customer?.primaryKey = model.value?.customerPrimaryKey ?: 0
                            customer?.code = model.value?.customerCode ?: ""
                            customer?.partition = model.value?.customerPartition ?: ""
                        }
                    }catch (e: Exception) {
                        // On a decoding failure the info is dropped, the exception is exposed to
                        // the UI, and both the message and the exception go to Crashlytics.
                        _info.value = null

                        _showUnmarshallError.value = e

                        val message = "${this::class.simpleName}: loadInfo() - unmarshall data error, Data: ${l_result.bytes}"

                        Firebase.crashlytics.log(message)
                        Firebase.crashlytics.recordException(e)
                    }
                } else {
                    _info.value = null
                }
            }
        }
    }

    /**
     * Proceeds only when the base class accepts the model. It then publishes it, records a
     * successful load and starts fetching its info. If another call is running, `loadSurveyInfo`
     * skips the fetch.
     */
    override fun load(model: Survey): Boolean {
        if (super.load(model)) {
            this.model.value = model

            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))

            loadSurveyInfo()

            return true
        }

        return false
    }

    /**
     * Loads the login's current survey, else its first pending one, read-only until it is set as
     * current (GET_PENDING_SURVEYS); with none pending, no survey is loaded. The last operation
     * (the close after a conclusion) is forgotten first, so a new viewer stays open.
     */
    fun loadPending() {
        setOperation(null)
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            handleResultAsync(api.getPendingSurveysAsync(idLogin).await()) { l_result ->
                _commandResult.value = l_result
                if (l_result is BackendCommand.Result.Completed.Success) {
                    // An empty reply means no pending surveys. A decoding failure reports the
                    // error and returns, leaving the current survey and `readOnly` as they were.
                    val surveys = try {
                        if (l_result.hasContent) PendingSurveysMarshaller().marshalList(l_result.bytes, l_result.versionRead) else listOf()
                    } catch (e: Exception) {
                        _showUnmarshallError.value = e

                        val message = "${this::class.simpleName}: loadPending() - unmarshall data error, Data: ${l_result.bytes}"

                        Firebase.crashlytics.log(message)
                        Firebase.crashlytics.recordException(e)
                        return@handleResultAsync
                    }
                    val survey = surveys.firstOrNull { it.current } ?: surveys.firstOrNull()
                    if (survey != null) {
                        // `readOnly` is set before `load` so that `canChangeAsCurrent` already
                        // reflects it when the new survey shows.
                        readOnly.value = !survey.current
                        load(survey)
                    } else {
                        unload()
                        _info.value = null
                    }
                }
            }
        }
    }

    /**
     * Marks the state as `Load` so that `loading` turns true. The `finally` returns it to `No`
     * even when the coroutine fails or is cancelled.
     */
    private fun loadSurveyInfo() {
        if (_executing.value == Executing.No) {
            _executing.value = Executing.Load

            viewModelScope.launch {
                try {
                    loadInfo()
                } finally {
                    _executing.value = Executing.No
                }
            }
        }
    }

    /**
     * Runs only when idle and marks the state as `Editing`. A missing login id exits early, and
     * the `finally` still resets the state.
     */
    private fun finishSurvey(latitude: Double, longitude: Double) {
        if (_executing.value == Executing.No) {
            LogInFile.execute("VMSurveysViewer: finishSurvey starts")
            _executing.value = Executing.Editing
            viewModelScope.launch {
                try {
                    // The photo count sent is the size of the current file list, narrowed to
                    // `Short`.
                    val photosCount = (_files.value?.size ?: 0).toShort()
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    val customerCode: Int = model.value?.customerPrimaryKey ?: 0
                    val eventType: Short = model.value?.eventType ?: 0
                    val eventComplement: Long = model.value?.eventComplement ?: 0L
                    val result = report.value ?: ""

                    LogInFile.execute("VMSurveysViewer: api.completeSurveyAsync(idLogin: ${idLogin}, customerCode: ${customerCode}, eventType: ${eventType}, eventComplement: ${eventComplement}, conclusionResult: ${result}, photosCount: ${photosCount}, conclude: ${true}, latitude: ${latitude}, longitude: ${longitude})")
                    val result2 = api.completeSurveyAsync(idLogin, customerCode, eventType, eventComplement, result, photosCount, true, latitude, longitude).await()

                    handleResultAsync(result2) { l_result ->
                        LogInFile.execute("VMSurveysViewer: api.completeSurveyAsync result (${l_result::class.java.simpleName})")

                        _commandResult.value = l_result

                        if (l_result is BackendCommand.Result.Completed.Success) {
                            report.value = ""

                            LogInFile.execute("VMSurveysViewer: api.completeSurveyAsync result.hasContent (${l_result.hasContent})")

                            // With no content, `_photoKey` keeps its earlier value. This decoding
                            // has no catch of its own, but the `finally` still resets the state.
                            if (l_result.hasContent) {
                                _photoKey.value = SurveyPhotoKeyMarshaller().marshal(l_result.bytes, l_result.versionRead).key
                            }

                            LogInFile.execute("VMSurveysViewer: api.completeSurveyAsync _photoKey.value (${_photoKey.value.toString()})")

                            // The viewer is closed only after a successful conclusion; other
                            // results stay in `_commandResult` for the UI.
                            close()
                        }
                    }
                } finally {
                    _executing.value = Executing.No
                }
            }
        }
    }

    /**
     * Asks the backend to make the loaded survey current. On success it clears the report and sets
     * `readOnly` to false, which also turns `canChangeAsCurrent` false.
     */
    fun changeAsCurrent() {
        if (_executing.value == Executing.No) {
            _executing.value = Executing.Editing

            LogInFile.execute("VMSurveysViewer: changeAsCurrent starts")

            viewModelScope.launch {
                try {
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    val customerCode: Int = model.value?.customerPrimaryKey ?: 0
                    val eventType: Short = model.value?.eventType ?: 0
                    val eventComplement: Long = model.value?.eventComplement ?: 0L

                    LogInFile.execute("VMSurveysViewer: api.setCurrentSurveyAsync(idLogin: ${idLogin}, customerCode: ${customerCode}, eventType: ${eventType}, eventComplement: ${eventComplement})")
                    val result = api.setCurrentSurveyAsync(idLogin, customerCode, eventType, eventComplement).await()

                    handleResultAsync(result) { l_result ->
                        LogInFile.execute("VMSurveysViewer: api.setCurrentSurveyAsync result (${l_result::class.java.simpleName})")

                        _commandResult.value = l_result

                        if (l_result is BackendCommand.Result.Completed.Success) {
                            report.value = ""

                            readOnly.value = false
                        }
                    }
                } finally {
                    _executing.value = Executing.No
                }
            }
        }
    }

    /**
     * True only for text with a non-space character; for example, null, "" and "  " all give
     * false.
     */
    fun checkReportValue(): Boolean = !report.value.isNullOrBlank()

    /**
     * Does the same fetch as `loadSurveyInfo`, but under `Refresh`, so `refreshing` turns true
     * rather than `loading`.
     */
    fun refresh() {
        if (_executing.value == Executing.No) {
            _executing.value = Executing.Refresh

            viewModelScope.launch {
                try {
                    loadInfo()
                } finally {
                    _executing.value = Executing.No
                }
            }
        }
    }

    /**
     * Clearing the result also resets `connectionLost` to false.
     */
    fun clearCommandResult() {
        _commandResult.value = null
    }

    /**
     * Public entry point for the private conclusion call; it is ignored while another call is
     * running.
     */
    fun concludeSurvey(latitude: Double, longitude: Double) {
        finishSurvey(latitude, longitude)
    }

    /**
     * Replaces the whole list; `hasPhotos`, `photosCountDisplay` and `isEnabledToConcludeSurvey`
     * update from it.
     */
    fun loadFiles(files: List<File>) {
        _files.value = files
    }

    fun clearPhotoKey() {
        _photoKey.value = null
    }

    fun clearUnmarshallError() {
        _showUnmarshallError.value = null
    }

    /**
     * Deletion is turned off in `init`, and this handler does nothing.
     */
    override fun onDelete() { }
}
