package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMMessageEvent : VMBase() {

    enum class Validation {
        TEXT_REQUIRED
    }

    val text = MutableLiveData("")

    private val _valid = MutableLiveData<List<Validation>>(emptyList())
    val valid: LiveData<List<Validation>> = _valid
}
