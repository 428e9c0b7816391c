package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Sends one photo of a concluded survey (a Base64 JPEG) under the id the conclusion gave it, with
 * command 115. The reply holds the photo's status.
 */
class BCSaveSurveyPhoto : BackendCommand
{
    private val _photoId : Long
    private val _photoBase64 : String

    constructor(idLogin : Long, _photoId : Long, _photoBase64 : String) : super()
    {
        code = SAVE_SURVEY_PHOTO
        timeout = 60000
        this.idLogin = idLogin
        this._photoId = _photoId
        this._photoBase64 = _photoBase64
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin, _photoId, _photoBase64), connection)
}
