/*
 * Handles the result of fetching a service order note: on success the sized string payload is
 * unmarshalled into a ServiceOrder, stored in _note, and Done is signalled.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream

internal suspend fun VMServiceOrderViewer.handleObtainNoteResult(result: BackendCommand.Result) {
    when (result) {
        is BackendCommand.Result.Completed.Success -> {
            val note =
                MemoryStream(result.bytes).readSizedString(result.lengthDataSize)
            _note.value = EntityMarshaller(ServiceOrder.serializer())
                .marshal(note, result.versionRead)
            setOperation(VMServiceOrder.Operations.ServiceOrder.Done())
        }

        else -> {}
    }
    // Called for every result, success included, before both executing flags are cleared.
    setStatusMessage(result)
    _executingNote.value = false
    isExecuting(false)
}
