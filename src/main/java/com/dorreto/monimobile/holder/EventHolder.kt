package com.dorreto.monimobile.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorreto.monimobile.model.event.Event

/**
 * An event as a card of the events screen shows it: the event, whether it is being sent and the
 * border its last sending left.
 */
class EventHolder(val model: Event?) {
    enum class HolderStatus { DONE, ERROR }

    val executing = MutableLiveData(false)

    /**
     * How its last sending ended; null until it is sent.
     */
    val status = MutableLiveData<HolderStatus?>(null)
    val isBorderGreen: LiveData<Boolean> = status.map { it == HolderStatus.DONE }
    val isBorderRed: LiveData<Boolean> = status.map { it == HolderStatus.ERROR }
    val isStatus: LiveData<Boolean> = status.map { it != null }
}
