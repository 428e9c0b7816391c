package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.utils.MemoryStream

/**
 * The key is an Int: 4 bytes from protocol version 8 on, 2 before.
 */
class ModelPrimaryKeyMarshaller<T : ModelPrimaryKey> : Marshaller.MarshalInstance<T, MemoryStream> {
    override fun marshal(instance: T, data: MemoryStream, version: Int) {
        instance.primaryKey = data.readInt(if (version >= 8) 4 else 2)
    }
}
