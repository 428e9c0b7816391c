package com.dorreto.monimobile.viewmodel.realty.acessrule

import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * The access rule being edited; the editor's switches and fields write these two ways.
 */
class VMAccessRulesEditor : VMBase() {
    val anyDate = MutableLiveData(true)
    val anyHour = MutableLiveData(true)
    val block = MutableLiveData(false)
    val holiday = MutableLiveData(false)
    val startDate = MutableLiveData("")
    val endDate = MutableLiveData("")
    val startHour = MutableLiveData("")
    val endHour = MutableLiveData("")
}
