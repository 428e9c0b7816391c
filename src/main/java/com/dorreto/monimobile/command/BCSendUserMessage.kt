package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * A message from the user to a customer (SEND_USER_MESSAGE): idLogin, the text, then the customer.
 */
class BCSendUserMessage(idLogin: Long, private val customerCode: Int, private val text: String) :
    BCSendEvent(null, BackendCommand.SEND_USER_MESSAGE, idLogin, customerCode) {

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin, text, customerCode), connection)
}
