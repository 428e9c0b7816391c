package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

/**
 * The id of a concluded survey's first photo; the others follow it one by one.
 */
class SurveyPhotoKey(val key: Long) : Model()
