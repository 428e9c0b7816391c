package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

/**
 * The backend's answer to a survey photo: only OtherError asks for the photo again.
 */
class SurveyPhotoStatus(val status: Status) : Model() {
    enum class Status { Saved, NotExpected, OtherError }
}
