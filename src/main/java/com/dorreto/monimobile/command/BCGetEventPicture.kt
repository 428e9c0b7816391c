package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import java.util.Date

/**
 * Requests the pictures of a received event with command 109; the event is named as its message
 * carries it.
 */
class BCGetEventPicture : BackendCommand
{
    private val data : Array<Any>

    constructor(idLogin : Long, customerSecondCode : String, customerCompany : Short, customerPartition : String, eventDateTime : Date?, setOfEventCode : Short, eventCode : Short, eventIdentOcor : String) : super()
    {
        code = GET_EVENT_PICTURE
        timeout = 60000
        this.idLogin = idLogin
        lengthDataSize = 4
        data = arrayOf(idLogin, customerSecondCode, customerCompany, customerPartition, eventDateTime ?: Date(0), setOfEventCode, eventCode, eventIdentOcor)
    }

    override fun prepare(connection: MoniMobileConnection) : Int = writeData(data, connection)
}
