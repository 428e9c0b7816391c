/*
 * Applies the result of a timed panic send. A success decodes the primary key, marks status DONE
 * and counts down before reporting true and sending coordinates. Any other result marks ERROR and
 * reports false. Setting _cancelTimedPanic during the countdown skips both the report and the
 * coordinates, so handleResponse is then not called. Exceptions are not caught here.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.serialization.ModelPrimaryKeyMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import kotlinx.coroutines.delay

class SendEventTimedPanicResultHandler(
    private val events: VMEvents,
    private val handleResponse: (Boolean) -> Unit,
    private val customerCode: Int
) {
    suspend fun handle(result: BackendCommand.Result) {
        if (result is BackendCommand.Result.Completed.Success) {
            with(result) {
                val primaryKey = ModelPrimaryKey()
                if (hasContent) {
                    val primaryKeyMarshaller =
                        ModelPrimaryKeyMarshaller<ModelPrimaryKey>()
                    val stream = MemoryStream(bytes)
                    primaryKeyMarshaller.marshal(primaryKey, stream, versionRead)
                }

                events._status.value = EventHolder.HolderStatus.DONE

                // With _panicTempSeconds at 3, the loop publishes 3, 2 and 1 a second apart and
                // then 0, about three seconds in all; a value of 0 or less skips the loop.
                var seconds = events._panicTempSeconds.value ?: 10

                // Count down once per second unless the panic is cancelled
                while (!events._cancelTimedPanic && seconds > 0) {
                    events._countDownTimedPanic.value = seconds
                    delay(1_000L)
                    seconds--
                }
                events._countDownTimedPanic.value = 0

                // Checked again because cancellation may arrive during the final delay.
                if (!events._cancelTimedPanic) {
                    handleResponse(true)
                    events.sendCoordinatesForEvent(customerCode, primaryKey.primaryKey)
                }
            }
        } else {
            events._status.value = EventHolder.HolderStatus.ERROR
            handleResponse(false)
        }

        events.setStatusMessage(result)
    }
}
