/*
 * Sends a request for a survey's events: the constructor stores the login and the three values
 * that pick the survey, and prepare hands them to writeData on the connection.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Requests the events of a survey with command 113; the survey is named as in BCGetSurveyInfo.
 */
class BCGetAllSurveyEvent : BackendCommand
{
    // Customer, event type and complement together pick the survey; BCGetSurveyInfo and
    // BCCompleteSurvey take the same three.
    private val _customerCode : Int
    private val _eventType : Short
    private val _eventComplement : Long

    constructor(idLogin : Long, _customerCode : Int, _eventType : Short, _eventComplement : Long) : super()
    {
        code = GET_ALL_SURVEY_EVENT
        this.idLogin = idLogin
        this._customerCode = _customerCode
        this._eventType = _eventType
        this._eventComplement = _eventComplement
    }

    // Same order and types as BCGetSurveyInfo, so both requests name a survey alike.
    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin, _customerCode, _eventType, _eventComplement), connection)
}
