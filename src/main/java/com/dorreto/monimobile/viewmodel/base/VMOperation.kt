package com.dorreto.monimobile.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A view model whose state is one operation of its own kind O; the screen observes it.
 */
abstract class VMOperation<O : VMOperation.Operation> : VMBase() {

    open class Operation

    private val _operation = MutableLiveData<O?>(null)
    val operation: LiveData<O?> = _operation

    fun setOperation(operation: O) {
        _operation.value = operation
    }
}
