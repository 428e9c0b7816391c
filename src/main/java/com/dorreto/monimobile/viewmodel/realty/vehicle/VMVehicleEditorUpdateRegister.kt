/*
 * Turns an update-register command result into an editor save outcome, as the insert handler does:
 * a successful reply is unmarshalled into the result holder, and an empty message means
 * Save.Success with the current model.
 */
package com.dorreto.monimobile.viewmodel.realty.vehicle

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

internal suspend fun VMVehicleEditor.handleUpdateRegisterResult(result: BackendCommand.Result) {
    if (result is BackendCommand.Result.Completed.Success) {
        this.result.value =
            AnswerEntityMarshaller().marshalDataSize(
                result.bytes,
                result.versionRead,
                result.lengthDataSize,
            )
        // A null unmarshalled result sets no operation.
        this.result.value?.let {
            if (it.message.isEmpty()) {
                setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!))
            } else {
                setOperation(VMCadastreEditor.EditorOperation.Save.Fail(this.result.value!!.message))
            }
        }
    } else {
        // Results other than success only update the status message.
        setStatusMessage(result)
    }
    isExecuting(false)
}
