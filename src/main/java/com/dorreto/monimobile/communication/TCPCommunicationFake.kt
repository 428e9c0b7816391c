/*
 * Imitates the transport without a network. Construction registers a local backend address,
 * connect obeys connectSuccess, and writes are discarded. Successive reads return a fixed short
 * reply, then one carrying processResult and a size field, then expectedAnswer. Each reply ends
 * with the fake's token and is encrypted with MoniMobileConnection's key.
 */
package com.dorreto.monimobile.communication

import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.utils.AESCryptography
import com.dorreto.monimobile.utils.setIntValue
import kotlin.random.Random

open class TCPCommunicationFake: TCPCommunication() {
    init {
        BackendCommunication.globalAddress.addAddress(BackendAddress(1, "127.0.0.1", 1, BackendAddress.Status.Success))
    }

    enum class processType {
        Fail,
        Success
    }

    public var processResult = processType.Success
    public var protocolVersion = 12
    var lengthDataSize = 2
    private var currentAnswer = 0
    var connectSuccess = true
    private var answerBytes = byteArrayOf()
    private var dataSize = byteArrayOf(0)

    private val connection = MoniMobileConnection("TCPCommunicationFake")
    private val token = byteArrayOf(Random.nextInt(1, 65535).toByte(), Random.nextInt(1, 65535).toByte())


    lateinit var expectedAnswerEncrypted: ByteArray

    /**
     * Reading stamps the token into answerBytes in place; setting also stores the encrypted form.
     */
    var expectedAnswer: ByteArray
        get() = addToken(answerBytes)
        set(value) {
            answerBytes = value
            expectedAnswerEncrypted = encryptAnswer(value)
        }

    /**
     * Encodes expectedAnswer.size - 4 into i bytes at offset 0: a 10-byte answer with
     * lengthDataSize 2 gives 6.
     */
    private fun setDataSize(i: Int) {
        dataSize = dataSize.setIntValue(expectedAnswer.size - 4, 0, i)
    }

    private fun defaultAnswerOk(): ByteArray {
        return when(currentAnswer) {
            0 -> byteArrayOf(1, 0, protocolVersion.toByte(), 0, 0)
            1 -> {
                setDataSize(lengthDataSize)
                var result = byteArrayOf(processResult.ordinal.toByte())

                if(dataSize.isNotEmpty())
                    result += dataSize

                result + byteArrayOf(0, protocolVersion.toByte(), 0, 0)
            }
            else -> expectedAnswer
        }
    }

    /**
     * Modifies and returns the same array; arrays under two bytes are left alone.
     */
    private fun addToken(ints: ByteArray): ByteArray {
        if (ints.size < 2)
            return ints
        ints[ints.size - 2] = token[0]
        ints[ints.size - 1] = token[1]
        return ints
    }

    private fun encryptAnswer(bytes: ByteArray): ByteArray {
        val cryptography = AESCryptography()
        cryptography.setKey(connection.getKey())
        cryptography.plainText = bytes
        return cryptography.crypt()
    }

    override fun connect() {
        connected = connectSuccess

        if (!connected)
            throw Exception("connection timeout exceeded")
    }

    override fun disconnect() {
        connected = false
    }

    // An answer longer than the client's packet is handed out over several reads.
    private var pendingAnswer = byteArrayOf()

    override fun readBytes(buffer: ByteArray, length: Int) {
        // A reply is built only when the previous one is used up, so currentAnswer advances once
        // per reply, not per read.
        if (pendingAnswer.isEmpty()) {
            pendingAnswer = encryptAnswer(addToken(defaultAnswerOk()))
            currentAnswer++
        }
        pendingAnswer.copyInto(buffer, 0, 0, length)
        pendingAnswer = pendingAnswer.copyOfRange(length, pendingAnswer.size)
    }

    override fun writeBytes(buffer: ByteArray) {
    }
}
