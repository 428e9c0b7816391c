/*
 * Tells the backend which survey is current for a customer, using the base command's default
 * address list. The payload is the login id, the customer code, the event type and the event
 * complement, in that order.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCSetCurrentSurvey : BackendCommand
{
    private val _customerCode : Int
    private val _eventType : Short
    private val _eventComplement : Long

    constructor(idLogin : Long, _customerCode : Int, _eventType : Short, _eventComplement : Long) : super()
	{
        code = SET_CURRENT_SURVEY
        this.idLogin = idLogin
        this._customerCode = _customerCode
        this._eventType = _eventType
        this._eventComplement = _eventComplement
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin, _customerCode, _eventType, _eventComplement), connection)
}
