package com.dorreto.monimobile.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    /**
     * A Boolean LiveData computed by [block] from the values of [first] and [second], again each
     * time either changes; nothing is computed while [second] holds null.
     */
    fun <K> combineWith(first: LiveData<*>, second: LiveData<K>, block: (Any?, K) -> Any?): MutableLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            val update = { second.value?.let { value = block(first.value, it) as Boolean } }
            addSource(first) { update() }
            addSource(second) { update() }
        }
}

/** Tells the observers again, after the value was changed in place. */
fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}
