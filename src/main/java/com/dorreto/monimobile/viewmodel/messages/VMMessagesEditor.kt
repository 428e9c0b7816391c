package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import kotlinx.coroutines.launch

/**
 * The message editor: its pages send their commands; once one is answered, [sent] waits the
 * command's pause and saves, which closes the editor.
 */
class VMMessagesEditor : VMCadastreEditor<Message>() {
    override fun onInsert() {
        model.value = Message()
    }

    override suspend fun onValidate(): Int = 0

    override suspend fun onSave() {
    }

    fun sent(message: Message) {
        viewModelScope.launch {
            when (message.type) {
                BackendCommand.SEND_USER_MESSAGE -> SendUserMessageSaveDelay(this@VMMessagesEditor, message).execute()
                BackendCommand.ENABLE_TEST_MODE, BackendCommand.DISABLE_TEST_MODE -> TestModeSaveDelay(this@VMMessagesEditor, message).execute()
                else -> SendMessageSaveDelay(this@VMMessagesEditor, message).execute()
            }
        }
    }
}
