/*
 * Groups the conversion contracts between models and raw data. Each contract is generic over a
 * Model subtype and a raw data type and takes the protocol version, so one implementation can
 * decode several wire versions.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.serialization.survey.CustomerTypeException

interface Marshaller {
    interface Marshal<TYPE_MODEL : Model, DATA_TYPE> {
        @Throws(CustomerTypeException::class)
        fun marshal(data: DATA_TYPE, version: Int): TYPE_MODEL
    }

    interface Unmarshal<TYPE_MODEL : Model, DATA_TYPE> {
        fun unmarshal(model: TYPE_MODEL, version: Int): DATA_TYPE
    }

    interface MarshalList<TYPE_MODEL : Model, DATA_TYPE> {
        fun marshalList(data: DATA_TYPE, version: Int): List<TYPE_MODEL>
    }

    interface UnmarshalList<TYPE_MODEL : Model, DATA_TYPE> {
        fun unmarshalList(list: List<TYPE_MODEL>, version: Int): DATA_TYPE
    }

    interface MarshalDataSize<TYPE_MODEL : Model, DATA_TYPE> {
        /**
         * lengthDataSize defaults to 2 when a caller leaves it out.
         */
        fun marshalDataSize(data: DATA_TYPE, version: Int, lengthDataSize: Int = 2): TYPE_MODEL
    }

    interface MarshalInstance<TYPE_MODEL : Model, DATA_TYPE> {
        /**
         * Fills the given instance rather than returning a new model.
         */
        fun marshal(instance: TYPE_MODEL, data: DATA_TYPE, version: Int)
    }
}
