package com.dorreto.monimobile.task

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.api.StandIn.Companion.call
import com.dorreto.monimobile.api.StandIn.Companion.until
import com.dorreto.monimobile.database.AppDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        standIn = StandIn()
        AppDataBase.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        standIn.stop()
        AppDataBase.finalize()
    }

    /** The messages received are stored, and the next run asks only for those after the last one. */
    @Test
    fun pendingMessagesAreStoredAndOnlyNewOnesAskedForAgain() {
        StandIn.session(1001)
        val task = GetPendingMessagesTask.instance
        // As in a fresh install: no message of ana's received yet
        task.setLastMessages(mutableListOf(GetPendingMessagesTask.LastMessage(5, 0, null)))

        task.execute()
        until { task.state.value == GetPendingMessagesTask.State.Idle }
        assertEquals(5, task.messagesReceivedCount.value!!.size)
        assertEquals(5, call { AppDataBase.getInstance().messageDao().getAllId() }.size)

        task.execute()
        until { task.state.value == GetPendingMessagesTask.State.Idle }
        assertEquals(0, task.messagesReceivedCount.value!!.size)
    }
}
