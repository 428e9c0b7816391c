package com.dorreto.monimobile.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.base.BackendCommand

/**
 * A view model whose work runs as operations (backend commands and the like); the screen observes
 * the current one.
 */
abstract class VMBackendOperation : VMBase() {

    open class BackendCommandOperation {
        class UserNotFound : BackendCommandOperation()
    }

    private val _operation = MutableLiveData<BackendCommandOperation?>(null)
    val operation: LiveData<BackendCommandOperation?> = _operation

    fun setOperation(operation: BackendCommandOperation?) {
        _operation.value = operation
    }

    /**
     * Hands the result of a backend command to the handler, unless the backend no longer knows the
     * user: then the operation says so and the handler does not run.
     */
    suspend fun handleResultAsync(result: BackendCommand.Result, handler: suspend (BackendCommand.Result) -> Unit) {
        val userNotFound = result is BackendCommand.Result.Completed.Fail.UserNotFound ||
            (result is BackendCommand.Result.Completed.Success && result.response == BackendCommand.Result.Completed.Success.Type.UserNotFound)
        if (userNotFound)
            setOperation(BackendCommandOperation.UserNotFound())
        else
            handler(result)
    }

    @JvmName("handleThisResultAsync")
    suspend fun BackendCommand.Result.handleResultAsync(handler: suspend (BackendCommand.Result) -> Unit) =
        handleResultAsync(this, handler)
}
