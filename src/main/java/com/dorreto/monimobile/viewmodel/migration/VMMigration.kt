package com.dorreto.monimobile.viewmodel.migration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMOperation

class VMMigration : VMOperation<VMMigration.VMMigrationOperation>() {

    sealed class VMMigrationOperation : Operation() {
        class Idle : VMMigrationOperation()
        class WaitingForMigrate : VMMigrationOperation()
        class Finished : VMMigrationOperation()
    }

    private val _isFinished = MutableLiveData(false)
    val isFinished: LiveData<Boolean> = _isFinished

    init {
        setOperation(VMMigrationOperation.Idle())
    }

    /**
     * No migration is known to this build, so the check finishes at once and lets the caller go on.
     */
    fun checkForMigrate(onNoMigration: () -> Unit) {
        _isFinished.value = true
        setOperation(VMMigrationOperation.Finished())
        onNoMigration()
    }
}
