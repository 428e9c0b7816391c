/*
 * Builds the backend command that asks for one customer's events. The constructor fixes the
 * command code, a 60-second timeout and a 4-byte length field, and prepare writes the login id
 * followed by the customer code.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCustomerEvents : BackendCommand
{
    private val customerCode : Int

    constructor(addressList : BackendCommunication.AddressList? = null, idLogin : Long, customerCode : Int) : super(addressList)
    {
        this.idLogin = idLogin
        code = GET_CUSTOMER_EVENTS
        timeout = 60000
        this.customerCode = customerCode
        lengthDataSize = 4
    }

    override fun prepare(connection: MoniMobileConnection) : Int = writeData(arrayOf<Any>(idLogin, customerCode), connection)
}
