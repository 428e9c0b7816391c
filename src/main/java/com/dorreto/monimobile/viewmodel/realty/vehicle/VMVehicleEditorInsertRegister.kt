/*
 * Turns an insert-register command result into an editor save outcome: a successful reply is
 * unmarshalled into the result holder, and its message decides between Save.Success and Save.Fail.
 */
package com.dorreto.monimobile.viewmodel.realty.vehicle

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

internal suspend fun VMVehicleEditor.handleInsertRegisterResult(result: BackendCommand.Result) {
    if (result is BackendCommand.Result.Completed.Success) {
        this.result.value =
            AnswerEntityMarshaller().marshalDataSize(
                result.bytes,
                result.versionRead,
                result.lengthDataSize,
            )
        this.result.value?.let {
            // A null model sends even an empty-message reply to Save.Fail.
            if (it.message.isEmpty() && model.value != null) {
                setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!))
            } else {
                setOperation(VMCadastreEditor.EditorOperation.Save.Fail(this.result.value!!.message))
            }
        }
    } else {
        setStatusMessage(result)
    }
    // Reached on every path, so the executing flag always clears.
    isExecuting(false)
}
