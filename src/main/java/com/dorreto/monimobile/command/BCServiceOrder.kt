package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * A service-order command (and an activation or digital-key one): idLogin, then the fields the
 * subclass hands on. Replies carry a 4-byte length before their text (JSON, or a Base64 photo).
 */
open class BCServiceOrder : BackendCommand
{
    private val fields : Array<Any>

    constructor(commandCode : Int, idLogin : Long, vararg fields : Any) : super()
    {
        code = commandCode
        timeout = 60000
        this.idLogin = idLogin
        this.fields = arrayOf(*fields)
        lengthDataSize = 4
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf(idLogin, *fields), connection)
}
