package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model
import java.util.Date

/**
 * The alarm event that asked for the survey.
 */
data class SurveyEvent(
    val timeStamp: Date,
    val eventName: String,
    val zoneAreaName: String,
    val sectorName: String
) : Model()
