/*
 * Frames, encrypts and exchanges messages over a TCPCommunication, with a version field and an
 * optional session token at the end of each message. Callers fill writeBuffer, normally through
 * prepareWriteBuffer, and call write. To receive, they call read and take the decrypted result
 * from readBuffer and versionRead. A message longer than maxPacketLength is split into chunks, and
 * the receiver confirms every chunk except the last with a one-byte message, so read and write
 * call each other in the middle of a transfer. Both loops stop as soon as the listener given to
 * setOnFinalizing returns true.
 */
package com.dorreto.monimobile.communication

import android.util.Log
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.utils.AESCryptography
import com.dorreto.monimobile.utils.getLongValue
import com.dorreto.monimobile.utils.incLength
import com.dorreto.monimobile.utils.setIntValue
import com.dorreto.monimobile.utils.setLongValue
import com.dorreto.monimobile.utils.toHex
import com.dorreto.monimobile.utils.StringUtils
import java.security.SecureRandom

abstract class Connection(private val caller: String) {
    /**
     * Zero means no token is held yet. The first token-checked read that receives a positive token
     * adopts it, and generateToken replaces it.
     */
    private var token = 0
    private val tokenRandom = SecureRandom()
    /**
     * Written into the version field of every buffer built by prepareWriteBuffer; subclasses set
     * it.
     */
    protected var version = 0
    private var finalizingListener: (() -> Boolean)? = null
    private var versionReadError: ((Int, ByteArray) -> Unit)? = null
    private val MAX_PACKET_LENGTH = 256

    var tcpCommunication: TCPCommunication? = null
    private val encryption: AESCryptography

    var versionRead = 0
        private set

    /**
     * A new value is accepted only if it is even and at least 256: 300 is taken, while 128 or 301
     * leave the old value in place.
     */
    @Suppress("PropertyName")
    var maxPacketLength = MAX_PACKET_LENGTH
        set(value) {
            if (field != value) {
                if ((value >= MAX_PACKET_LENGTH) && (value % 2 == 0))
                    field = value
            }
        }

    val VERSION_LENGTH = 2
    val TOKEN_LENGTH = 2

    /**
     * After read it holds the decrypted message, version and token tail included. It is replaced
     * again by the acknowledgement read inside a chunked write.
     */
    var readBuffer = byteArrayOf()
    /**
     * Plaintext laid out as payload, then VERSION_LENGTH version bytes, then TOKEN_LENGTH token
     * bytes. After write it holds ciphertext, and a chunked read replaces it when it sends
     * acknowledgements.
     */
    var writeBuffer = byteArrayOf()


    val isConnected: Boolean
        get() = tcpCommunication?.isConnected ?: false

    private val checkFinalizing: Boolean
        get() = finalizingListener?.invoke() ?: false

    /**
     * getKey runs here, before any subclass initializer, so an override must not rely on subclass
     * fields.
     */
    init {
        encryption = AESCryptography()
        encryption.setKey(getKey())
    }

    abstract fun getKey(): ByteArray

    /**
     * One-byte confirmation of a received chunk; because it goes through write, it replaces
     * writeBuffer.
     */
    fun answerOk() {
        write(1)
    }

    /**
     * output to LogInFile
     */
    private fun console(s: String) {
        val msg = "${StringUtils.instanceName(this)} - token ($token) - $caller: $s"
        LogInFile.execute(msg)

        // Logcat is used only while file logging is inactive.
        if (!LogInFile.isActive())
            Log.d(StringUtils.instanceName(this), msg)
    }

    /**
     * Read bytes from connection. If checkToken is true, tail of readBuffer will be compared with token
     */
    fun read(byteCount: Int, checkToken: Boolean = true) {
        console("read(byteCount: ${byteCount}, checkToken: ${checkToken})")

        if (!isConnected)
            throw ConnectionReadException("Connection is not active when try to executeAsync read").also {
                console("read: throw ${it.message}")
            }

        try {
            readBuffer = byteArrayOf()
            // Expected plaintext size: byteCount 1 with a token gives 5, which the next step turns
            // into 16. An exact 16 would become 32.
            var bc = byteCount + VERSION_LENGTH
            if (checkToken)
                bc += TOKEN_LENGTH

            bc = ((bc / 16) + 1) * 16 // rounded up past the next 16-byte block boundary
            var big = false

            console("read: before while bc: $bc, checkFinalizing: $checkFinalizing")

            // Each pass reads at most maxPacketLength bytes. With bc 592 and 256 it reads 256 and
            // acknowledges, reads 256 and acknowledges, then reads 80. If the finalizing listener
            // stops the loop early, whatever was gathered is still decrypted below.
            while ((bc > 0) && !checkFinalizing) {
                val rb = ByteArray(if (bc > maxPacketLength) maxPacketLength else bc)

                console("read: before tcpCommunication (rb.size: ${rb.size})")

                tcpCommunication?.readBytes(rb, rb.size)

                console("read: after tcpCommunication")

                if (LogInFile.isActive()) {
                    console(rb.toHex(2000))
                }

                console("read: bc: $bc > maxPacketLength: $maxPacketLength = (${bc > maxPacketLength})")

                // Only a chunk that more data follows is acknowledged, matching write, which calls
                // read(1) after every chunk but the last.
                if (bc > maxPacketLength) {
                    bc -= maxPacketLength
                    big = true

                    console("read: received: ${maxPacketLength} bytes")
                    answerOk()
                    console("read: answered ok")
                }
                else {
                    console("read: received: $bc bytes")

                    bc = 0
                }

                readBuffer += rb
            }

            console("read: plaintext: ${readBuffer.toHex(2000)}")

            encryption.plainText = readBuffer
            readBuffer = encryption.decrypt()

            console("read: readBuffer: ${readBuffer.toHex(2000)}")

            val tokenLength = if (checkToken) {
                console("read: checking token")

                // The token occupies the last TOKEN_LENGTH bytes of the plaintext.
                val t = readBuffer.getLongValue(readBuffer.size - TOKEN_LENGTH, TOKEN_LENGTH).toInt()

                // A positive token is adopted only when none is held. Any mismatch after that
                // throws a plain Exception, which the catch below does not convert.
                if ((token == 0) && (t > 0))
                    token = t

                if (t != token)
                    throw Exception("Token inválido: $t . Esperado: $token").also {
                        console("read: ${it.message}")
                    }

                TOKEN_LENGTH
            }
            else
                0

            // The version sits just before the token, or at the very end when no token is checked.
            versionRead = readBuffer.getLongValue(readBuffer.size - tokenLength - VERSION_LENGTH, VERSION_LENGTH).toInt()

            console("read: versionRead: $versionRead")

            // a version in 263..272 is repaired by inserting a zero byte at the start of the version field
            if (versionRead in 263..272) {
                console("read: starting versionRead fix")

                // The listener gets the value and buffer before the repair.
                versionReadError?.invoke(versionRead, readBuffer)

                readBuffer = readBuffer.incLength(1)

                // Each of the last tokenLength + 2 bytes takes the value of the byte before it.
                // The byte at the version offset can then be zeroed and the version read again.
                for (i in readBuffer.lastIndex downTo readBuffer.lastIndex - tokenLength - 1)
                    readBuffer[i] = readBuffer[i - 1]

                readBuffer.setIntValue(0, readBuffer.size - tokenLength - VERSION_LENGTH, 1)

                versionRead = readBuffer.getLongValue(readBuffer.size - tokenLength - VERSION_LENGTH, VERSION_LENGTH).toInt()

                console("read: fixed versionRead: $versionRead")
            }
        } catch (e: TCPCommunication.TCPCommunicationException) {
            throw ConnectionReadException(e.message)
        }

        console("read end")
    }

    /**
     * Polled before each chunk in read and write; returning true ends the transfer.
     */
    fun setOnFinalizing(listener: () -> Boolean) { finalizingListener = listener }

    fun onVersionReadError(listener: (Int, ByteArray) -> Unit) { versionReadError = listener }

    /**
     * Send the content of the writeBuffer to the connection
     */
    fun write() {
        if (!isConnected)
            throw ConnectionWriteException("Connection is not active when try to executeAsync write").also {
                console("write: throw ${it.message}")
            }

        console("write starts")

        try {
            console("write: plainText")

            if (LogInFile.isActive()) {
                console(writeBuffer.toHex(2000))
            }

            encryption.plainText = writeBuffer
            // From here the sizes and chunks below refer to the encrypted length.
            writeBuffer = encryption.crypt()

            console("write: writeBuffer")

            if (LogInFile.isActive()) {
                console("write: ${writeBuffer.toHex(2000)}")
            }

            val size = writeBuffer.size

            console("write: writeBuffer.size (${writeBuffer.size}), maxPacketLength ($maxPacketLength)")

            if (size <= maxPacketLength)
                tcpCommunication?.writeBytes(writeBuffer)
            else {
                var lastPackage = false
                var i = 0

                // Makes (size - 1) / maxPacketLength + 1 chunks. 592 bytes at 256 gives chunks at
                // offsets 0, 256 and 512 of 256, 256 and 80 bytes. An exact 512 gives two full
                // chunks, the second marked last.
                while ((i <= ((size - 1) / maxPacketLength)) && !checkFinalizing) {
                    val fromIndex = i * maxPacketLength
                    val dataSize = if (((i + 1) * maxPacketLength) >= size) {
                        lastPackage = true
                        size - fromIndex
                    }
                    else
                        maxPacketLength

                    console("write: i ($i), fromIndex ($fromIndex), amount ($dataSize), lastPackage ($lastPackage) ")

                    val dataToSend = writeBuffer.copyOfRange(fromIndex, fromIndex + dataSize)

                    if (LogInFile.isActive()) {
                        console("write: dataToSend - ${dataToSend.toHex(2000)}")
                    }

                    tcpCommunication?.writeBytes(dataToSend)

                    console("write: Enviado: $dataSize bytes")

                    // Waits for the peer's one-byte acknowledgement; this overwrites readBuffer
                    // and requires the token to match.
                    if (!lastPackage)
                        read(1)

                    i++
                }
            }
        } catch (e: TCPCommunication.TCPCommunicationException) {
            throw ConnectionWriteException(e.message)
        }

        console("write end")
    }

    /**
     * Sends one payload byte followed by the current version and token.
     */
    fun write(value: Byte) {
        prepareWriteBuffer(1)
        writeBuffer[0] = value
        write()
    }

    /**
     * Resets writeBuffer to size + VERSION_LENGTH bytes, plus the token at the end if includeToken is true
     */
    fun prepareWriteBuffer(size: Int, includeToken: Boolean = true) {
        // Size 1 with a token gives 5 bytes: payload at 0, version at 1..2, token at 3..4.
        if(includeToken)
            writeBuffer = ByteArray(VERSION_LENGTH + size + TOKEN_LENGTH)
        else
            writeBuffer = ByteArray(VERSION_LENGTH + size)

        // The version goes right after the payload, at offset size.
        writeBuffer.setLongValue(version.toLong(), size, VERSION_LENGTH)

        if (includeToken)
            writeToken()
    }

    /**
     * Range 1..65534, so the zero no-token marker is never produced.
     */
    fun generateToken() { token = 1 + tokenRandom.nextInt(65534) }

    /**
     * Overwrites the last TOKEN_LENGTH bytes, so it must run after the buffer has its final size.
     */
    fun writeToken() {
        writeBuffer.setLongValue(token.toLong(), writeBuffer.size - TOKEN_LENGTH, TOKEN_LENGTH)
    }

    /**
     * Common parent for catching both directions; only transport failures are converted into
     * these.
     */
    open class ConnectionIOException(message: String?): Exception(message)

    class ConnectionWriteException(message: String?): ConnectionIOException(message)

    class ConnectionReadException(message: String?): ConnectionIOException(message)
}
