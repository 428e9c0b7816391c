package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

/**
 * Both flags are required constructor parameters, with their capitalized names kept.
 */
data class SurveyMobileEvent(var HasPhotoCollect: Boolean,
                             var IsRequiredInsertPhotoToConcludeSurvey: Boolean) : Model()
