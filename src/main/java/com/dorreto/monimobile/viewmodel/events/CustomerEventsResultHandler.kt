/*
 * Applies the result of a customer events command to VMEvents. A success is decoded into a list of
 * Event using the response's lengthDataSize and versionRead and then passed to organizeEvents. Any
 * other result clears both event lists, and setStatusMessage receives the result in either case.
 * The scope is read only for its class name in the Crashlytics log lines.
 */
package com.dorreto.monimobile.viewmodel.events

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import kotlinx.coroutines.CoroutineScope

class CustomerEventsResultHandler(
    private val scope: CoroutineScope,
    private val events: VMEvents
) {
    suspend fun handle(result: BackendCommand.Result) {
        Firebase.crashlytics.log("${scope::class.simpleName}: getCustomerEvents() - Has passed from handleResultAsync")
        if (result is BackendCommand.Result.Completed.Success) {
            with(result) {
                val ms = MemoryStream(bytes)
                val str = ms.readSizedString(lengthDataSize)
                val marshal = EntityMarshaller(Event.serializer())
                val customEvents = marshal.marshalList(str, versionRead)

                Firebase.crashlytics.log("${scope::class.simpleName}: getCustomerEvents() - Calling method organizeEvents()")
                events.organizeEvents(customEvents)
            }
        } else {
            // These direct value writes need handle to run on the main thread.
            events._events.value = null
            events._orderedEvents.value = null
        }

        events.setStatusMessage(result)
    }
}
