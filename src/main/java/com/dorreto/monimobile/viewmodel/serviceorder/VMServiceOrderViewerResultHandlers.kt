/*
 * Builds the callbacks the service-order viewer runs when each of its backend commands ends. Each
 * factory captures the viewer and the arguments of its call, and returns a suspend lambda. On
 * Success, the lambda decodes the answer's sized JSON string with EntityMarshaller at the result's
 * versionRead and writes it into the viewer's LiveData. Several then report the outcome through
 * setStatusMessage and clear a busy flag. The situation and pending-reason handlers also chain
 * steps: they keep the undo history or start the update.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.notifyObserver

/*
 * What the service-order viewer does with the answer of each of its commands. The answers carry
 * their entities as a sized JSON string.
 */

internal fun BackendCommand.Result.Completed.Success.content(): String =
    MemoryStream(bytes).readSizedString(lengthDataSize)

/**
 * Hands the whole handling to handleObtainNoteResult on the viewer.
 */
internal fun obtainNoteResultHandler(viewer: VMServiceOrderViewer): suspend (BackendCommand.Result) -> Unit =
    { result -> viewer.handleObtainNoteResult(result) }

internal fun obtainApprovalInfoResultHandler(viewer: VMServiceOrderViewer): suspend (BackendCommand.Result) -> Unit =
    { result ->
        if (result is BackendCommand.Result.Completed.Success) {
            // Only the two authorization fields are taken from the decoded order; the rest of it
            // is dropped.
            val info = EntityMarshaller(ServiceOrder.serializer(), true).marshal(result.content(), result.versionRead)
            // With no order loaded nothing is copied, but observers are still notified below.
            viewer.model.value?.let {
                it.authorizationSituation = info.authorizationSituation
                it.authorizationDescription = info.authorizationDescription
            }
            // The fields were changed in place, which sets no new value on the LiveData, so
            // observers are told explicitly.
            viewer.model.notifyObserver()
        }
        viewer.setStatusMessage(result)
        viewer.isExecuting(false)
    }

/**
 * The decoded details replace the previous ones only on Success; the status and the customer busy
 * flag are updated for every result.
 */
internal fun obtainCustomerResultHandler(viewer: VMServiceOrderViewer): suspend (BackendCommand.Result) -> Unit =
    { result ->
        if (result is BackendCommand.Result.Completed.Success)
            viewer._customerDetails.value = EntityMarshaller(ServiceOrderCustomerDetails.serializer(), true)
                .marshal(result.content(), result.versionRead)
        viewer.setStatusMessage(result)
        viewer.isExecutingCustomer(false)
    }

/**
 * Both the problems flag and the general busy flag are cleared, whatever the result.
 */
internal fun obtainProblemsResultHandler(viewer: VMServiceOrderViewer): suspend (BackendCommand.Result) -> Unit =
    { result ->
        if (result is BackendCommand.Result.Completed.Success)
            viewer._problems.value = EntityMarshaller(CodeDescription.serializer(), true)
                .marshalList(result.content(), result.versionRead)
        viewer.setStatusMessage(result)
        viewer._executingProblems.value = false
        viewer.isExecuting(false)
    }

/**
 * With the reasons loaded, the user is asked for one when asked to, or when there are some and
 * none is chosen; else the update goes on.
 */
internal fun obtainPendingExecutionReasonsResultHandler(
    viewer: VMServiceOrderViewer, idLogin: Long, actionUndo: Boolean, requestReason: Boolean
): suspend (BackendCommand.Result) -> Unit = { result ->
    if (result is BackendCommand.Result.Completed.Success) {
        // The reasons are decoded as a list, which may be empty.
        val reasons = EntityMarshaller(CodeDescription.serializer(), true).marshalList(result.content(), result.versionRead)
        // Stored before the decision below, so the reasons are in place when the screen asks for
        // one.
        viewer._pendingExecutionReasons.value = reasons
        // Example: with requestReason false, two reasons and none chosen, the user is asked. With
        // no reasons, or a reason already chosen, executeUpdateSituation runs at once with the
        // same idLogin and actionUndo.
        if (requestReason || (reasons.isNotEmpty() && viewer.pendingExecutionReason.value == null))
            viewer._requestPendingExecutionReason.value = true
        else
            viewer.executeUpdateSituation(idLogin, actionUndo)
    } else if (result is BackendCommand.Result.Completed.Fail) {
        // A failure is only stored for the screen: no status message is set and the update does
        // not run. Results that are neither Success nor Fail are ignored.
        viewer._pendingExecutionReasonsError.value = result
    }
}

/**
 * The undo history changes only on Success. The push has to come before the current situation is
 * overwritten. Example: current Pending and new Executed gives the history one more entry,
 * Pending, and makes Executed current. A later undo then removes Pending from the end.
 */
internal fun executeUpdateSituationResultHandler(viewer: VMServiceOrderViewer, actionUndo: Boolean): suspend (BackendCommand.Result) -> Unit =
    { result ->
        if (result is BackendCommand.Result.Completed.Success) {
            // The situation left is kept to be undone; an undo takes it back off
            if (actionUndo) viewer.situations.removeLastOrNull()
            else viewer._currentSituation.value?.let { viewer.situations.add(it) }
            // _newSituation is read as set before the command was sent; this handler does not set
            // it.
            viewer._currentSituation.value = viewer._newSituation
            // Done is set only on Success; failures reach the screen through the status message
            // below.
            viewer.setOperation(VMServiceOrder.Operations.ServiceOrder.Done())
        }
        viewer.setStatusMessage(result)
    }

/**
 * Runs after an approval or a refusal is sent; action is a LiveData the caller observes for the
 * answer.
 */
internal fun executeApprovalResultHandler(
    action: MutableLiveData<AnswerEntity>, viewer: VMServiceOrderViewer, approved: Boolean, note: String
): suspend (BackendCommand.Result) -> Unit = { result ->
    if (result is BackendCommand.Result.Completed.Success) {
        // The order shown takes the decision and its note only once the backend has accepted them.
        viewer.updateAuthorization(approved, note)
        // A fresh AnswerEntity is set on each success, so observers fire even when the value looks
        // the same as before.
        action.value = AnswerEntity()
        // Done comes after the authorization is updated, so observers reacting to it see the new
        // state.
        viewer.setOperation(VMServiceOrder.Operations.ServiceOrder.Done())
    }
    viewer.setStatusMessage(result)
    viewer.isExecutingEdit(false)
}
