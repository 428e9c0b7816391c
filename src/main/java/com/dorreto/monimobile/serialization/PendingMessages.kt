/*
 * Holds the messages of one reply from version 20 on, with the boolean read after them.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.message.PendingMessage

class PendingMessages : Model(){
    var hasMoreMessage: Boolean = false
    var list: MutableList<PendingMessage> = mutableListOf()
}
