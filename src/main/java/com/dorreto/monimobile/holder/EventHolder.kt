package com.dorreto.monimobile.holder

import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.event.Event

/**
 * An event as a card of the events screen shows it: the event, whether it is being sent and the
 * border its last sending left.
 */
class EventHolder(val model: Event?) {
    enum class HolderStatus { DONE, ERROR }

    val executing = MutableLiveData(false)
    val isBorderGreen = MutableLiveData(false)
    val isBorderRed = MutableLiveData(false)
    val isStatus = MutableLiveData(false)
}
