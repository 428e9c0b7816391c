/*
 * Holds the current user's upper-cased name and a log flag as LiveData, which observers read and
 * only this class writes.
 */
package com.dorreto.monimobile.viewmodel.myprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBase
import java.util.Locale

class VMMyProfile : VMBase() {

    private val _userName = MutableLiveData("")
    val userName: LiveData<String> = _userName

    private val _logIsActive = MutableLiveData(false)
    val logIsActive: LiveData<Boolean> = _logIsActive

    fun checkUserName() {
        // Empty when there is no session or name; Locale.ROOT keeps the case mapping independent
        // of device language.
        _userName.value = CurrentSession.instance.session()?.name?.uppercase(Locale.ROOT) ?: ""
    }

    fun checkLogIsActive(value: Boolean) {
        _logIsActive.value = value
    }
}
