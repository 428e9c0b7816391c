/*
 * Holds one access rule for display only: each value lives in a private MutableLiveData and is
 * exposed as read-only LiveData for screens to observe. They start as any date and any hour, not
 * blocked, no holiday, and empty start and end dates and hours.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMAccessRuleViewer : VMBase() {

    private val _anyDate = MutableLiveData(true)
    val anyDate: LiveData<Boolean> = _anyDate

    private val _anyHour = MutableLiveData(true)
    val anyHour: LiveData<Boolean> = _anyHour

    private val _block = MutableLiveData(false)
    val block: LiveData<Boolean> = _block

    private val _holiday = MutableLiveData(false)
    val holiday: LiveData<Boolean> = _holiday

    private val _startDate = MutableLiveData("")
    val startDate: LiveData<String> = _startDate

    private val _endDate = MutableLiveData("")
    val endDate: LiveData<String> = _endDate

    private val _startHour = MutableLiveData("")
    val startHour: LiveData<String> = _startHour

    private val _endHour = MutableLiveData("")
    val endHour: LiveData<String> = _endHour
}
