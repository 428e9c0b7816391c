package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The message opened in the detail screen; opening it marks it as seen.
 */
class VMMessagesViewer : VMCadastreViewer<Message>() {

    /** The kind of the loaded message (its command code). */
    var type: Int = 0
        private set

    override fun load(model: Message): Boolean {
        type = model.type
        this.model.value = model
        if (model.visualizedDateTime == null && model.id != null) {
            model.visualizedDateTime = Date()
            viewModelScope.launch {
                withContext(Dispatchers.IO) { AppDataBase.getInstance().messageDao().update(model) }
            }
        }
        return true
    }
}
