/*
 * Sends a custom event. It reuses BCSendEvent with the EVENT_CUSTOM code and overrides prepare so
 * that the payload is the login id, the customer code and then the event code.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCSendEventCustom : BCSendEvent
{
    private val customerCode : Int
    private val eventCode : Int

    constructor(idLogin : Long, customerCode : Int, eventCode : Int) : super(null, BackendCommand.EVENT_CUSTOM, idLogin, customerCode)
	{
        this.customerCode = customerCode
        this.eventCode = eventCode
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin, customerCode, eventCode), connection)
}
