package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.survey.SurveyEvent
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

/**
 * A count, then each event as the survey info holds its own.
 */
class SurveyEventsMarshaller : Marshaller.MarshalList<SurveyEvent, ByteArray> {
    override fun marshalList(data: ByteArray, version: Int): List<SurveyEvent> {
        val stream = MemoryStream(data)
        return List(stream.readShort().toInt()) {
            SurveyEvent(stream.readDateTime(), stream.readString(), stream.readString(), stream.readString())
        }
    }
}
