package com.dorreto.monimobile.viewmodel.realty.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMVisitors : VMBase() {

    /**
     * The realty whose visitors are listed.
     */
    private val _description = MutableLiveData("")
    val description: LiveData<String> = _description

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> = _executing

    private val _visitors = MutableLiveData<List<Visitor>>(emptyList())
    val visitors: LiveData<List<Visitor>> = _visitors
}
