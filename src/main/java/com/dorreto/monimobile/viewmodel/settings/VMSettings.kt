/*
 * Backs the settings screens: a send-panic permission flag derived from the current session, a
 * bluetooth flag set by the caller, and the messages and central-colour preferences. load copies
 * stored values from Settings into the LiveData fields, and saveMessages or setCentralColor write
 * them back. The fields hold only their defaults until load has copied the stored values in.
 */
package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMSettings : VMBase() {

    /**
     * Re-evaluated whenever the session and permissions change; a null session maps to false, so
     * the flag stays false until a session granting EventSendPanic exists.
     */
    private val _hasSendPanicPermission = CurrentSession.getInstance().sessionAndPermissions.map {
        it?.hasPermission(Permission.Type.EventSendPanic) ?: false
    }

    val hasSendPanicPermission: LiveData<Boolean> = _hasSendPanicPermission


    private val _hasBluetooth = MutableLiveData<Boolean>(false)

    val hasBluetooth: LiveData<Boolean> = _hasBluetooth


    /**
     * Only a setter: nothing here reads bluetooth state itself, so the flag stays false until a
     * caller reports it.
     */
    fun hasBluetooth(value: Boolean) {
        this._hasBluetooth.value = value
    }

    enum class CentralState { Armed, Disarmed, Partial }

    val showCustomerCodeInMessages = MutableLiveData(false)

    val daysToDeleteMessages = MutableLiveData(0)

    val logActive = MutableLiveData(false)

    private val _centralColors = MutableLiveData<Map<CentralState, Int>>(emptyMap())

    /**
     * The colour the alarm screens give each state of a central.
     */
    val centralColors: LiveData<Map<CentralState, Int>> = _centralColors

    /**
     * Reads the stored settings the settings screens show.
     */
    fun load() {
        Settings.get {
            showCustomerCodeInMessages.value = it.showCustomerCodeInMessages
            daysToDeleteMessages.value = it.daysToDeleteMessages
            logActive.value = it.logActive
            // Builds a map with all three states, so after load a lookup for any CentralState
            // finds a colour.
            _centralColors.value = mapOf(
                CentralState.Armed to it.armedCentralColor,
                CentralState.Disarmed to it.disarmedCentralColor,
                CentralState.Partial to it.partialCentralColor)
        }
    }

    /**
     * Keeps the messages settings as they are shown.
     */
    fun saveMessages() {
        Settings.edit {
            // A field that is still null is stored as false or 0 rather than being skipped.
            it.showCustomerCodeInMessages = showCustomerCodeInMessages.value ?: false
            it.daysToDeleteMessages = daysToDeleteMessages.value ?: 0
            it.logActive = logActive.value ?: false
        }
    }

    fun setCentralColor(state: CentralState, color: Int) {
        // Plus creates a new map with this one entry replaced and the others kept, so observers
        // are notified; only that state's stored value is then written.
        _centralColors.value = _centralColors.value.orEmpty() + (state to color)
        Settings.edit {
            when (state) {
                CentralState.Armed -> it.armedCentralColor = color
                CentralState.Disarmed -> it.disarmedCentralColor = color
                CentralState.Partial -> it.partialCentralColor = color
            }
        }
    }
}
