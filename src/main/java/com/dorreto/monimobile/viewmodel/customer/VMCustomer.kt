package com.dorreto.monimobile.viewmodel.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * The customer account the screens work on.
 */
class VMCustomer : VMBase() {

    private val _customerName = MutableLiveData("")
    val customerName: LiveData<String> = _customerName

    private val _hasSelected = MutableLiveData(false)
    val hasSelected: LiveData<Boolean> = _hasSelected
}
