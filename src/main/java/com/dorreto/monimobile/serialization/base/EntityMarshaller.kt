package com.dorreto.monimobile.serialization.base

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.serialization.Marshaller
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Reads and writes a model as JSON text; with ignoreUnknownKeys, fields the model lacks are
 * skipped instead of failing.
 */
class EntityMarshaller<T : Model>(private val serializer: KSerializer<T>, ignoreUnknownKeys: Boolean = false) :
    Marshaller.Marshal<T, String>, Marshaller.MarshalList<T, String>, Marshaller.Unmarshal<T, String> {
    private val json = Json { this.ignoreUnknownKeys = ignoreUnknownKeys }

    override fun marshal(data: String, version: Int): T = json.decodeFromString(serializer, data)

    override fun marshalList(data: String, version: Int): List<T> = json.decodeFromString(ListSerializer(serializer), data)

    override fun unmarshal(model: T, version: Int): String = json.encodeToString(serializer, model)
}
