/*
 * Base for selectable, labelled filters. Each subclass decides in matchWith whether a message
 * passes, and source names its kind.
 */
package com.dorreto.monimobile.model.message.filter

import com.dorreto.monimobile.model.message.Message

abstract class MessageFilter(
    val source: Source,
    open val text: String,
    open var selected: Boolean = false,
) {
    abstract fun matchWith(message: Message): Boolean

    enum class Source {
        Customer,
        Type
    }
}
