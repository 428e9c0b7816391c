/*
 * Decodes a positional text payload into typed fields as soon as the object is built. The local
 * read helper consumes the data from left to right, so the order of reads is the layout: an
 * optional remote-event header when version is 14 or higher, a 14-character timestamp, an optional
 * customer block, then a tail shaped by commandCode. The results sit in private backing fields
 * that read-only properties expose.
 */
package com.dorreto.monimobile.model.message

import android.util.Log
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date
import org.json.JSONObject

class PendingMessage(
    val commandCode: Int,
    val messageId: Int,
    val text: String,
    val data: String,
    val hasMoreMessages: Boolean,
    val version: Int,
): Model() {

    /**
     * Stamped with the device clock at construction, unlike dateTime, which comes from the
     * payload.
     */
    val receivedDateTime = Date()

    private lateinit var _dateTime: Date

    val dateTime: Date
        get() = _dateTime

    val customer: PendingMessage.Customer?
        get() = _customer

    val params: JSONObject?
        get() = _params

    val canInteract: Boolean?
        get() = _canInteract

    val eventDateTime: Date?
        get() = _eventDateTime

    val customerCode: Int?
        get() = _customerCode

    val setOfEventCode: Short?
        get() = _setOfEventCode

    val eventCode: Short?
        get() = _eventCode

    val eventIdentOcor: String?
        get() = _eventIdentOcor

    private var _customer: Customer? = null
    private var _params: JSONObject? = null
    private var _canInteract: Boolean? = null
    private var _eventDateTime: Date? = null
    private var _customerCode: Int? = null
    private var _setOfEventCode: Short? = null
    private var _eventCode: Short? = null
    private var _eventIdentOcor: String? = null

    /**
     * This block must stay below the backing-field declarations: Kotlin runs initializers and init
     * blocks in textual order, so moving it up would let their null initializers overwrite what
     * parseData sets.
     */
    init {
        parseData()
    }

    private fun parseData() {
        var rest = data
        var value = ""
        // Consumes the next fixed-width field; once the data is exhausted the last value is returned again
        fun read(length: Int): String {
            if (rest.isNotEmpty()) {
                value = rest.substring(0, length)
                rest = rest.removeRange(0, length)
            }
            return value
        }

        if (version >= 14) {
            val isRemote = (read(1).toIntOrNull() ?: 0) ==  1
            if (isRemote) {
                // The characters before the first pipe give a length. The segment of that length
                // starts at the pipe itself, so after splitting s[0] is empty and the values start
                // at s[1].
                val remoteDetail = rest.indexOfFirst { it.toString() == "|" }
                val s = read(read(remoteDetail).toInt()).split("|")
                _eventDateTime = DateTimeUtils.toDate(s[1], "yyyyMMddHHmmssSSS") ?: Date(0)
                _customerCode = s[2].toInt()
                _setOfEventCode = s[3].toShort()
                _eventCode = s[4].toShort()
                _eventIdentOcor = s[5]
            }
        }

        // A timestamp that fails to parse falls back to the epoch, so the lateinit field is never
        // left unset.
        _dateTime = DateTimeUtils.toDate(read(14), "yyyyMMddHHmmss") ?: Date(0)

        // The customer block is flag 1, then 10 characters, 2 characters, a 5-digit company code,
        // a 3-digit name length and the name. A length of 000 gives a null name.
        if (read(1).toInt() == 1) {
            val code1 = read(10).trim()
            val code2 = read(2).trim()
            val companyCode = read(5).toInt()
            val detailLength = read(3).toInt()
            val name = if (detailLength > 0) {
                read(detailLength).trim()
            } else {
                null
            }
            _customer = Customer(code1, code2, companyCode, name)
        }

        when (commandCode) {
            101, 102 -> {
                _params = JSONObject().apply {
                    put("datetime_alarm", read(14))
                }

                _canInteract = read(1).toInt() == 1
            }
            103, 108, 109 -> {
                val status = read(1).toInt()
                // Status 1 or 2 allows interaction, and status 2 also sets can_request.
                _canInteract = status in listOf(1, 2)
                _params = JSONObject().apply {
                    if (status == 2) {
                        put("can_request", true)
                    }
                }

                val hasPhoto = (read(1).toIntOrNull() ?: 0)  == 1
                if (hasPhoto) {
                    _params?.put("photo", true)
                }
                // An event that happened at a known place carries it last: "<latitude>|<longitude>"
                rest.split("|").takeIf { it.size == 2 }?.let {
                    _params?.put("latitude", it[0].toDouble())
                    _params?.put("longitude", it[1].toDouble())
                }
            }
            104 -> {
                _params = JSONObject()

                val hasPhoto = (read(1).toIntOrNull() ?: 0) == 1
                if (hasPhoto) {
                    _params?.put("photo", true)
                }
            }
            105 -> {
                _params = JSONObject().apply {
                    put("canceled", read(1).toInt() == 1)
                }
            }
            107 -> {
                _params = JSONObject(read(rest.length))
                Log.e("json typeservice",_params.toString())
            }
        }
    }

    override fun toString(): String {
        return "PendingMessage(messageId=$messageId, text='$text', data='$data', hasMoreMessages=$hasMoreMessages)"
    }

    data class Customer(
        val secondCode: String,
        val partition: String,
        val companyCode: Int,
        val name: String?,
    )
}
