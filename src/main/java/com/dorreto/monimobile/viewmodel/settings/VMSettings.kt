package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMSettings : VMBase() {

    /**
     * Follows the session's permissions, so it turns false whenever no session exists and updates
     * whenever the permissions change.
     */
    private val _hasSendPanicPermission = CurrentSession.getInstance().sessionAndPermissions.map {
        it?.hasPermission(Permission.Type.EventSendPanic) ?: false
    }

    val hasSendPanicPermission: LiveData<Boolean> = _hasSendPanicPermission


    private val _hasBluetooth = MutableLiveData<Boolean>(false)

    val hasBluetooth: LiveData<Boolean> = _hasBluetooth


    /**
     * The view model does not detect Bluetooth itself; callers push the current state here.
     */
    fun hasBluetooth(value: Boolean) {
        this._hasBluetooth.value = value
    }
}
