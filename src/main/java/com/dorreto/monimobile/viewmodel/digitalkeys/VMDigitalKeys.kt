package com.dorreto.monimobile.viewmodel.digitalkeys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMDigitalKeys : VMBase() {

    /**
     * The code of the activation executed last; its item shows the result.
     */
    private val _lastPrimaryKey = MutableLiveData<Short?>(null)
    val lastPrimaryKey: LiveData<Short?> = _lastPrimaryKey
}
