package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMSettingsSendCoordinates : VMBase() {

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

    /**
     * The setting was turned on or off; fromUser is true when the user moved the switch.
     */
    fun onSettingChanged(enabled: Boolean, fromUser: Boolean = false) {
        _sendCoordinatesSettingEnabled.value = enabled
    }
}
