/*
 * Waits 1.5 seconds, then reports a successful save of the held message to the editor.
 */
package com.dorreto.monimobile.viewmodel.messages

import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import kotlinx.coroutines.delay

class TestModeSaveDelay(private val editor: VMMessagesEditor, private val message: Message) {

    suspend fun execute() {
        // If the coroutine is cancelled during the wait, no success is reported.
        delay(1500)
        editor.setOperation(VMCadastreEditor.EditorOperation.Save.Success(message))
    }

}
