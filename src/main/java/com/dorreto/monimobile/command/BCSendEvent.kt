/*
 * Sends an event whose command code is chosen by the caller, with a payload of the login id and
 * then the customer code. The class is open, so subclasses reuse this constructor and replace
 * prepare.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection

open class BCSendEvent : BackendCommand
{
    private val customerCode : Int

    constructor(addressList : BackendCommunication.AddressList? = null, commandCode : Int, idLogin : Long, customerCode : Int) : super(addressList)
    {
        code = commandCode
        this.idLogin = idLogin
        this.customerCode = customerCode
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin, customerCode), connection)
}
