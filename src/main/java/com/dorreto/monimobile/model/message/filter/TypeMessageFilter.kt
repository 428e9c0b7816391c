/*
 * Selects messages whose type equals messageType. With the default null, it matches only a message
 * whose type is also null.
 */
package com.dorreto.monimobile.model.message.filter

import com.dorreto.monimobile.model.message.Message

data class TypeMessageFilter(
    override val text: String,
    override var selected: Boolean = false,
    val messageType: Int? = null,
) : MessageFilter(Source.Type, text) {

    override fun matchWith(message: Message): Boolean = message.type == messageType
}
