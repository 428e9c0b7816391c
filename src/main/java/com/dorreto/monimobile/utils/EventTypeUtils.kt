/*
 * Maps each event type to the icon drawn on its card. Both panic kinds share one icon, and
 * assisted entry and custom events share another.
 */
package com.dorreto.monimobile.utils

import androidx.annotation.DrawableRes
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.event.Event

/**
 * What each kind of event shows on its card.
 */
object EventTypeUtils {
    class EventTypeMap(@DrawableRes val iconResource: Int)

    fun getMap(type: Event.Type) = when (type) {
        Event.Type.PANIC, Event.Type.TIMED_PANIC -> EventTypeMap(R.drawable.ic_panic)
        Event.Type.ASSISTED_ENTRY, Event.Type.CUSTOM -> EventTypeMap(R.drawable.ic_message_event)
    }
}
