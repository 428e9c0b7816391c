/*
 * Applies the result of a panic event send to VMEvents and reports the outcome once through
 * handleResponse. A success decodes the primary key when there is content, marks status DONE,
 * sends coordinates for that key and reports true. Any other result marks ERROR and reports false.
 * An exception reports false if nothing was reported yet and becomes an App failure message.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.serialization.ModelPrimaryKeyMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import kotlin.coroutines.cancellation.CancellationException

class SendEventPanicResultHandler(
    private val events: VMEvents,
    private val customerCode: Int,
    private val handleResponse: (Boolean) -> Unit
) {
    suspend fun handle(result: BackendCommand.Result) {
        var responded = false
        try {
            if (result is BackendCommand.Result.Completed.Success) {
                with(result) {
                    // Without content the key keeps its default value, and that value is still
                    // passed to sendCoordinatesForEvent.
                    val primaryKey = ModelPrimaryKey()
                    if (hasContent) {
                        val primaryKeyMarshaller =
                            ModelPrimaryKeyMarshaller<ModelPrimaryKey>()
                        val stream = MemoryStream(bytes)
                        primaryKeyMarshaller.marshal(primaryKey, stream, versionRead)
                    }

                    events._status.value = EventHolder.HolderStatus.DONE
                    events.sendCoordinatesForEvent(customerCode, primaryKey.primaryKey)
                    // This is set before the callback, so an exception the callback throws does
                    // not make the catch block report false as well.
                    responded = true
                    handleResponse(true)
                }
            } else {
                events._status.value = EventHolder.HolderStatus.ERROR
                responded = true
                handleResponse(false)
            }
            events.setStatusMessage(result)
        } catch (e: Exception) {
            if (!responded) {
                events._status.value = EventHolder.HolderStatus.ERROR
                responded = true
                handleResponse(false)
            }
            // Cancellation is rethrown after the response so the caller still hears false, but no
            // status message is set for it.
            if (e is CancellationException) throw e
            events.setStatusMessage(
                BackendCommand.Result.Completed.Fail.FailWithMessage.App(
                    e.message ?: ""
                )
            )
        }
    }
}
