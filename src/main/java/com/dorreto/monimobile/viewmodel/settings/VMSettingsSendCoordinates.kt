package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase
import kotlinx.coroutines.sync.Mutex

class VMSettingsSendCoordinates : VMBase() {

    enum class QuestionStatus { Enabled, Disabled }

    private val _gpsEnabled = MutableLiveData(false)
    val gpsEnabled: LiveData<Boolean> = _gpsEnabled

    private val _hasHardware = MutableLiveData(false)
    val hasHardware: LiveData<Boolean> = _hasHardware

    private val _hasPermission = MutableLiveData(false)
    val hasPermission: LiveData<Boolean> = _hasPermission

    private val _hasPermissionBackground = MutableLiveData(false)
    val hasPermissionBackground: LiveData<Boolean> = _hasPermissionBackground

    private val _isCommonUser = MutableLiveData(false)
    val isCommonUser: LiveData<Boolean> = _isCommonUser

    private val _sendCoordinatesSettingEnabled = MutableLiveData(false)
    val sendCoordinatesSettingEnabled: LiveData<Boolean> = _sendCoordinatesSettingEnabled

    private val _authenticated = MutableLiveData(false)

    private val _questionStatus = MutableLiveData(QuestionStatus.Disabled)
    val questionStatus: LiveData<QuestionStatus> = _questionStatus

    /**
     * Keeps the technician listener's presence check and its change together.
     */
    val mutex = Mutex()

    val sendCoordinatesEnabled: Boolean
        get() = _sendCoordinatesSettingEnabled.value == true

    private val sources = listOf(_sendCoordinatesSettingEnabled, _authenticated, _hasHardware, _gpsEnabled, _hasPermission)

    /**
     * Coordinates go out while logged in with the setting on, a GPS that is there and on, and the
     * location permission.
     */
    val canSendCoordinates: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        sources.forEach { source -> addSource(source) { value = sources.all { it.value == true } } }
    }

    /**
     * The setting is on but something else keeps the coordinates from going out.
     */
    val canShowNotification: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        sources.forEach { source ->
            addSource(source) { value = _sendCoordinatesSettingEnabled.value == true && sources.any { it.value != true } }
        }
    }

    /**
     * The setting was turned on or off; fromUser is true when the user moved the switch.
     */
    fun onSettingChanged(enabled: Boolean, fromUser: Boolean = false) {
        _sendCoordinatesSettingEnabled.value = enabled
    }

    fun gpsEnabled(enabled: Boolean) {
        _gpsEnabled.value = enabled
    }

    fun hasHardware(hasHardware: Boolean) {
        _hasHardware.value = hasHardware
    }

    fun hasPermission(granted: Boolean) {
        _hasPermission.value = granted
    }

    fun hasPermissionBackground(granted: Boolean) {
        _hasPermissionBackground.value = granted
    }

    fun disabledQuestionStatus() {
        _questionStatus.value = QuestionStatus.Disabled
    }

    fun authenticated() {
        _authenticated.value = true
    }

    /**
     * Back to the state before a login.
     */
    fun reset() {
        _authenticated.value = false
        _sendCoordinatesSettingEnabled.value = false
        _questionStatus.value = QuestionStatus.Disabled
    }
}
