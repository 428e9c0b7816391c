package com.dorreto.monimobile.viewmodel.backendaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMBackendAddressEditor : VMBase() {

    enum class Validation {
        ADDRESS_REQUIRED,
        PORT_REQUIRED
    }

    val address = MutableLiveData("")
    val port = MutableLiveData("")

    private val _valid = MutableLiveData<List<Validation>>(emptyList())
    val valid: LiveData<List<Validation>> = _valid

    private val _validating = MutableLiveData(false)
    val validating: LiveData<Boolean> = _validating
}
