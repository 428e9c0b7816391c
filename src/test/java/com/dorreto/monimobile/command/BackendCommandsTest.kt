package com.dorreto.monimobile.command

import MonitoringServer
import android.os.Looper
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed.Fail
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed.Success
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.serialization.ModelPrimaryKeyMarshaller
import com.dorreto.monimobile.serialization.PendingMessageMarshaller
import com.dorreto.monimobile.serialization.PendingMessages
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.MemoryStream
import java.net.ServerSocket
import java.nio.file.Paths
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's commands against the monitoring stand-in (stubs/) over loopback, reached through the address list.
 */
@RunWith(RobolectricTestRunner::class)
class BackendCommandsTest {
    private lateinit var server: ServerSocket

    @Before
    fun startServer() {
        Settings.initialize(RuntimeEnvironment.getApplication())
        // As at the app's start: the first answer sets the protocol version
        onWorker { BackendCommand.setProtocolVersion(0) }
        server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
        BackendCommunication.globalAddress.loadAddresses(mutableListOf(
            BackendAddress(1, server.inetAddress.hostAddress!!, server.localPort, BackendAddress.Status.NotChecked)))
    }

    @After
    fun stopServer() = server.close()

    // The protocol version is set on the main thread, so the main looper runs while waiting
    private fun <T> onWorker(block: suspend () -> T): T {
        @OptIn(DelicateCoroutinesApi::class)
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    private fun run(command: BackendCommand) = onWorker { command.executeAsync().await() }

    @Test
    fun panicEventComesBackAsPendingMessage() {
        val sent = run(BCSendEventPanic(null, 1001, BackendCommand.EVENT_PANIC, 42, -23.55, -46.63)) as Success
        val key = ModelPrimaryKey().also { ModelPrimaryKeyMarshaller<ModelPrimaryKey>().marshal(it, MemoryStream(sent.bytes), sent.versionRead) }

        val reply = run(BCGetPendingMessages(1001)) as Success
        val messages = (PendingMessageMarshaller().marshal(reply.bytes, reply.versionRead) as PendingMessages).list
        assertEquals(listOf(105, 100, 103, 101, 102, 800), messages.map { it.commandCode })
        with(messages.last()) {
            assertEquals(key.primaryKey, messageId)
            assertEquals("Panic", text)
            assertEquals(42, customerCode)
            assertEquals("Casa da Ana", customer?.name)
        }
    }

    @Test
    fun customerEventsAreReadAsTheHandlerReadsThem() {
        val reply = run(BCGetCustomerEvents(null, 1001, 42)) as Success
        val events = JSONArray(MemoryStream(reply.bytes).readSizedString(reply.lengthDataSize))
        assertEquals(listOf("PANIC", "TIMED_PANIC", "ASSISTED_ENTRY", "CUSTOM"), (0 until events.length()).map { events.getJSONObject(it).getString("type") })
    }

    @Test
    fun unknownLoginAndCustomerFail() {
        assertTrue(run(BCGetCustomerEvents(null, 9, 42)) is Fail.UserNotFound)
        assertEquals("Customer not found", (run(BCGetCustomerEvents(null, 1001, 77)) as Fail.FailWithMessage.Command).message)
    }
}
