package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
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

    private var asked = false

    /**
     * Coordinates go out while logged in with the setting on, a GPS that is there and on, and the
     * location permission. When they can first go out in a login, the technician is asked whether
     * to stop them.
     */
    val canSendCoordinates: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        sources.forEach { source ->
            addSource(source) {
                value = sources.all { it.value == true }
                if (value == true && !asked && _isCommonUser.value != true) {
                    asked = true
                    _questionStatus.value = QuestionStatus.Enabled
                }
            }
        }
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
     * The setting was turned on or off; fromUser is true when the user moved the switch, and only
     * then is the choice kept for the next logins. Otherwise (the question, a message of the
     * server) it holds for this session, and only for a technician.
     */
    fun onSettingChanged(enabled: Boolean, fromUser: Boolean = false) {
        if (fromUser) Settings.edit { it.techniciansSendCoordinates = enabled }
        else if (_isCommonUser.value == true) return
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

    /**
     * A login with the technician's coordinate interval is a technician's: his kept setting (on
     * unless he turned it off) applies. Other users are common users. A repeated call of one login
     * only tells the observers again.
     */
    fun authenticated() {
        if (_authenticated.value != true) {
            val settings = CurrentSession.instance.sessionAndPermissions.value?.session?.settings.orEmpty()
            val technician = settings.split(';').any { it.substringBefore('=') == "intervalocoordenadastecnico" }
            _isCommonUser.value = !technician
            if (technician) Settings.get { _sendCoordinatesSettingEnabled.value = it.techniciansSendCoordinates }
        }
        _authenticated.value = true
    }

    /**
     * Back to the state before a login.
     */
    fun reset() {
        asked = false
        _authenticated.value = false
        _sendCoordinatesSettingEnabled.value = false
        _questionStatus.value = QuestionStatus.Disabled
    }
}
