package com.dorreto.monimobile.serialization.base

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

/**
 * Reads the backend's answer to a change of an entity: its JSON text after a length of
 * lengthDataSize bytes.
 */
class AnswerEntityMarshaller : Marshaller.MarshalDataSize<AnswerEntity, ByteArray> {
    override fun marshalDataSize(data: ByteArray, version: Int, lengthDataSize: Int): AnswerEntity =
        EntityMarshaller(AnswerEntity.serializer(), true).marshal(MemoryStream(data).readSizedString(lengthDataSize), version)

    companion object {
        /** The message of a change the backend refused (empty when it gave none), null when it took the change. */
        fun refusal(result: BackendCommand.Result): String? =
            if (result is BackendCommand.Result.Completed.Success)
                AnswerEntityMarshaller().marshalDataSize(result.bytes, result.versionRead, result.lengthDataSize).message.ifEmpty { null }
            else (result as? BackendCommand.Result.Completed.Fail.FailWithMessage)?.message ?: ""
    }
}
