/*
 * Loads the events of one survey from the backend into a LiveData list, tracking whether a first
 * load or a refresh is in progress. load switches to a survey and fetches; refresh fetches again
 * for the survey held. At most one request runs at a time, since either flag being set makes a new
 * fetch return at once. The job is kept so that switching to another survey can cancel the running
 * fetch.
 */
package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.model.survey.SurveyEvent
import com.dorreto.monimobile.serialization.survey.SurveyEventsMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The events of the survey the viewer shows (GET_ALL_SURVEY_EVENT).
 */
class VMSurveysEvents : VMBackendOperation() {

    private val api = FactoryApi.getApi()

    /**
     * The survey whose events are shown; refresh does nothing until load has set it.
     */
    private var survey: Survey? = null

    /**
     * The running fetch; load cancels it when the survey changes.
     */
    private var job: Job? = null

    private val _events = MutableLiveData<List<SurveyEvent>>(emptyList())
    val events: LiveData<List<SurveyEvent>> = _events

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _refreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = _refreshing

    /**
     * True after a result that failed to connect; the next handled result clears it again.
     */
    private val _connectionLost = MutableLiveData(false)
    val connectionLost: LiveData<Boolean> = _connectionLost

    fun load(survey: Survey) {
        // Compared with equals. For the same survey nothing is cancelled, so a fetch still running
        // makes the new one return at once.
        if (this.survey != survey) {
            job?.cancel()
            // The flags are cleared by hand because the cancelled coroutine skips its own reset.
            // Otherwise the guard in loadEvents would stop the new fetch.
            _loading.value = false
            _refreshing.value = false
        }
        this.survey = survey
        // The first load and a repeated load for the same survey both use the loading flag, not
        // the refresh one.
        loadEvents(_loading)
    }

    fun refresh() {
        loadEvents(_refreshing)
    }

    private fun loadEvents(executing: MutableLiveData<Boolean>) {
        // No survey yet, or no login, means nothing is fetched and no flag is set.
        val survey = survey ?: return
        val idLogin = CurrentSession.getInstance().idLogin() ?: return
        // A refresh asked for during a load, or the reverse, is dropped rather than queued.
        if (_loading.value == true || _refreshing.value == true) return
        executing.value = true
        job = viewModelScope.launch {
            try {
                // The events are keyed by the survey's customer key, event type and event
                // complement.
                val result = api.getAllSurveyEventAsync(idLogin, survey.customerPrimaryKey, survey.eventType, survey.eventComplement).await()
                handleResultAsync(result) {
                    _connectionLost.value = it is BackendCommand.Result.Completed.Fail.Connect
                    if (it is BackendCommand.Result.Completed.Success)
                        // A success without content empties the list. A failure keeps the events
                        // already shown.
                        _events.value = if (it.hasContent) SurveyEventsMarshaller().marshalList(it.bytes, it.versionRead) else emptyList()
                }
            } finally {
                // Skipped when cancelled: by then load has cleared the flags and may have set them
                // for the new survey, and clearing them here would wipe that.
                if (isActive) executing.value = false
            }
        }
    }
}
