/*
 * Decodes pending messages from bytes. Below version 20 the data holds one message and yields a
 * PendingMessage; from version 20 it holds a counted list wrapped in PendingMessages. The declared
 * return type is Model, so callers must check which of the two they got.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.message.PendingMessage
import com.dorreto.monimobile.utils.MemoryStream

class PendingMessageMarshaller : Marshaller.Marshal<Model, ByteArray> {
    private fun getPendingMessage(stream: MemoryStream, version: Int): PendingMessage {
        return with(stream) {
            // Arguments are evaluated in the order written, so this order is the wire order.
            // Before version 20 each message carries its own more-messages flag; later versions
            // set it to false and read one flag for the whole batch.
            PendingMessage(
                commandCode = readInt(2),
                messageId = readInt(4),
                text = if (version >= 8) readString() else readSizedString(2),
                data = if (version >= 8) readString() else readSizedString(2),
                hasMoreMessages = if (version < 20) readBoolean() else false,
                version = version
            )
        }
    }

    override fun marshal(data: ByteArray, version: Int): Model {
        val stream = MemoryStream(data)
        // Older protocol versions start with one byte ahead of the message data
        if (version <= 14) {
            stream.setPosition(1)
        }
        return if (version < 20) {
            getPendingMessage(stream, version)
        }
        else {
            // A count of 2 reads two messages, and a count of zero or less gives an empty list.
            var size = stream.readShort()
            val model = PendingMessages().apply {
                while (size-- > 0) {
                    list.add(getPendingMessage(stream, version))
                }
                hasMoreMessage = stream.readBoolean()
            }
            model
        }
    }
}
