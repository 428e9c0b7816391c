package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

/**
 * A count, then each survey: customer primary key, code, partition, event type, event complement
 * and whether it is the login's current survey.
 */
class PendingSurveysMarshaller : Marshaller.MarshalList<Survey, ByteArray> {
    override fun marshalList(data: ByteArray, version: Int): List<Survey> {
        val stream = MemoryStream(data)
        return List(stream.readShort().toInt()) {
            Survey(stream.readInt(), stream.readString(), stream.readString(), stream.readShort(), stream.readLong(8)).apply {
                current = stream.readBoolean()
            }
        }
    }
}
