/*
 * Defines the base for backend commands. A subclass fills the connection's write buffer in
 * prepare, and proccess connects, sends a short initial package with the command code and the
 * payload size, then sends the saved payload with a token and reads a status byte, a size and the
 * reply. Payloads are laid out by writeData and writeDataCustomer, which size every value with
 * sizeOf and then write it at a running offset, so the size and write helpers must agree for each
 * supported type. The protocolVersion shared in the companion changes those widths, and the server
 * can set it on first contact. executeAsync runs the whole exchange on the IO dispatcher and
 * returns a Result, and cancel stops it through a flag that the connection polls and through the
 * coroutine job.
 */
package com.dorreto.monimobile.command.base

import android.content.ContentValues.TAG
import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.Connection
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.communication.TCPCommunication
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.EmptyStringException
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.getByteValue
import com.dorreto.monimobile.utils.getFixedStringValue
import com.dorreto.monimobile.utils.getIntValue
import com.dorreto.monimobile.utils.getLongValue
import com.dorreto.monimobile.utils.getShortValue
import com.dorreto.monimobile.utils.getSizedStringValue
import com.dorreto.monimobile.utils.lengthInBytes
import com.dorreto.monimobile.utils.setByteValue
import com.dorreto.monimobile.utils.setFixedStringValue
import com.dorreto.monimobile.utils.setIntValue
import com.dorreto.monimobile.utils.setLongValue
import com.dorreto.monimobile.utils.toHex
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Each instance owns one BackendCommunication built from addressList, plus its own SupervisorJob
 * and scope. cancel() cancels that job for good, so a later executeAsync on the same instance
 * starts inside an already cancelled scope.
 */
abstract class BackendCommand(
    addressList: BackendCommunication.AddressList? = null
) {
    /**
     * Command codes, written as the 2-byte first field of the initial package through the code
     * property. They are numbered in blocks of hundreds that group related commands.
     */
    companion object {
        const val LOGIN = 1
        const val LOGOFF = 2
        const val CHANGE_PASSWORD = 3
        const val GET_COMPANY_DATA = 4
        const val CHANGE_ID = 5
        const val TEST_CONNECTION = 6

        const val SEND_USER_MESSAGE = 100
        const val ENABLE_TEST_MODE = 101
        const val DISABLE_TEST_MODE = 102
        const val INSPECTION_MESSAGE = 103
        const val CHANGE_ARMING_DISARMING_TIME = 104
        const val MESSAGE = 105
        const val GET_PENDING_MESSAGES = 106
        const val EVENT_CONCLUSION = 107
        const val REQUEST_SERVICE = 108
        const val GET_EVENT_PICTURE = 109
        const val SEND_COORDINATES = 110
        const val GET_PENDING_SURVEYS = 111
        const val GET_SURVEY_INFO = 112
        const val GET_ALL_SURVEY_EVENT = 113
        const val COMPLETE_SURVEY = 114
        const val SAVE_SURVEY_PHOTO = 115
        const val SET_CURRENT_SURVEY = 116

        const val GET_ALARMS_ALL_CLIENTS = 200
        const val GET_ALARM_CENTRAL = 201
        const val SEND_ARM = 202
        const val SEND_DISARM = 203
        const val ZONE_ISOLATION = 204
        const val GET_CAMERA = 220

        const val GET_BANK_SLIP_CLIENTS = 300

        const val GET_REALTIES_ALL_CUSTOMERS = 400
        const val GET_RESIDENT_VALID_QRCODE = 401
        const val GET_RESIDENT_ALL_QRCODES = 402
        const val CREATE_RESIDENT_QRCODE = 403
        const val CANCEL_RESIDENT_QRCODE = 404
        const val GET_REALTY_INFO = 405
        const val UPDATE_REALTY_INFO = 406
        const val GET_ALL_REALTY_PARTY = 407
        const val GET_PARTY_INFO = 408
        const val UPDATE_PARTY_INFO = 409
        const val DELETE_PARTY = 410
        const val INSERT_PARTY = 411
        const val GET_ALL_GUESTS = 412
        const val INSERT_GUEST = 413
        const val DELETE_GUEST = 414
        const val UPDATE_GUEST_INFO = 415
        const val GET_GUEST_INFO = 416
        const val GET_ALL_DWELLER = 417
        const val GET_DWELLER_INFO = 418
        const val UPDATE_DWELLER_INFO = 419
        const val DELETE_DWELLER = 420
        const val INSERT_DWELLER = 421
        const val GET_DWELLER_PHOTO = 422
        const val GET_ALL_VEHICLES = 423
        const val INSERT_VEHICLE = 424
        const val DELETE_VEHICLE = 425
        const val UPDATE_VEHICLE_INFO = 426
        const val GET_VEHICLE_INFO = 427
        const val GET_ALL_VISITORS = 428
        const val GET_VISITOR_INFO = 429
        const val UPDATE_VISITOR_INFO = 430
        const val DELETE_VISITOR = 431
        const val INSERT_VISITOR = 432
        const val GET_VISITOR_PHOTO = 433
        const val GET_ALL_SERVICE_PROVIDERS = 434
        const val GET_SERVICE_PROVIDER_INFO = 435
        const val UPDATE_SERVICE_PROVIDER_INFO = 436
        const val DELETE_SERVICE_PROVIDER = 437
        const val INSERT_SERVICE_PROVIDER = 438
        const val GET_SERVICE_PROVIDER_PHOTO = 439
        const val GET_ALL_TICKET = 440
        const val GET_TICKET_INFO = 441
        const val UPDATE_TICKET_INFO = 442
        const val DELETE_TICKET = 443
        const val INSERT_TICKET = 444
        const val GET_REALTY_PERMISSIONS = 445
        const val GET_CUSTOMER_COMMON_AREAS = 446
        const val GET_ALL_SERVICE_PROVIDER_RULES = 447
        const val INSERT_SERVICE_PROVIDER_RULE = 448
        const val DELETE_SERVICE_PROVIDER_RULE = 449
        const val UPDATE_SERVICE_PROVIDER_RULE_INFO = 450
        const val GET_SERVICE_PROVIDER_RULE_INFO = 451
        const val GET_ALL_VISITOR_RULES = 452
        const val INSERT_VISITOR_RULE = 453
        const val DELETE_VISITOR_RULE = 454
        const val UPDATE_VISITOR_RULE_INFO = 455
        const val GET_VISITOR_RULE_INFO = 456
        const val GET_ALL_PEOPLE = 457
        const val GET_PEOPLE_PHOTO = 458

        const val GET_DIGITAL_KEY_ALL_CUSTOMERS = 700
        const val GET_DIGITAL_KEY_ACTIVATIONS = 701
        const val DIGITAL_KEY_ACTIVATION_EXECUTION = 702

        const val GET_ALL_SERVICE_ORDERS = 600
        const val GET_SERVICE_ORDER_CUSTOMER = 601
        const val GET_SERVICE_ORDER_DETAIL = 602
        const val GET_SERVICE_ORDER_PROBLEMS = 603
        const val GET_SERVICE_ORDER_EVENTS = 604
        const val GET_SERVICE_ORDER_TESTS = 605
        const val UPDATE_SERVICE_ORDER = 606
        const val ENABLE_SERVICE_ORDER_TEST_MODE = 607
        const val DISABLE_SERVICE_ORDER_TEST_MODE = 608
        const val GET_SERVICE_ORDER_CUSTOMER_TEST_MODE = 609
        const val UPDATE_SERVICE_ORDER_SIGNATURE = 610
        const val GET_SERVICE_ORDER_SIGNATURE = 611
        const val GET_ALL_SERVICE_ORDER_PHOTOS = 612
        const val INSERT_SERVICE_ORDER_PHOTO = 613
        const val GET_SERVICE_ORDER_PHOTOS = 614
        const val GET_ALL_SERVICE_ORDERS_FROM_USER = 615
        const val UPDATE_SERVICE_ORDER_AUTHORIZE = 616
        const val GET_SERVICE_ORDER_AUTHORIZE_INFO = 617
        const val GET_ALL_REASON_PENDING_EXECUTION = 618
        const val GET_SERVICE_ORDER_NOTE = 619

        const val ACTIVATION_STATUS = 500
        const val ACTIVATION_EXECUTION = 501

        const val EVENT_PANIC = 800
        const val EVENT_TIMED_PANIC = 801
        const val EVENT_TIMED_PANIC_CANCEL = 802
        const val EVENT_ASSISTED_ENTRY = 803
        const val EVENT_CUSTOM = 804
        const val GET_CUSTOMER_EVENTS = 805
        const val GET_EVENTS_ALL_CLIENTS = 806

        /**
         * Lives in the companion, so one value is shared by every command instance. 0 means no
         * version has been learned yet. A value of 8 or more makes ints 4 bytes wide and gives
         * strings a variable-width length prefix.
         */
        private var internalProtocolVersion = 0
        val protocolVersion: Int
            get() = internalProtocolVersion
        /**
         * Stores the version and notifies the listener only when the value actually changes. The
         * callback is switched to Dispatchers.Main because proccess calls this from the IO scope.
         */
        suspend fun setProtocolVersion(value: Int) {
            if (internalProtocolVersion != value) {
                internalProtocolVersion = value
                withContext(Dispatchers.Main) {
                    onChangeProtocolVersion?.invoke(value)
                }
            }
        }

        /**
         * Optional listener for version changes, invoked on the main dispatcher by
         * setProtocolVersion. It stays unset unless assigned from outside.
         */
        var onChangeProtocolVersion: (suspend (Int) -> Unit)? = null
    }

    /**
     * An integer written in exactly size bytes instead of the protocol's default int width. For
     * example, BCSizedData(300, 3) is written as 300 in 3 bytes, and sizeOf reports 3.
     */
    data class BCSizedData(val content: Int, val size: Int)
    /**
     * Customer identity that writeDataCustomer puts at the start of a payload, after idLogin. Code
     * and partition are written there as fixed strings with no length prefix.
     */
    data class BCClient(
        var primaryKey: Int = 0,
        var code: String = "",
        var partition: String = "",
        var companyCode: Short = 0
    ) {
        /**
         * All three conditions must hold: non-empty code, non-empty partition and a positive
         * company code. Otherwise prepareCustomerInformation throws and the run ends as an App
         * failure.
         */
        fun isValidCode(): Boolean = (code.isNotEmpty()) and (partition.isNotEmpty()) and (companyCode > 0)
    }
    /**
     * Every run of proccess ends in one of these: Canceled, Success, or one of the Fail kinds,
     * which carry the customStackList trace.
     */
    sealed class Result {
        class Canceled: Result()
        /**
         * The private constructor limits subclasses to the nested Success and Fail types.
         */
        sealed class Completed private constructor(): Result() {
            /**
             * bytes is the reply body after handleSuccess strips control bytes. hasContent is
             * false when the reply is only the type byte. lengthDataSize records how wide the
             * reply's size field was.
             */
            class Success(val response: Type, val bytes: ByteArray, val versionRead: Int, val hasContent: Boolean, val lengthDataSize: Int = 2): Completed() {
                enum class Type {
                    Normal,
                    UserNotFound,
                    ChangePassword
                }
            }
            /**
             * stackList is the customStackList of the command that produced the failure, passed by
             * reference rather than copied.
             */
            sealed class Fail(val stackList: List<String>?): Completed() {
                class Connect(stackList: List<String>): Fail(stackList)
                class VersionOutdated(stackList: List<String>): Fail(stackList)
                class UserNotFound(stackList: List<String>): Fail(stackList)
                /**
                 * Command carries the error text sent by the server. Communication comes from a
                 * ConnectionIOException or from a rejected initial package. App covers every other
                 * exception raised during the run.
                 */
                sealed class FailWithMessage(val message: String, stackList: List<String>?): Fail(stackList) {
                    class Command(message: String, stackList: List<String>): FailWithMessage(message, stackList)
                    class Communication(message: String, stackList: List<String>): FailWithMessage(message, stackList)
                    class App(message: String, stackList: List<String>? = null): FailWithMessage(message, stackList)
                }
            }
        }
    }
    /**
     * Type tags for readDataPositioning. Each tag picks the reader and the number of bytes
     * consumed.
     */
    enum class BCReadDataType {
        ReadString,
        ReadByte,
        ReadShort,
        ReadInt,
        ReadLong,
        ReadBoolean,
        ReadByteArray,
        ReadBCSizedData,
        ReadDate
    }
    /**
     * type is declared as Any but is matched against BCReadDataType values. Any other object
     * consumes 0 bytes and adds nothing to the result. size is the byte count for fixed strings,
     * byte arrays and BCSizedData; for strings, 0 means a length-prefixed string.
     */
    data class BCReadData(val type: Any, val size: Int = 0)
    /**
     * Set by cancel(). It is polled through the connection's finalizing callback and decides
     * between Canceled and Communication when the initial package is rejected.
     */
    private var _canceled: Boolean = false
    /**
     * Holds the version the connection reported during the last run and is exposed through
     * versionRead.
     */
    private var _versionRead: Int = 0
    private var finalizing: Boolean = false
    private var communication = BackendCommunication(addressList)
    /**
     * Passed to communication.connect together with timeout.
     */
    private var internetCheckInterval: Int = 2
    private var job = SupervisorJob()
    /**
     * Runs executeAsync on the IO dispatcher. The SupervisorJob parent lets cancel() stop the
     * running coroutine.
     */
    private var scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Messages with includeOnStack also go into customStackList, which becomes part of failure
     * results. Logcat is used only while LogInFile is not active.
     */
    private fun console(msg: String, includeOnStack: Boolean = false) {
        if (includeOnStack)
            customStackList.add(msg)
        val info = StringUtils.instanceName(this) + ": " + msg
        LogInFile.execute(info)
        if (!LogInFile.isActive()) Log.d(TAG, info)
    }
    /**
     * Each write helper stores a value into connection.writeBuffer at position and returns the
     * bytes used, so callers can advance their running offset. The default size comes from the
     * matching sizeOf.
     */
    private fun writeByteConnection(connection: MoniMobileConnection, data: Byte, position: Int, size: Int = sizeOf(data)): Int {
        connection.writeBuffer.setByteValue(data, position, size = size)
        return size
    }
    /**
     * Each read helper reads from writeBuffer, not readBuffer. They read back a payload already
     * built by prepare.
     */
    private fun readByteConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfByte()): Byte =
        connection.writeBuffer.getByteValue(position, size)
    /**
     * Shorts are stored through setLongValue with size bytes. The default size is the 2 bytes from
     * sizeOfShort.
     */
    private fun writeShortConnection(connection: MoniMobileConnection, data: Short, position: Int, size: Int = sizeOf(data)): Int {
        connection.writeBuffer.setLongValue(data.toLong(), position, size)
        return size
    }
    private fun readShortConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfShort()): Short =
        connection.writeBuffer.getShortValue(position, size)
    /**
     * The width follows sizeOfInt: 2 bytes while protocolVersion is below 8, and 4 bytes from
     * version 8 on.
     */
    private fun writeIntConnection(connection: MoniMobileConnection, data: Int, position: Int, size: Int = sizeOf(data)): Int {
        connection.writeBuffer.setLongValue(data.toLong(), position, size)
        return size
    }
    private fun readIntConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfInt()): Int =
        connection.writeBuffer.getIntValue(position, size)
    private fun writeLongConnection(connection: MoniMobileConnection, data: Long, position: Int, size: Int = sizeOf(data)): Int {
        connection.writeBuffer.setLongValue(data, position, size)
        return size
    }
    private fun readLongConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfLong()): Long =
        connection.writeBuffer.getLongValue(position, size)
    /**
     * Written as 1 or 0 in one byte.
     */
    private fun writeBooleanConnection(connection: MoniMobileConnection, data: Boolean, position: Int, size: Int = sizeOf(data)): Int {
        connection.writeBuffer.setLongValue(if (data) 1L else 0L, position, size)
        return size
    }
    /**
     * Only the exact value 1 reads as true; any other byte value reads as false.
     */
    private fun readBooleanConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfBoolean()): Boolean =
        connection.writeBuffer.getIntValue(position, size) == 1
    /**
     * Layout for a non-fixed string under protocol 8 or later: one byte giving the width of the
     * length, then the length in that many bytes, then the characters. Below 8, a 2-byte length
     * comes first. For example, "abc" below 8 takes 2 + 3 = 5 bytes. Fixed strings have no prefix
     * at all. The return value is the total number of bytes written.
     */
    private fun writeStringConnection(connection: MoniMobileConnection, data: String, position: Int, fixedStrings: Boolean = false): Int {
        var pos = position
        val value = data
        val length = value.length
        if (!fixedStrings) {
            if (protocolVersion >= 8) {
                val sizeSize = length.lengthInBytes()
                connection.writeBuffer.setLongValue(sizeSize.toLong(), pos++, 1)
                connection.writeBuffer.setLongValue(length.toLong(), pos, sizeSize)
                pos += sizeSize
            }
            else {
                connection.writeBuffer.setLongValue(length.toLong(), pos, 2)
                pos += 2
            }
        }
        else {
            // A fixed string has no prefix, so an empty one would leave no trace in the buffer; it
            // is rejected with EmptyStringException instead.
            if (length == 0)
                throw EmptyStringException("The value can't be empty")
        }
        if (length > 0) {
            connection.writeBuffer.setFixedStringValue(value, pos)
            pos += length
        }
        return pos - position
    }
    /**
     * Mirrors the non-fixed layout of writeStringConnection for the current protocolVersion. It
     * returns the text and the total number of bytes consumed, prefix included, so the caller can
     * advance.
     */
    private fun readStringConnection(connection: MoniMobileConnection, position: Int): kotlin.Pair<String, Int> {
        var pos = position
        val size: Int
        if (protocolVersion >= 8) {
            val sizeSize = connection.writeBuffer.getIntValue(pos++, 1)
            size = connection.writeBuffer.getIntValue(pos, sizeSize)
            pos += sizeSize
        }
        else {
            size = connection.writeBuffer.getIntValue(pos, 2)
            pos += 2
        }
        val value = connection.writeBuffer.getFixedStringValue(pos, size)
        pos += size
        return kotlin.Pair(value, pos - position)
    }
    /**
     * Reads exactly size bytes with no prefix. It matches strings written with fixedStrings set.
     */
    private fun readFixedStringConnection(connection: MoniMobileConnection, position: Int, size: Int): String =
        connection.writeBuffer.getFixedStringValue(position, size)
    /**
     * Copies size bytes with no length prefix. A reader must know the length beforehand through
     * BCReadData.size.
     */
    private fun writeByteArrayConnection(connection: MoniMobileConnection, data: ByteArray, position: Int, size: Int = sizeOf(data)): Int {
        data.copyInto(connection.writeBuffer, position, 0, size)
        return size
    }
    private fun readByteArrayConnection(connection: MoniMobileConnection, position: Int, size: Int): ByteArray =
        connection.writeBuffer.copyOfRange(position, position + size)
    /**
     * Writes content as an integer in data.size bytes, ignoring the protocol's int width.
     */
    private fun writeBCSizedDataConnection(connection: MoniMobileConnection, data: BCSizedData, position: Int): Int =
        writeIntConnection(connection, data.content, position, sizeOf(data))
    private fun readBCSizedDataConnection(connection: MoniMobileConnection, position: Int, size: Int): BCSizedData =
        BCSizedData(readIntConnection(connection, position, size), size)
    /**
     * Fixed 9-byte layout matching sizeOfDate: year in 2 bytes, then month, day, hour, minute and
     * second in one byte each, then milliseconds in 2 bytes. The fields come from
     * DateTimeUtils.parse.
     */
    private fun writeDateConnection(connection: MoniMobileConnection, data: Date, position: Int): Int {
        val dt = DateTimeUtils.parse(data)
        var pos = position
        connection.writeBuffer.setIntValue(dt.year, pos, 2)
        pos += 2
        connection.writeBuffer.setIntValue(dt.month, pos++, 1)
        connection.writeBuffer.setIntValue(dt.day, pos++, 1)
        connection.writeBuffer.setIntValue(dt.hour, pos++, 1)
        connection.writeBuffer.setIntValue(dt.minute, pos++, 1)
        connection.writeBuffer.setIntValue(dt.second, pos++, 1)
        connection.writeBuffer.setIntValue(dt.millisecond, pos, 2)
        pos += 2
        return pos - position
    }
    /**
     * Reads the same 9-byte layout back and rebuilds the Date through DateTimeUtils.fromValues.
     */
    private fun readDateConnection(connection: MoniMobileConnection, position: Int): Date {
        var pos = position
        val dt = DateTimeUtils.DateTimeValues()
        dt.year = readIntConnection(connection, pos, 2)
        pos += 2
        dt.month = readIntConnection(connection, pos++, 1)
        dt.day = readIntConnection(connection, pos++, 1)
        dt.hour = readIntConnection(connection, pos++, 1)
        dt.minute = readIntConnection(connection, pos++, 1)
        dt.second = readIntConnection(connection, pos++, 1)
        dt.millisecond = readIntConnection(connection, pos, 2)
        return DateTimeUtils.fromValues(dt)
    }
    /**
     * Throws when the client is not valid. The order idLogin, code, partition, companyCode is the
     * order in which writeDataCustomer writes the customer block.
     */
    private fun prepareCustomerInformation(useIdLogin: Boolean = true): Array<Any> {
        if (!client.isValidCode()) {
            throw Exception("Customer code is not valid")
        }
        return if (useIdLogin) {
            arrayOf(
                idLogin,
                client.code,
                client.partition,
                client.companyCode
            )
        }
        else arrayOf(
            client.code,
            client.partition,
            client.companyCode
        )
    }
    /**
     * Read-back plan for the customer block: code as exactly 4 bytes and partition as exactly 2
     * bytes. It lines up with the written block only when those strings have those lengths.
     * idLogin comes first when useIdLogin is set.
     */
    private fun prepareReadCustomerInformation(useIdLogin: Boolean = true): Array<BCReadData> {
        val data = arrayOf(
            BCReadData(BCReadDataType.ReadString, 4),
            BCReadData(BCReadDataType.ReadString, 2),
            BCReadData(BCReadDataType.ReadShort)
        )

        return if (useIdLogin) {
            arrayOf(BCReadData(BCReadDataType.ReadLong)) + data
        }
        else data
    }
    private fun sizeOfBoolean(): Int = 1
    private fun sizeOfByte(): Int = 1
    private fun sizeOfShort(): Int = 2
    /**
     * Ints are 2 bytes below protocol 8 and 4 bytes from 8 on. The same value 70000 therefore
     * takes 2 bytes under version 7 and 4 bytes under version 8.
     */
    private fun sizeOfInt(): Int = if (protocolVersion >= 8) 4 else 2
    private fun sizeOfLong(): Int = 8
    private fun sizeOfDate(): Int = 9
    /**
     * Adds the length prefix to the character count unless the string is fixed. Below protocol 8
     * the prefix is 1 + 1 = 2 bytes, so "abc" counts 5, which matches what writeStringConnection
     * writes. From 8 on it is lengthInBytes of the length plus one width byte.
     */
    private fun sizeOfString(value: String, fixedStrings: Boolean = false): Int {
        var size = value.length
        if (!fixedStrings) size += (if (protocolVersion >= 8) value.length.lengthInBytes() else 1) + 1
        return size
    }
    private fun sizeOfByteArray(value: ByteArray): Int = value.size
    private fun sizeOfBCSizedData(value: BCSizedData): Int = value.size
    /**
     * Dispatches on runtime type. Any type without a writer throws IllegalArgumentException, which
     * proccess turns into an App failure.
     */
    private fun sizeOf(value: Any, fixedStrings: Boolean = false) = when (value) {
        is String -> sizeOfString(value.toString(), fixedStrings)
        is Byte -> sizeOfByte()
        is Short -> sizeOfShort()
        is Int -> sizeOfInt()
        is Long -> sizeOfLong()
        is Boolean -> sizeOfBoolean()
        is ByteArray -> sizeOfByteArray(value)
        is BCSizedData -> sizeOfBCSizedData(value)
        is Date -> sizeOfDate()
        else -> throw IllegalArgumentException("value is not a expected type")
    }
    /**
     * Total byte size of all values, and 0 for an empty array. fixedStrings only affects String
     * entries.
     */
    private fun sizeOfData(data: Array<Any>, fixedStrings: Boolean = false): Int = if (data.any()) data.sumOf { sizeOf(it, fixedStrings) } else 0
    /**
     * Writes values one after another from position, advancing by each writer's return value. The
     * buffer must already be sized; callers do that with sizeOfData, so the two must agree for
     * each value.
     */
    private fun writeDataPositioning(position: Int, data: Array<Any>?, connection: MoniMobileConnection, fixedStrings: Boolean = false) {
        var newPosition = position
        if ((data != null) && data.any()) {
            data.forEachIndexed { index, value ->
                var logValue = value.toString()
                // Long values are logged as their first 50 and last 50 characters. For example, a
                // 250-character value logs characters 0–49, "...", and characters 200–249,
                // followed by the note.
                if (logValue.length > 100) logValue = logValue.substring(0, 50) + "..." + logValue.substring(logValue.length - 50) + " Truncated because information exceeds 100"
                console("[$index] size=${sizeOf(value, fixedStrings)} - $logValue")
                // fixedStrings reaches only the string writer. Other types use their own default
                // widths.
                newPosition += when (value) {
                    is String -> writeStringConnection(connection, value.toString(), newPosition, fixedStrings)
                    is Byte -> writeByteConnection(connection, value, newPosition)
                    is Short -> writeShortConnection(connection, value, newPosition)
                    is Int -> writeIntConnection(connection, value, newPosition)
                    is Long -> writeLongConnection(connection, value, newPosition)
                    is Boolean -> writeBooleanConnection(connection, value, newPosition)
                    is ByteArray -> writeByteArrayConnection(connection, value, newPosition)
                    is BCSizedData -> writeBCSizedDataConnection(connection, value, newPosition)
                    is Date -> writeDateConnection(connection, value, newPosition)
                    else -> throw IllegalArgumentException("value is not a expected type")
                }
            }
        }
    }
    /**
     * Walks the type plan from position and appends each decoded value to the result in the same
     * order. Each branch yields the bytes it consumed, which advances newPosition. A null or empty
     * plan gives an empty array.
     */
    private fun readDataPositioning(position: Int, dataTypes: Array<BCReadData>?, connection: MoniMobileConnection): Array<Any> {
        var newPosition = position
        var result = arrayOf<Any>()
        if ((dataTypes != null) && dataTypes.any()) {
            dataTypes.forEach { data ->
                val size = when (data.type) {
                    BCReadDataType.ReadString -> {
                        // A positive size means a fixed string of that many bytes; 0 means a
                        // length-prefixed string whose consumed size comes from
                        // readStringConnection.
                        if (data.size > 0) {
                            result += readFixedStringConnection(connection, newPosition, data.size)
                            data.size
                        }
                        else {
                            val sizeValue = readStringConnection(connection, newPosition)
                            result += sizeValue.first
                            sizeValue.second
                        }
                    }
                    BCReadDataType.ReadByte -> {
                        result += readByteConnection(connection, newPosition)
                        sizeOfByte()
                    }
                    BCReadDataType.ReadShort -> {
                        result += readShortConnection(connection, newPosition)
                        sizeOfShort()
                    }
                    BCReadDataType.ReadInt -> {
                        result += readIntConnection(connection, newPosition)
                        sizeOfInt()
                    }
                    BCReadDataType.ReadLong -> {
                        result += readLongConnection(connection, newPosition)
                        sizeOfLong()
                    }
                    BCReadDataType.ReadBoolean -> {
                        result += readBooleanConnection(connection, newPosition)
                        sizeOfBoolean()
                    }
                    BCReadDataType.ReadByteArray -> {
                        result += readByteArrayConnection(connection, newPosition, data.size)
                        data.size
                    }
                    BCReadDataType.ReadBCSizedData -> {
                        result += readBCSizedDataConnection(connection, newPosition, data.size)
                        data.size
                    }
                    BCReadDataType.ReadDate -> {
                        result += readDateConnection(connection, newPosition)
                        sizeOfDate()
                    }
                    else -> 0
                }
                newPosition += size
            }
        }
        return result
    }
    /**
     * Sizes the whole payload, prepares the write buffer to that size, then writes from offset 0.
     * The returned size is what prepare should return to proccess.
     */
    protected fun writeData(data: Array<Any>, connection: MoniMobileConnection): Int {
        data.forEachIndexed { index, value ->
            var logValue = value.toString()
            if (logValue.length > 100) logValue = logValue.substring(0, 50) + "..." + logValue.substring(logValue.length - 50) + " Truncated because information exceeds 100"
            console("[$index] size=${sizeOf(value)} - $logValue")
        }
        val wrSize = sizeOfData(data)
        connection.prepareWriteBuffer(wrSize)
        writeDataPositioning(0, data, connection)
        return wrSize
    }
    protected fun writeDataCustomer(connection: MoniMobileConnection) = writeDataCustomer(emptyArray(), connection)
    /**
     * Puts the customer block first, with fixed strings, and then the caller's values with
     * prefixed strings. For example, idLogin, "1234", "01" and a company code take 8 + 4 + 2 + 2 =
     * 16 bytes, so the caller's data starts at offset 16. It throws if the client is not valid.
     */
    protected fun writeDataCustomer(data: Array<Any>, connection: MoniMobileConnection): Int {
        val dataClientInformation = prepareCustomerInformation()

        val wrSize = sizeOfData(dataClientInformation, true) + sizeOfData(data)
        connection.prepareWriteBuffer(wrSize)
        writeDataPositioning(0, dataClientInformation, connection, true)
        // The customer block is sized again with fixedStrings set, so this offset is exactly where
        // the customer bytes end.
        writeDataPositioning(sizeOfData(dataClientInformation, true), data, connection)
        return wrSize
    }
    /**
     * A subclass must fill connection.writeBuffer, usually through writeData or writeDataCustomer,
     * and return the payload size. A return of 0 ends the run as an App failure.
     */
    abstract fun prepare(connection: MoniMobileConnection): Int
    /**
     * The first reply byte indexes Type: 0 is Normal, 1 is UserNotFound and 2 is ChangePassword.
     * Any other value throws, which ends the run as an App failure.
     */
    private fun handleSuccessType(readType: Byte): Result.Completed.Success.Type = Result.Completed.Success.Type.values()[readType.toInt()]
    /**
     * Subclasses can return false to receive the raw readBuffer, including the type byte and the
     * trailing bytes.
     */
    open fun removeControlBytes(): Boolean = true
    /**
     * Drops the leading type byte and the trailing VERSION_LENGTH bytes, plus TOKEN_LENGTH more
     * when checkToken is set. If that leaves no end index above 0, the whole buffer is returned
     * unchanged.
     */
    private fun handleSuccess(connection: MoniMobileConnection, checkToken: Boolean = true): ByteArray {
        if (removeControlBytes()) {
            val initialIndex = 1
            var lastIndex = connection.readBuffer.size - connection.VERSION_LENGTH
            if (checkToken)
                lastIndex -= connection.TOKEN_LENGTH
            return if (lastIndex > 0) connection.readBuffer.copyOfRange(initialIndex, lastIndex) else connection.readBuffer
        }
        return  connection.readBuffer
    }
    /**
     * One request/response exchange. On success both the initial package and the payload are
     * acknowledged with a status byte of 1. A null result here means the initial package was
     * refused, and it is resolved at the end into Canceled or a Communication failure.
     */
    private suspend fun proccess(): Result {
        customStackList.clear()
        console("executeAsync()", true)
        val connection = MoniMobileConnection(StringUtils.instanceName(this@BackendCommand))
        // The exception is thrown and caught inside this block. It only reaches Crashlytics and
        // never ends the run. With ignoreVersionReadError set, only the log lines are recorded.
        connection.onVersionReadError { version, bufferRead ->
            console("Version read error: $version")
            Firebase.crashlytics.log("${this::class.simpleName}: Version read error: $version")
            try {
                if (!ignoreVersionReadError) {
                    Firebase.crashlytics.log("${this::class.simpleName}: Buffer with version error: ${bufferRead.toHex(100)}")
                    throw Exception("Version read error on ${this::class.simpleName}")
                }
            }
            catch (ex: Exception) {
                Firebase.crashlytics.recordException(ex)
            }
        }
        // The connection consults this callback, so cancel() is seen through _canceled while I/O
        // is in progress.
        connection.setOnFinalizing {
            finalizing || _canceled
        }
        var result: Result?
        val dtIni = DateTimeUtils.currentTimeMilliSeconds()
        result = try{
            console("Initial Connect")
            communication.stackList = customStackList
            // communication.stackList is set to customStackList first, so connection steps are
            // recorded in the same trace as this command's messages.
            if (communication.connect(timeout, internetCheckInterval)) {
                try {
                    console("Connected", true)
                    connection.tcpCommunication = communication.tcpCommunication
                    // prepare runs before the server's version is read. On the very first command
                    // protocolVersion is still 0, so the payload uses 2-byte ints and 2-byte
                    // string lengths.
                    var size = prepare(connection)
                    console("size: $size")
                    if (size == 0)
                        throw Exception("Wrong size on prepare package")
                    // The initial package is built next in writeBuffer from offset 0, which would
                    // overwrite the payload. The payload is therefore copied aside first and put
                    // back before it is sent.
                    val preparedBuffer = ByteArray(connection.writeBuffer.size)
                    connection.writeBuffer.copyInto(preparedBuffer, 0, 0, preparedBuffer.size)
                    // Initial package: command code followed by the size of the prepared package
                    var sizeSize = size.lengthInBytes()
                    // The size field is at least 2 bytes. A size whose lengthInBytes is 1 still
                    // gets 2 bytes, making the initial package 2 + 2 = 4 bytes.
                    if (sizeSize < 2) sizeSize = 2
                    connection.prepareWriteBuffer(2 + sizeSize, false)
                    connection.writeBuffer.setLongValue(code.toLong(), 0, 2)
                    connection.writeBuffer.setLongValue(size.toLong(), 2, sizeSize)
                    console("Write InitialPackage")
                    console(connection.writeBuffer.toHex())
                    connection.write()
                    // The server answers the initial package with a single status byte; only 1
                    // means accepted.
                    connection.read(1)
                    console("Read InitialPackage")
                    console(connection.readBuffer.toHex())
                    if (connection.readBuffer[0] == 1.toByte()) {
                        console("Connection.VersionRead: ${connection.versionRead}")
                        console("ProtocolVersion: $protocolVersion")
                        _versionRead = connection.versionRead
                        // The first accepted reply adopts the server's version when none is stored
                        // yet, which also fires onChangeProtocolVersion.
                        if (validateProtocol && (protocolVersion == 0))
                            setProtocolVersion(connection.versionRead)
                        // A server version newer than the stored one stops the run before the
                        // payload is sent. With 8 stored, a reply of 9 gives VersionOutdated,
                        // while a reply of 7 or 8 proceeds.
                        if (validateProtocol && (connection.versionRead > protocolVersion)) {
                            Result.Completed.Fail.VersionOutdated(customStackList)
                        }
                        else {
                            // Subclass hook that receives the server version before the payload is
                            // restored and sent.
                            configureConnectionForPreparedPackage(connection, connection.versionRead)
                            connection.writeBuffer = preparedBuffer
                            connection.writeToken()
                            console("Write PreparedPackage")
                            if (LogInFile.isActive()) console(connection.writeBuffer.toHex(2000))
                            console("write")
                            connection.write()
                            console("connection.read(${lengthDataSize + 1})")
                            // Reads a status byte followed by a size field that is lengthDataSize
                            // bytes wide.
                            connection.read(lengthDataSize + 1)
                            console("Read PreparedPackage")
                            console(connection.readBuffer.toHex())
                            if (connection.readBuffer[0] == 1.toByte()) {
                                size = connection.readBuffer.getLongValue(1, lengthDataSize).toInt()
                                console("Size: $size")
                                console("answerOk")
                                // The header is acknowledged before the body is read, and the body
                                // is acknowledged again after it has been read.
                                connection.answerOk()
                                if (size > 0) {
                                    console("Connection.Read($size)")
                                    connection.read(size)
                                    console("Read Response")
                                    console("Connection.VersionRead: ${connection.versionRead}")
                                    if (LogInFile.isActive()) console(connection.readBuffer.toHex(2000))
                                    // hasContent is size > 1, so a 1-byte reply holding only the
                                    // type byte counts as empty.
                                    var r: Result = Result.Completed.Success(
                                        handleSuccessType(connection.readBuffer[0]),
                                        handleSuccess(connection),
                                        connection.versionRead,
                                        size > 1,
                                        lengthDataSize
                                    )
                                    // A UserNotFound type is reported as a failure rather than a
                                    // success, and its bytes are dropped.
                                    if ((r as Result.Completed.Success).response == Result.Completed.Success.Type.UserNotFound) {
                                        r = Result.Completed.Fail.UserNotFound(customStackList)
                                    }
                                    console("answerOk")
                                    connection.answerOk()
                                    r
                                }
                                else
                                    Result.Completed.Success(
                                        Result.Completed.Success.Type.Normal,
                                        ByteArray(0),
                                        connection.versionRead,
                                        false,
                                        lengthDataSize
                                    )
                            }
                            else {
                                console("ProccessFail")
                                // A status byte other than 1 means that the size field gives the
                                // length of an error text. That text is read after answerOk and
                                // returned as a Command failure.
                                val errorMessageSize = connection.readBuffer.getLongValue(1, lengthDataSize).toInt()
                                console("answerOk")
                                connection.answerOk()
                                console("Read Fail Message")
                                connection.read(errorMessageSize)
                                console(connection.readBuffer.toHex())
                                val errorMessage = readString(connection.readBuffer, 0, errorMessageSize)
                                val failResult = Result.Completed.Fail.FailWithMessage.Command(errorMessage, customStackList)
                                console("Readed Error Message: $errorMessage", true)
                                failResult
                            }
                        }
                    }
                    else
                        null
                }
                catch (ex: Exception) {
                    // The connection is closed before the exception is rethrown, so the outer
                    // handlers see the same exception with the connection already closed.
                    communication.disconnect()
                    throw ex
                }
            }
            else {
                console("Not connected")
                Result.Completed.Fail.Connect(customStackList)
            }
        }
        catch(ex: Connection.ConnectionIOException) {
            // I/O errors from the connection become Communication failures. The exception message
            // is used, or the class name when there is no message.
            console("Error: ${ex.message}", true)
            Result.Completed.Fail.FailWithMessage.Communication(ex.message ?: ex::class.qualifiedName.toString(), customStackList)
        }
        catch (ex: Exception) {
            // All other errors become App failures, including an invalid customer, an empty fixed
            // string, an unknown value type, a zero size from prepare and an unknown success type.
            console("Error: ${ex.message}", true)
            Result.Completed.Fail.FailWithMessage.App(ex.message ?: ex::class.qualifiedName.toString(), customStackList)
        }
        val dtFin = DateTimeUtils.currentTimeMilliSeconds()
        console("Duration execution time: ${dtFin - dtIni} ms")
        // Only a refused initial package leaves result null. It is reported as Canceled if
        // cancel() was called, and as a Communication failure otherwise.
        return result ?: if (_canceled) Result.Canceled() else Result.Completed.Fail.FailWithMessage.Communication("Initial package was not accepted", customStackList)
    }
    private fun readString(buffer: ByteArray, position: Int, size: Int): String = buffer.getSizedStringValue(position, size)
    /**
     * Override to adjust the connection for the server's version before the payload is sent. The
     * default does nothing.
     */
    protected open fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {}
    /**
     * Decodes the payload from offset 0 of writeBuffer according to dataTypes. The plan must
     * follow the same order and widths as the writes.
     */
    fun readWrittenData(dataTypes: Array<BCReadData>, connection: MoniMobileConnection) = readDataPositioning(0, dataTypes, connection)
    fun readWrittenDataCustomer(connection: MoniMobileConnection) = readWrittenDataCustomer(emptyArray(), connection)
    /**
     * Reads the customer block first and then dataTypes. It assumes the idLogin form of the block.
     */
    fun readWrittenDataCustomer(dataTypes: Array<BCReadData>, connection: MoniMobileConnection) = readDataPositioning(
        0,
        prepareReadCustomerInformation() + dataTypes,
        connection
    )
    val isCanceled: Boolean
        get() = _canceled
    val versionRead: Int
        get() = _versionRead
    /**
     * Starts proccess in this instance's IO scope. Awaiting the Deferred after cancel() throws
     * CancellationException, in line with the usual coroutine rules.
     */
    fun executeAsync(): Deferred<Result> = scope.async {
        var result = proccess()
        if (_canceled && (result == null)) {
            result = Result.Canceled()
        }
        result
    }
    /**
     * Sets the flag first, so the connection's finalizing callback reports it, and then cancels
     * the job that owns every coroutine started by executeAsync.
     */
    fun cancel() {
        _canceled = true
        job.cancel()
    }
    /**
     * Delegates to the owned BackendCommunication, which proccess copies onto the connection after
     * connecting.
     */
    var tcpCommunication: TCPCommunication
        get() = communication.tcpCommunication
        set(value) { communication.tcpCommunication = value }
    /**
     * Passed to communication.connect together with internetCheckInterval.
     */
    protected var timeout = 10000
    /**
     * Cleared at the start of each run and filled by console messages that use includeOnStack.
     * Failure results keep a reference to this same list, so a later run also clears the list held
     * by an earlier result.
     */
    val customStackList = mutableListOf<String>()
    val client = BCClient()
    /**
     * When set, the first server version is adopted and newer server versions yield
     * VersionOutdated. It is declared as a constant true.
     */
    val validateProtocol = true
    val addresses: List<BackendAddress> = mutableListOf()
    /**
     * Written as the first 2 bytes of the initial package. Subclasses are expected to set it to
     * one of the companion codes.
     */
    var code: Int = 0
    /**
     * Set by subclasses so that a version read error is only logged and not recorded as a
     * Crashlytics exception.
     */
    protected var ignoreVersionReadError: Boolean = false
    /**
     * The first field of the customer block, written as an 8-byte Long.
     */
    var idLogin: Long = 0
    /**
     * Width of the size field in the status reply, and it is also passed into Success. The default
     * is 2 bytes, and only subclasses can change it.
     */
    var lengthDataSize: Int = 2
        protected set
}
