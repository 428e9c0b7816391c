package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.survey.SurveyPhotoStatus
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

/**
 * One byte: the index of the status.
 */
class SurveyPhotoStatusMarshaller : Marshaller.Marshal<SurveyPhotoStatus, ByteArray> {
    override fun marshal(data: ByteArray, version: Int) =
        SurveyPhotoStatus(MemoryStream(data).readArrayIndex(SurveyPhotoStatus.Status.values(), 1))
}
