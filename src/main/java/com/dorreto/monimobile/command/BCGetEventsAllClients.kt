package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Requests the login's customers with the events each may send, with command 806.
 */
class BCGetEventsAllClients : BackendCommand
{
    constructor(idLogin : Long) : super()
    {
        code = GET_EVENTS_ALL_CLIENTS
        timeout = 60000
        this.idLogin = idLogin
        lengthDataSize = 4
    }

    override fun prepare(connection: MoniMobileConnection) : Int = writeData(arrayOf<Any>(idLogin), connection)
}
