package com.dorreto.monimobile.viewmodel.migration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMMigration : VMBase() {

    private val _isFinished = MutableLiveData(false)
    val isFinished: LiveData<Boolean> = _isFinished
}
