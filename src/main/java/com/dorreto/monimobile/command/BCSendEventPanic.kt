/*
 * Sends an event that carries the device position. It reuses BCSendEvent's setup with a
 * caller-chosen command code and raises the timeout to 45 seconds. It also overrides prepare to
 * append latitude and longitude, packed as doubles, after the login id and customer code.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.MemoryStream

class BCSendEventPanic : BCSendEvent
{
    private val customerCode : Int
    private val deviceLatitude : Double
    private val deviceLongitude : Double

    constructor(addressList : BackendCommunication.AddressList? = null, idLogin : Long, commandCode : Int, customerCode : Int, deviceLatitude : Double, deviceLongitude : Double) : super(addressList, commandCode, idLogin, customerCode)
	{
        timeout = 45000
        this.customerCode = customerCode
        this.deviceLatitude = deviceLatitude
        this.deviceLongitude = deviceLongitude
    }

    private fun prepareCoordinates() : ByteArray
    {
        val stream = MemoryStream()
        stream.position = stream.size
        stream.writeDouble(deviceLatitude)
        stream.writeDouble(deviceLongitude)
        // Rewinding before the read makes the returned array start at the latitude and include
        // both values.
        stream.position = 0
        return stream.readBuffer(stream.size)
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin, customerCode, prepareCoordinates()), connection)
}
