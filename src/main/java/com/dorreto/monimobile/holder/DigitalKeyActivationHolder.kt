package com.dorreto.monimobile.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation

/**
 * An activation in the digital keys list, with its running state and the border of its last result.
 */
class DigitalKeyActivationHolder(val model: DigitalKeyActivation) {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _isBorderGreen = MutableLiveData(false)
    val isBorderGreen: LiveData<Boolean> = _isBorderGreen

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    fun setBorderGreen(green: Boolean) {
        _isBorderGreen.value = green
    }
}
