package com.dorreto.monimobile.serialization.coordinates

import com.dorreto.monimobile.model.coordinates.SendCoordinatesResponse
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

/**
 * One byte: whether the device keeps sending its coordinates. No content keeps it sending.
 */
class SendCoordinatesResponseMarshaller : Marshaller.Marshal<SendCoordinatesResponse, ByteArray> {
    override fun marshal(data: ByteArray, version: Int) = SendCoordinatesResponse().apply {
        if (data.isNotEmpty())
            keepSendingCoordinates = MemoryStream(data).readBoolean()
    }
}
