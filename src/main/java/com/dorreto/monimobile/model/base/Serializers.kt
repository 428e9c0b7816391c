/*
 * Holds shared kotlinx serializers. DateSerializer writes a Date as a string through DateTimeUtils
 * and reads it back the same way.
 */
package com.dorreto.monimobile.model.base

import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object Serializers {
    /**
     * A date as text in the DateTimeUtils default pattern.
     */
    object DateSerializer : KSerializer<Date> {
        override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(DateTimeUtils.fromDate(value))

        /**
         * When DateTimeUtils.toDate gives null, the value becomes Date(0), the epoch, instead of
         * failing the decode.
         */
        override fun deserialize(decoder: Decoder): Date = DateTimeUtils.toDate(decoder.decodeString()) ?: Date(0)
    }
}
