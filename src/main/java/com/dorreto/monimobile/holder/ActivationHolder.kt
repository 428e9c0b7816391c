package com.dorreto.monimobile.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.activation.Activation

/**
 * An activation as its row and the cards of the home activations widget show it: its state as
 * the server last gave it, and whether it is running.
 */
class ActivationHolder(model: Activation) {

    private val _model = MutableLiveData(model)
    val model: LiveData<Activation> = _model

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> = _executing

    fun setExecuting(executing: Boolean) {
        _executing.value = executing
    }

    fun update(model: Activation) {
        _model.value = model
    }
}
