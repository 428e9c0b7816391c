/*
 * Holds at most one blocking TCP socket to address and port: connect opens it, readBytes and
 * writeBytes move raw bytes over it, and disconnect closes it. An IOException while reading or
 * writing closes the socket and is rethrown as TCPCommunicationException. After such an error
 * isConnected is false, and connect has to be called again before the next read or write.
 */
package com.dorreto.monimobile.communication

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * A socket to address:port. Times are in milliseconds.
 */
open class TCPCommunication {
    class TCPCommunicationException(message: String?) : Exception(message)

    var address = ""
    var port = 0
    var connectTimeOut = 5000
    var readTimeOut = 10000
        set(value) {
            field = value
            // A new read timeout is also applied to a socket that is already open; with no socket
            // open, it only takes effect at the next connect.
            socket?.soTimeout = value
        }
    var writeTimeOut = 10000
    protected var connected = false
    val isConnected: Boolean
        get() = connected

    private var socket: Socket? = null

    open fun connect() {
        // A second connect drops the earlier socket first. If the new connect fails, its
        // IOException propagates unwrapped, socket stays null and connected stays false.
        disconnect()
        socket = Socket().apply {
            connect(InetSocketAddress(address, this@TCPCommunication.port), connectTimeOut)
            soTimeout = readTimeOut
        }
        connected = true
    }

    open fun disconnect() {
        connected = false
        socket?.close()
        socket = null
    }

    /**
     * Blocks until length bytes have been read into buffer.
     */
    open fun readBytes(buffer: ByteArray, length: Int) {
        try {
            val input = socket?.getInputStream() ?: throw IOException("Not connected")
            var read = 0
            while (read < length) {
                val count = input.read(buffer, read, length - read)
                if (count < 0)
                    throw IOException("Connection closed by $address:$port")
                read += count
            }
        } catch (e: IOException) {
            disconnect()
            throw TCPCommunicationException(e.message)
        }
    }

    open fun writeBytes(buffer: ByteArray) {
        try {
            val output = socket?.getOutputStream() ?: throw IOException("Not connected")
            output.write(buffer)
            output.flush()
        } catch (e: IOException) {
            disconnect()
            throw TCPCommunicationException(e.message)
        }
    }
}
