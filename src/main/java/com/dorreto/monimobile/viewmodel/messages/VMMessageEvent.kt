/*
 * Sends the user's answer to an event message and tracks how it went. send() checks the text and
 * the login, then moves [state] from Idle to Sending. If the command succeeds, the message is
 * marked as no longer answerable in the database and [state] becomes Done; otherwise [fail] is
 * filled and [state] returns to Idle. [valid] lists the checks that failed on the last call, so
 * the screen can flag the text.
 */
package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The answer to an event message: its conclusion (EVENT_CONCLUSION) or a request for a service
 * (REQUEST_SERVICE), with [text]. Once the server has it, the stored message can no longer be
 * answered; a refusal leaves its message in [fail].
 */
class VMMessageEvent : VMBackendOperation() {

    enum class Validation {
        TEXT_REQUIRED
    }

    enum class State { Idle, Sending, Done }

    private val api = FactoryApi.api

    val text = MutableLiveData("")

    private val _valid = MutableLiveData<List<Validation>>(emptyList())
    val valid: LiveData<List<Validation>> = _valid

    private val _state = MutableLiveData(State.Idle)
    val state: LiveData<State> = _state

    private val _fail = MutableLiveData<String?>(null)
    val fail: LiveData<String?> = _fail

    fun send(message: Message, command: Int) {
        val answer = text.value?.trim().orEmpty()
        // This is set before the other checks, so an empty answer is flagged even when there is no
        // login or a send is already running.
        _valid.value = if (answer.isEmpty()) listOf(Validation.TEXT_REQUIRED) else emptyList()
        val idLogin = CurrentSession.instance.idLogin()
        // A second call while Sending is dropped, so one tap cannot send the command twice; a
        // missing login returns silently and leaves [state] unchanged.
        if (answer.isEmpty() || idLogin == null || _state.value == State.Sending) return
        _state.value = State.Sending
        _fail.value = null
        viewModelScope.launch {
            // Absent message fields are sent as empty strings or zero; for example, a null
            // customerCompany goes out as 0 converted to Short.
            val result = api.answerEventAsync(command, idLogin, message.customerSecondCode ?: "", (message.customerCompany ?: 0).toShort(),
                message.customerPartition ?: "", message.eventDateTime, message.setOfEventCode ?: 0, message.eventCode ?: 0,
                message.eventIdentOcor ?: "", answer).await()
            handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) {
                    // This changes the same Message object the caller holds, and [state] becomes
                    // Done only after the database write on the IO dispatcher finishes.
                    message.canInteract = false
                    withContext(Dispatchers.IO) { AppDataBase.getInstance().messageDao().update(message) }
                    _state.value = State.Done
                } else {
                    // A failure that carries no message still sets [fail] to an empty string,
                    // which differs from the null that means no failure.
                    _fail.value = (it as? BackendCommand.Result.Completed.Fail.FailWithMessage)?.message ?: ""
                    _state.value = State.Idle
                }
            }
        }
    }
}
