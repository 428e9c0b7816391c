/*
 * Marks the message view model as done, then publishes a Save.Success operation carrying the
 * message, in that order.
 */
package com.dorreto.monimobile.viewmodel.messages.base

import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

class CommandResponseSave(private val vm: VMMessage, private val message: Message) {

    fun execute() {
        vm.setStateDone()
        vm.setOperation(VMCadastreEditor.EditorOperation.Save.Success(message))
    }

}
