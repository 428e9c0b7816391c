/*
 * Runs two singleton background tasks on the StandIn server with AppDataBase open.
 * GetPendingMessagesTask stores the messages it receives and starts from the entries given to
 * setLastMessages. SaveSurveyPhotoTask sends the JPEG files in filesDir/survey/waiting and removes
 * each one the server takes. The tests wait on the tasks' observable values with until, and sleep
 * only where elapsed time itself is being checked.
 */
package com.dorreto.monimobile.task

import android.graphics.Bitmap
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.api.StandIn.Companion.call
import com.dorreto.monimobile.api.StandIn.Companion.until
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed.Success
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.survey.SurveyPhotoStatus
import com.dorreto.monimobile.serialization.survey.SurveyPhotoKeyMarshaller
import com.dorreto.monimobile.serialization.survey.SurveyPhotoStatusMarshaller
import java.io.File
import java.net.ServerSocket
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

        // execute returns before the run ends, and state goes back to Idle when the run finishes,
        // so the counts are read only after that.
        task.execute()
        until { task.state.value == GetPendingMessagesTask.State.Idle }
        assertEquals(5, task.messagesReceivedCount.value!!.size)
        assertEquals(5, call { AppDataBase.getInstance().messageDao().getAllId() }.size)

        // This run starts from the last message stored by the first run, so the server has nothing
        // newer to send.
        task.execute()
        until { task.state.value == GetPendingMessagesTask.State.Idle }
        // messagesReceivedCount holds only this run's messages, so 0 shows that none of the five
        // came again.
        assertEquals(0, task.messagesReceivedCount.value!!.size)
    }

    /** While the server can't be reached the photo stays and is sent again each second; once it answers, it is kept. */
    @Test
    fun surveyPhotoIsSentAgainUntilTheServerAnswers() {
        val api = FactoryApi.getApi()
        val context = RuntimeEnvironment.getApplication()
        StandIn.session(1002, Permission.Type.SurveyControl)
        // Completing survey 77 makes the server reply with the key of the photo it now expects,
        // and that key names the file the task sends.
        val completed = call { api.completeSurveyAsync(1002, 77, 3, 5001, "Sensor replaced", 1, true, 0.0, 0.0).await() } as Success
        val photo = SurveyPhotoKeyMarshaller().marshal(completed.bytes, completed.versionRead).key
        val waiting = File(context.filesDir, "survey/waiting").apply { mkdirs() }
        // An 8×8 bitmap compressed at quality 90 gives the task a real JPEG to read.
        File(waiting, "$photo.jpg").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The task first sees a free port with nothing behind it, so every send fails.
        address(ServerSocket(0).use { it.localPort })
        val task = SaveSurveyPhotoTask.instance.apply { initialize { context } }

        task.start()
        until { task.sending.value == true }
        // 2.5 seconds spans at least two of the one-second retries, and the file must still be
        // waiting afterwards.
        Thread.sleep(2500)
        assertEquals(listOf("$photo.jpg"), waiting.list()!!.toList())

        // With the server's own port, the next retry can succeed and the file is removed.
        address(standIn.server.localPort)
        until { waiting.list()!!.isEmpty() }
        task.stop()
        assertEquals(0, waiting.list()!!.size)
        val again = call { api.saveSurveyPhotoAsync(1002, photo, "AAAA").await() } as Success
        // Sending the same key again gets NotExpected, which shows the server kept the first
        // photo.
        assertEquals(SurveyPhotoStatus.Status.NotExpected, SurveyPhotoStatusMarshaller().marshal(again.bytes, again.versionRead).status)
    }

    private fun address(port: Int) = BackendCommunication.globalAddress.loadAddresses(
        mutableListOf(BackendAddress(1, "127.0.0.1", port, BackendAddress.Status.NotChecked)))
}
