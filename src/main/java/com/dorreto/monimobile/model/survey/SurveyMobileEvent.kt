package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

/**
 * Both flags are required constructor parameters.
 */
data class SurveyMobileEvent(var hasPhotoCollect: Boolean,
                             var isRequiredInsertPhotoToConcludeSurvey: Boolean) : Model()
