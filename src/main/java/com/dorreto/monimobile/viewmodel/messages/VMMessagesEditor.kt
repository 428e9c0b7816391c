package com.dorreto.monimobile.viewmodel.messages

import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

class VMMessagesEditor : VMCadastreEditor<Message>() {
    override fun onInsert() {
        model.value = Message()
    }

    override suspend fun onValidate(): Int = 0

    override suspend fun onSave() {
    }
}
