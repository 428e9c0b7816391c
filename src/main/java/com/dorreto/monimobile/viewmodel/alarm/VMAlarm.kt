package com.dorreto.monimobile.viewmodel.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMAlarm : VMBase() {

    /**
     * True shows the partitions as a grid, false as a list.
     */
    private val _partitionGridVisualization = MutableLiveData(true)
    val partitionGridVisualization: LiveData<Boolean> = _partitionGridVisualization
}
