package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import java.util.Date

/**
 * Answers a received event: its conclusion (EVENT_CONCLUSION) or a request for a service
 * (REQUEST_SERVICE). The event is named as for GET_EVENT_PICTURE, then comes the answer's text.
 */
class BCAnswerEvent(
    code: Int, idLogin: Long, customerSecondCode: String, customerCompany: Short, customerPartition: String,
    eventDateTime: Date?, setOfEventCode: Short, eventCode: Short, eventIdentOcor: String, text: String
) : BackendCommand() {

    private val data: Array<Any> = arrayOf(idLogin, customerSecondCode, customerCompany, customerPartition, eventDateTime ?: Date(0),
        setOfEventCode, eventCode, eventIdentOcor, text)

    init {
        this.code = code
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(data, connection)
}
