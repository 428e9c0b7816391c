package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.MemoryStream

/**
 * Concludes a survey with command 114: its key, the report, the number of photos to follow and
 * where the device is. The reply holds the id of the first photo.
 */
class BCCompleteSurvey : BackendCommand
{
    private val _customerCode : Int
    private val _eventType : Short
    private val _eventComplement : Long
    private val _conclusionResult : String
    private val _photosCount : Short
    private val _conclude : Boolean
    private val _latitude : Double
    private val _longitude : Double

    constructor(idLogin : Long, _customerCode : Int, _eventType : Short, _eventComplement : Long, _conclusionResult : String, _photosCount : Short, _conclude : Boolean, _latitude : Double, _longitude : Double) : super()
    {
        code = COMPLETE_SURVEY
        this.idLogin = idLogin
        this._customerCode = _customerCode
        this._eventType = _eventType
        this._eventComplement = _eventComplement
        this._conclusionResult = _conclusionResult
        this._photosCount = _photosCount
        this._conclude = _conclude
        this._latitude = _latitude
        this._longitude = _longitude
    }

    // Latitude then longitude, 8 bytes each, as BCSendCoordinates writes them.
    private fun prepareCoordinates() : ByteArray
    {
        val stream = MemoryStream()
        stream.position = stream.size
        stream.writeDouble(_latitude)
        stream.writeDouble(_longitude)
        stream.position = 0
        return stream.readBuffer(stream.size)
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf(idLogin, _customerCode, _eventType, _eventComplement, _conclusionResult, _photosCount, _conclude, prepareCoordinates()), connection)
}
