/*
 * Suspends for 1.5 seconds, then passes the editor a Save.Success operation carrying the message.
 */
package com.dorreto.monimobile.viewmodel.messages

import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import kotlinx.coroutines.delay

class SendUserMessageSaveDelay(private val editor: VMMessagesEditor, private val message: Message) {

    suspend fun execute() {
        // If the coroutine is cancelled during the wait, the success operation never runs.
        delay(1500)
        editor.setOperation(VMCadastreEditor.EditorOperation.Save.Success(message))
    }

}
