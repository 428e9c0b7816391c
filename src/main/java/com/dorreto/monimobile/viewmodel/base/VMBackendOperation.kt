package com.dorreto.monimobile.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
}
