package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.survey.SurveyPhotoKey
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

/**
 * Eight bytes: the id of the first photo.
 */
class SurveyPhotoKeyMarshaller : Marshaller.Marshal<SurveyPhotoKey, ByteArray> {
    override fun marshal(data: ByteArray, version: Int) = SurveyPhotoKey(MemoryStream(data).readLong(8))
}
