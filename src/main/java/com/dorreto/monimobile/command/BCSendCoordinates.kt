/*
 * Sends a coordinate report whose payload depends on CoordinateMessageType. An inspector report
 * carries the login id, a one-byte type and the packed coordinates. A customer report adds the
 * customer code and the received-message code before the coordinates. Latitude and longitude are
 * packed into one byte array through a MemoryStream, and the Unknown type is rejected during
 * prepare.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.MemoryStream

open class BCSendCoordinates : BackendCommand
{
    private val _type : CoordinateMessageType
    private val _customerCode : Int
    private val _mobileReceivedMessageCode : Int
    private val _latitude : Double
    private val _longitude : Double

    constructor(addressList : BackendCommunication.AddressList? = null, idLogin : Long, _type : CoordinateMessageType, _customerCode : Int = 0, _mobileReceivedMessageCode : Int = 0, _latitude : Double, _longitude : Double) : super(addressList)
    {
        code = SEND_COORDINATES
        this.idLogin = idLogin
        this._type = _type
        this._customerCode = _customerCode
        this._mobileReceivedMessageCode = _mobileReceivedMessageCode
        this._latitude = _latitude
        this._longitude = _longitude
    }

    // Writes latitude and then longitude, then rewinds to position 0 so that readBuffer(size)
    // returns every byte written, in that order.
    private fun prepareCoordinates() : ByteArray
    {
        val stream = MemoryStream()
        stream.position = stream.size
        stream.writeDouble(_latitude)
        stream.writeDouble(_longitude)
        stream.position = 0
        return stream.readBuffer(stream.size)
    }

    override fun prepare(connection: MoniMobileConnection) : Int =
        when(_type)
        {
            // Unknown has no payload layout, so preparing it throws instead of writing anything.
            CoordinateMessageType.Unknown -> throw Exception("Type coordinate message unknown")

            CoordinateMessageType.Inspector ->
                writeData(arrayOf(idLogin, BCSizedData(_type.ordinal, 1), prepareCoordinates()), connection)

            CoordinateMessageType.Customer ->
                writeData(arrayOf(idLogin, BCSizedData(_type.ordinal, 1), _customerCode, _mobileReceivedMessageCode, prepareCoordinates()), connection)
        }

    enum class CoordinateMessageType
    {
        Unknown,
        Inspector,
        Customer
    }
}
