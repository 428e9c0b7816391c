package com.dorreto.monimobile.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMLogin : VMBase() {

    /**
     * True while a session command (login, logoff) runs; the main screen shows its progress.
     */
    private val _sessionCommandExecuting = MutableLiveData(false)
    val sessionCommandExecuting: LiveData<Boolean> = _sessionCommandExecuting
}
