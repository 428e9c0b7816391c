/*
 * Sends the pending-survey request: the constructor fixes the code and the login, and prepare
 * writes idLogin as its only value.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Requests the login's pending surveys with command 111.
 */
class BCGetPendingSurveys : BackendCommand
{
    constructor(idLogin : Long) : super()
    {
        code = GET_PENDING_SURVEYS
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin), connection)
}
