package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Puts a customer in test mode for some hours (ENABLE_TEST_MODE): idLogin, the hours, then the
 * customer. DISABLE_TEST_MODE is a plain [BCSendEvent].
 */
class BCEnableTestMode(idLogin: Long, private val customerCode: Int, private val hours: Short) :
    BCSendEvent(null, BackendCommand.ENABLE_TEST_MODE, idLogin, customerCode) {

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin, hours, customerCode), connection)
}
