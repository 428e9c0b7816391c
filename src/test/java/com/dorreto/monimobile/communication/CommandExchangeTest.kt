package com.dorreto.monimobile.communication

import com.dorreto.monimobile.command.BCSendEvent
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.AESCryptography
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommandExchangeTest {
    /** The fake server, recording the size of every write of the client. */
    private class RecordingFake : TCPCommunicationFake() {
        val writes = mutableListOf<Int>()
        override fun writeBytes(buffer: ByteArray) {
            writes += buffer.size
        }
    }

    /** A server side that answers each read with the next of the given plaintexts, encrypted. */
    private class ScriptedServer(vararg answers: ByteArray) : TCPCommunication() {
        /**
         * Each answer is encrypted up front with the connection's key, so the client's decryption
         * yields the given plaintext.
         */
        private val pending = answers.map { plain ->
            AESCryptography().run {
                setKey(MoniMobileConnection("test").getKey())
                plainText = plain
                crypt()
            }
        }.toMutableList()

        init {
            connected = true
        }

        override fun readBytes(buffer: ByteArray, length: Int) {
            // Answers are handed out in order, one per read; a read past the last answer throws.
            // The whole encrypted answer is copied to the start of the buffer, whatever length
            // asks for.
            pending.removeAt(0).copyInto(buffer)
        }

        override fun writeBytes(buffer: ByteArray) {}
    }

    /** Runs block off the main thread while the main looper (Dispatchers.Main) keeps running. */
    private fun <T> onWorker(block: suspend () -> T): T {
        // Unlike StandIn.until there is no deadline, so this spins until the deferred completes.
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val deferred = GlobalScope.async(Dispatchers.IO) { block() }
        while (!deferred.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted rethrows the block's exception, so a failure inside the worker fails the
        // test.
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return deferred.getCompleted()
    }

    @Before
    fun setUp() {
        Settings.initialize(RuntimeEnvironment.getApplication())
        // Version 12 is the client's side of every exchange below, and replies that carry 12 match
        // it.
        onWorker { BackendCommand.setProtocolVersion(12) }
    }

    private fun send(fake: TCPCommunicationFake): BackendCommand.Result {
        // Each send is a fresh BCSendEvent whose transport is the given fake, awaited on the
        // worker.
        val command = BCSendEvent(commandCode = 800, idLogin = 7, customerCode = 3)
        command.tcpCommunication = fake
        return onWorker { command.executeAsync().await() }
    }

    @Test
    fun longReplyComesIn256BytePacketsAnsweredWithOk() {
        val fake = RecordingFake()
        // toByte wraps, so values run 0..255 and repeat; for example, 300 becomes 44.
        val data = ByteArray(600) { it.toByte() }
        fake.expectedAnswer = byteArrayOf(0) + data + byteArrayOf(0, 12, 0, 0)

        // The cast fails the test unless the reply was a Success.
        val result = send(fake) as Completed.Success

        assertArrayEquals(data, result.bytes)
        // 608 bytes read as 256 + 256 + 96: an OK after each of the first two packets
        assertEquals(listOf(16, 32, 16, 16, 16, 16), fake.writes)
    }

    @Test
    fun newerServerVersionGivesVersionOutdated() {
        val fake = TCPCommunicationFake()
        // The server claims 13, one above the 12 set in setUp.
        fake.protocolVersion = 13
        fake.expectedAnswer = byteArrayOf(0, 1, 0, 13, 0, 0)

        assertTrue(send(fake) is Completed.Fail.VersionOutdated)
    }

    @Test
    fun refusedInitialPackageIsAFailure() {
        val fake = object : TCPCommunicationFake() {
            // Status 0, version 12 and a token, so the first package is refused even though its
            // version matches.
            val server = ScriptedServer(byteArrayOf(0, 0, 12, 0x12, 0x34))
            override fun readBytes(buffer: ByteArray, length: Int) = server.readBytes(buffer, length)
        }

        assertTrue(send(fake) is Completed.Fail)
    }

    @Test
    fun replyWithAnotherTokenIsRefused() {
        val connection = MoniMobileConnection("test")
        // Two replies of status 1 and version 20, whose tokens differ: 0x1234, then 0x4321.
        connection.tcpCommunication = ScriptedServer(byteArrayOf(1, 0, 20, 0x12, 0x34), byteArrayOf(1, 0, 20, 0x43, 0x21))
        // The first read sees token 0x1234, and the second must match it.
        connection.read(1)

        val error = runCatching { connection.read(1) }.exceptionOrNull()

        assertTrue(error?.message.orEmpty().startsWith("Token inválido"))
    }

    @Test
    fun oneByteVersionIsRepaired() {
        val connection = MoniMobileConnection("test")
        // status 1 followed by a version written in one byte: the version field reads 0x0107 = 263
        connection.tcpCommunication = ScriptedServer(byteArrayOf(1, 7, 0x12, 0x34))

        connection.read(1)

        // The version read is 7 rather than 263, and the status byte stays 1.
        assertEquals(7, connection.versionRead)
        assertEquals(1.toByte(), connection.readBuffer[0])
    }
}
