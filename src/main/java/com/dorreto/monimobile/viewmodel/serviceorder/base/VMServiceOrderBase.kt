package com.dorreto.monimobile.viewmodel.serviceorder.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMLoadable
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import org.json.JSONObject

/**
 * Base of the view models that work on one service order: the order, the busy flags of loading
 * and editing, the status and message of the last command, and the JSON an edit sends.
 */
abstract class VMServiceOrderBase<T : Model> : VMLoadable<T>() {

    protected val api = FactoryApi.getApi()

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> = _executing

    private val _executingEdit = MutableLiveData(false)
    val executingEdit: LiveData<Boolean> = _executingEdit

    private val _status = MutableLiveData<VMServiceOrder.Status?>(null)
    val status: LiveData<VMServiceOrder.Status?> = _status

    private val _message = MutableLiveData("")
    val message: LiveData<String> = _message

    private var json = JSONObject()

    fun getServiceOrder(): LiveData<T?> = model

    /**
     * Loads the order's details from the backend.
     */
    protected abstract fun obtainInfo(model: T)

    open fun retryLoad() {
        model.value?.let { load(it) }
    }

    /**
     * Clears what was loaded for the previous order.
     */
    open fun clean(): Boolean {
        _executing.value = false
        _executingEdit.value = false
        _status.value = null
        _message.value = ""
        return true
    }

    internal fun isExecuting(value: Boolean) {
        _executing.value = value
    }

    internal fun isExecutingEdit(value: Boolean) {
        _executingEdit.value = value
    }

    internal fun checkExecutingEdit(): Boolean? = _executingEdit.value

    internal fun updateStatus(status: VMServiceOrder.Status) {
        _status.value = status
    }

    internal fun fillMessage(message: String) {
        _message.value = message
    }

    internal fun setStatusMessage(result: BackendCommand.Result) {
        when (result) {
            is BackendCommand.Result.Completed.Success -> updateStatus(VMServiceOrder.Status.Done)
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                fillMessage(result.message)
                updateStatus(VMServiceOrder.Status.FailCommand)
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                fillMessage(result.message)
                updateStatus(VMServiceOrder.Status.FailCommunication)
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                fillMessage(result.message)
                updateStatus(VMServiceOrder.Status.FailApp)
            }
            is BackendCommand.Result.Completed.Fail.Connect -> updateStatus(VMServiceOrder.Status.FailConnect)
            else -> {}
        }
    }

    /**
     * Starts the JSON of an edit afresh; the subclass puts the changed properties into it.
     */
    protected open fun prepareJson() {
        json = JSONObject()
    }

    internal fun getJson(): JSONObject = json

    internal fun checkChanges(): Boolean = json.length() > 0
}
