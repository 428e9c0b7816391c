/*
 * Builds, validates and sends one customer command from the message editor. onValidate picks the
 * first failed check as a string resource and publishes it in [invalid]. onSave sends the command
 * chosen by [command], then on the main thread either hands a new local Message to
 * CommandResponseSave or reports the failure. [state] goes from Idle to Sending, falls back to
 * Idle on failure, and reaches Done only through setStateDone.
 */
package com.dorreto.monimobile.viewmodel.messages.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A command of the message editor sent to a customer: [command] is SEND_USER_MESSAGE with [text],
 * ENABLE_TEST_MODE for [hours] or DISABLE_TEST_MODE. save() checks and sends it; the server's
 * answer ends in CommandResponseSave or a Save.Fail with its message.
 */
class VMMessage : VMCadastreEditor<Message>() {

    enum class State { Idle, Sending, Done }

    private val api = FactoryApi.api

    /**
     * onSave sends any value other than SEND_USER_MESSAGE or ENABLE_TEST_MODE as
     * DISABLE_TEST_MODE.
     */
    var command = BackendCommand.SEND_USER_MESSAGE

    val customer = MutableLiveData<Customer?>(null)
    val text = MutableLiveData("")
    /**
     * Hours are kept as text; for ENABLE_TEST_MODE, only values that parse as a positive Short
     * pass onValidate.
     */
    val hours = MutableLiveData("1")

    private val _state = MutableLiveData(State.Idle)
    val state: LiveData<State> = _state

    /** The string of the last check that failed, 0 when none did. */
    private val _invalid = MutableLiveData(0)
    val invalid: LiveData<Int> = _invalid

    fun setStateDone() {
        _state.value = State.Done
    }

    override fun onInsert() {
        model.value = Message()
    }

    override suspend fun onValidate(): Int {
        // Checks run in order and the first match wins, so with no customer the customer message
        // is returned even if the text is also blank. For example, hours "0" gives 0, and "abc"
        // gives null and then 0; both are refused.
        val result = when {
            customer.value == null -> R.string.ph_message_editor_customer_required
            command == BackendCommand.SEND_USER_MESSAGE && text.value.isNullOrBlank() -> R.string.ph_message_editor_text_required
            command == BackendCommand.ENABLE_TEST_MODE && (hours.value?.toShortOrNull() ?: 0) <= 0 -> R.string.ph_message_editor_hours_required
            else -> 0
        }
        _invalid.value = result
        return result
    }

    override suspend fun onSave() {
        // With no customer or no login this returns without sending anything, and [state] stays
        // Idle.
        val customer = customer.value ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        // postValue is used because onSave may run off the main thread; the result handling below
        // switches to Main.
        _state.postValue(State.Sending)
        val result = when (command) {
            BackendCommand.SEND_USER_MESSAGE -> api.sendUserMessageAsync(idLogin, customer.primaryKey, text.value!!.trim())
            BackendCommand.ENABLE_TEST_MODE -> api.enableTestModeAsync(idLogin, customer.primaryKey, hours.value!!.toShort())
            else -> api.disableTestModeAsync(idLogin, customer.primaryKey)
        }.await()
        withContext(Dispatchers.Main) {
            handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) {
                    // The saved record carries text only for SEND_USER_MESSAGE; the test mode
                    // commands store an empty text.
                    val sent = Message(type = command, customerName = customer.name, customerSecondCode = customer.code,
                        customerPartition = customer.partition, text = if (command == BackendCommand.SEND_USER_MESSAGE) text.value!!.trim() else "")
                    CommandResponseSave(this@VMMessage, sent).execute()
                } else {
                    _state.value = State.Idle
                    setOperation(EditorOperation.Save.Fail((it as? BackendCommand.Result.Completed.Fail.FailWithMessage)?.message ?: ""))
                }
            }
        }
    }
}
