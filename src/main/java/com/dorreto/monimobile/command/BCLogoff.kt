package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Ends the login's session on the backend, with command 2.
 */
class BCLogoff : BackendCommand
{
    constructor(idLogin : Long) : super()
    {
        code = LOGOFF
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin), connection)
}
