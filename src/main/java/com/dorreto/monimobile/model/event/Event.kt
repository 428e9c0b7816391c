package com.dorreto.monimobile.model.event

import android.location.Location
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An event a customer may send (command 805 lists them as JSON). [metadata] is the device's own
 * and is never sent.
 */
@Serializable
data class Event(
    val id: Int = 0,
    val type: Type = Type.CUSTOM,
    val description: String = "",
    val numberCommandOrder: Int = 0
) : Model() {
    enum class Type { PANIC, TIMED_PANIC, ASSISTED_ENTRY, CUSTOM }

    class Metadata(var location: Location? = null)

    @Transient
    var metadata: Metadata? = Metadata()
}
