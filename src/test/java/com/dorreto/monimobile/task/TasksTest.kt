package com.dorreto.monimobile.task

import android.graphics.Bitmap
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.api.StandIn.Companion.call
import com.dorreto.monimobile.api.StandIn.Companion.until
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed.Success
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.survey.SurveyPhotoStatus
import com.dorreto.monimobile.serialization.survey.SurveyPhotoKeyMarshaller
import com.dorreto.monimobile.serialization.survey.SurveyPhotoStatusMarshaller
import java.io.File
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
    private val api = FactoryApi.getApi()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        standIn = StandIn()
        AppDataBase.initialize(context)
    }

    @After
    fun stop() {
        standIn.stop()
        AppDataBase.finalize()
    }

    @Test
    fun pendingMessagesAreStoredAndOnlyNewOnesAskedForAgain() {
        StandIn.session(1001)
        call { api.sendEventPanicAsync(1001, 42, 0.0, 0.0).await() }
        val task = GetPendingMessagesTask.instance

        task.execute()
        until { task.state.value == GetPendingMessagesTask.State.Idle }
        assertEquals(listOf("Welcome to the monitoring service", "The gate was left open at the back", "Panic at Casa da Ana",
            "Test mode on until 23:00", "Test mode off", "Panic"), task.messagesReceivedCount.value!!.map { it.text })
        assertEquals(6, call { AppDataBase.getInstance().messageDao().getAllId() }.size)

        task.execute()
        until { task.state.value == GetPendingMessagesTask.State.Idle }
        assertEquals(0, task.messagesReceivedCount.value!!.size)
    }

    @Test
    fun surveyPhotosWaitingAreSentThenRemoved() {
        StandIn.session(1002, Permission.Type.SurveyControl)
        val completed = call { api.completeSurveyAsync(1002, 77, 3, 5001, "Sensor replaced", 2, true, 0.0, 0.0).await() } as Success
        val firstPhoto = SurveyPhotoKeyMarshaller().marshal(completed.bytes, completed.versionRead).key
        // As the conclusion screen leaves them: one file a photo, named by its id
        val waiting = File(context.filesDir, "survey/waiting").apply { mkdirs() }
        for (id in listOf(firstPhoto, firstPhoto + 1))
            File(waiting, "$id.jpg").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val task = SaveSurveyPhotoTask.instance.apply { initialize { context } }

        task.start()
        until { waiting.list()!!.isEmpty() }
        task.stop()

        assertEquals(0, waiting.list()!!.size)
        // The stand-in kept it, so it is no longer expected
        val again = call { api.saveSurveyPhotoAsync(1002, firstPhoto + 1, "AAAA").await() } as Success
        assertEquals(SurveyPhotoStatus.Status.NotExpected, SurveyPhotoStatusMarshaller().marshal(again.bytes, again.versionRead).status)
    }
}
