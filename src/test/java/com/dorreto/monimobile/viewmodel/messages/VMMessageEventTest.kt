package com.dorreto.monimobile.viewmodel.messages

import MonitoringServer
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.message.Message
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The answer to an event message, against the monitoring stand-in, as ana received its panic. */
@RunWith(RobolectricTestRunner::class)
class VMMessageEventTest {
    private val standIn = StandIn()
    private val panic = Message(type = 103, customerSecondCode = "0042", customerCompany = 1, customerPartition = "01",
        setOfEventCode = 800, eventCode = 1, eventIdentOcor = "7", canInteract = true, params = JSONObject())

    @After
    fun stop() = standIn.stop()

    /** Without a text nothing is sent; a refused answer tells the server's message and leaves the event answerable. */
    @Test
    fun anAnswerNeedsItsTextAndARefusalLeavesTheEventOpen() {
        StandIn.session(1001)
        val vm = VMMessageEvent()
        vm.send(panic, BackendCommand.EVENT_CONCLUSION)
        assertEquals(listOf(VMMessageEvent.Validation.TEXT_REQUIRED), vm.valid.value)

        // Its message does not allow a request for a service
        vm.text.value = "Send a technician"
        vm.send(panic, BackendCommand.REQUEST_SERVICE)
        StandIn.until { vm.fail.value != null }
        assertEquals("A service cannot be requested for this event", vm.fail.value)
        assertEquals(VMMessageEvent.State.Idle, vm.state.value)
        assertEquals(true, panic.canInteract)
        assertEquals(emptyList<String>(), MonitoringServer.records(standIn.server, "answer"))
    }
}
