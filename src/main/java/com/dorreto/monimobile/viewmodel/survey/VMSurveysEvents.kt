package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.model.survey.SurveyEvent
import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * The events of the survey the viewer shows.
 */
class VMSurveysEvents : VMBase() {

    private var survey: Survey? = null

    private val _events = MutableLiveData<List<SurveyEvent>>(emptyList())
    val events: LiveData<List<SurveyEvent>> = _events

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _refreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = _refreshing

    private val _connectionLost = MutableLiveData(false)
    val connectionLost: LiveData<Boolean> = _connectionLost

    fun load(survey: Survey) {
        this.survey = survey
    }

    fun refresh() {
        survey?.let { load(it) }
    }
}
