package com.dorreto.monimobile.api

import android.graphics.Bitmap
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed.Fail
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed.Success
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.survey.SurveyPhotoStatus
import com.dorreto.monimobile.serialization.ModelPrimaryKeyMarshaller
import com.dorreto.monimobile.serialization.PendingMessageMarshaller
import com.dorreto.monimobile.serialization.PendingMessages
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.serialization.survey.SurveyInfoMarshaller
import com.dorreto.monimobile.serialization.survey.SurveyPhotoKeyMarshaller
import com.dorreto.monimobile.serialization.survey.SurveyPhotoStatusMarshaller
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.MemoryStream
import java.util.Date
import kotlinx.coroutines.Deferred
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Api as its callers use it (FactoryApi.getApi()), against the monitoring stand-in (stubs/) over loopback.
 */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private lateinit var standIn: StandIn
    private val api = FactoryApi.getApi()

    @Before
    fun start() { standIn = StandIn() }

    @After
    fun stop() = standIn.stop()

    private fun call(call: suspend () -> Deferred<BackendCommand.Result>) = StandIn.call { call().await() }

    private fun text(result: BackendCommand.Result) = StandIn.text(result)

    @Test
    fun eventsSentAndReadBack() {
        val customer = EntityMarshaller(EventCustomer.serializer()).marshalList(text(call { api.getEventsAllClientsAsync(1001) }), 20).single()
        assertEquals(listOf(42, 15), listOf(customer.primaryKey, customer.panicTempSeconds))
        assertTrue(customer.panic && customer.panicTemp && customer.custom && customer.assistedEntry)
        val events = EntityMarshaller(Event.serializer()).marshalList(text(call { api.getCustomerEventsAsync(1001, 42) }), 20)
        val custom = events.single { it.type == Event.Type.CUSTOM }

        val panic = call { api.sendEventPanicAsync(1001, 42, -23.5, -46.6) } as Success
        val key = ModelPrimaryKey().also { ModelPrimaryKeyMarshaller<ModelPrimaryKey>().marshal(it, MemoryStream(panic.bytes), panic.versionRead) }
        call { api.sendEventTimedPanicAsync(1001, 42, -23.5, -46.6) } as Success
        call { api.sendEventTimedPanicCancelAsync(1001, 42, -23.5, -46.6) } as Success
        call { api.sendEventAssistedEntryAsync(1001, 42) } as Success
        call { api.sendEventCustomAsync(1001, 42, custom.id) } as Success

        val reply = call { api.getPendingMessagesAsync(1001, 5) } as Success
        val messages = (PendingMessageMarshaller().marshal(reply.bytes, reply.versionRead) as PendingMessages).list
        assertEquals(listOf(800, 801, 802, 803, 804), messages.map { it.commandCode })
        assertEquals(listOf(key.primaryKey, "Open the gate"), listOf(messages[0].messageId, messages[4].text))

        // The panic event's pictures, asked for as its message names the event
        val message = Message(messages[0])
        val pictures = call { api.eventPicturesAsync(1001, message.customerSecondCode!!, message.customerCompany!!.toShort(),
            message.customerPartition!!, message.eventDateTime, message.setOfEventCode!!, message.eventCode!!, message.eventIdentOcor!!) }
        assertEquals(1, JSONArray(text(pictures)).length())
    }

    @Test
    fun surveyInfoThenItsCompletion() {
        val reply = call { api.getSurveyInfoAsync(1002, 77, 3, 5001) } as Success
        val info = SurveyInfoMarshaller().marshal(reply.bytes, reply.versionRead)
        assertEquals(listOf("Mercado Central", "Burglary", true), listOf(info.customer?.name, info.event?.eventName, info.mobileEvent?.isRequiredInsertPhotoToConcludeSurvey))
        call { api.setCurrentSurveyAsync(1002, 77, 3, 5001) } as Success

        val completed = call { api.completeSurveyAsync(1002, 77, 3, 5001, "Sensor replaced", 2, true, -23.5, -46.6) } as Success
        val firstPhoto = SurveyPhotoKeyMarshaller().marshal(completed.bytes, completed.versionRead).key
        val photo = Base64Utils.encode(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val statuses = listOf(firstPhoto, firstPhoto, firstPhoto + 2).map { id ->
            (call { api.saveSurveyPhotoAsync(1002, id, photo) } as Success).let { SurveyPhotoStatusMarshaller().marshal(it.bytes, it.versionRead).status }
        }
        assertEquals(listOf(SurveyPhotoStatus.Status.Saved, SurveyPhotoStatus.Status.NotExpected, SurveyPhotoStatus.Status.NotExpected), statuses)
        // A completed survey is no longer pending
        assertEquals("Survey not found", (call { api.getSurveyInfoAsync(1002, 77, 3, 5001) } as Fail.FailWithMessage.Command).message)
    }

    @Test
    fun serviceOrdersListedThenOneUpdated() {
        val marshaller = EntityMarshaller(ServiceOrder.serializer(), true)
        val mine = marshaller.marshalList(text(call { api.getAllServiceOrdersFromUserAsync(1002) }), 20)
        assertEquals(listOf(9001), mine.map { it.code })
        assertEquals("Siren does not sound", EntityMarshaller(ServiceOrder.serializer()).marshal(text(call { api.getServiceOrderNoteAsync(1002, 9001) }), 20).note)
        val reason = EntityMarshaller(CodeDescription.serializer()).marshalList(text(call { api.getAllReasonPendingExecutionAsync(1002) }), 20).first()

        val json = JSONObject().put("situacaoexecucao", 2).put("MotivoExecucaoPendente", EntityMarshaller(CodeDescription.serializer()).unmarshal(reason, 20))
        call { api.updateServiceOrderAsync(1002, 9001, json) } as Success
        call { api.updateServiceOrderAuthorizeAsync(1002, 9001, JSONObject().put("SituacaoAutorizacao", 2).put("ObservacaoAutorizacao", "Too dear")) } as Success

        val order = marshaller.marshalList(text(call { api.getAllServiceOrdersAsync(1002) }), 20).single { it.code == 9001 }
        assertEquals(listOf(2, 2, "Too dear"), listOf(order.situationExecution, order.authorizationSituation, order.authorizationDescription))
    }

    @Test
    fun photoSavedThenListed() {
        val photo = Base64Utils.encode(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        call { api.insertServiceOrderPhotosAsync(1002, 9001, "Control panel", Date(), photo) } as Success
        val listed = JSONArray(text(call { api.getAllServiceOrderPhotosAsync(1002, 9001) })).getJSONObject(0)
        assertEquals("Control panel", listed.getString("description"))
        assertEquals(photo, text(call { api.getServiceOrderPhotosAsync(1002, listed.getLong("photo")) }))
    }

    @Test
    fun failuresReachTheCaller() {
        val refused = call { api.updateServiceOrderAsync(1002, 4040, JSONObject()) }
        assertEquals("Service order not found", (refused as Fail.FailWithMessage.Command).message)
        assertTrue(call { api.getAllServiceOrdersAsync(9) } is Fail.UserNotFound)
    }
}
