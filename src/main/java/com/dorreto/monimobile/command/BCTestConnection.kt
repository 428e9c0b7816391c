package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Tests that the backend answers; only the result's class matters.
 */
class BCTestConnection(addressList: BackendCommunication.AddressList? = null) : BackendCommand(addressList)
{
    init {
        code = TEST_CONNECTION
    }

    // The package may not be empty: one byte and no other data.
    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(0.toByte()), connection)
}
