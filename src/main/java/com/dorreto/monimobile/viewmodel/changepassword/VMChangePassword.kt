/*
 * Sends the password change for the current login and publishes the raw backend result for the
 * screen to interpret. On success it first marks the session Authenticated and clears the
 * pending-change flag, then publishes the result, so observers of result see the session already
 * updated.
 */
package com.dorreto.monimobile.viewmodel.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBase
import kotlinx.coroutines.launch

/**
 * The steps of changing the user's password.
 */
class VMChangePassword : VMBase() {
    private val api = FactoryApi.getApi()

    private val _result = MutableLiveData<BackendCommand.Result?>(null)
    val result: LiveData<BackendCommand.Result?> = _result

    /**
     * Sends CHANGE_PASSWORD for the session's login; once changed, no change is pending any more.
     */
    fun changePassword(currentPassword: String, newPassword: String) {
        // Without a login in the session the request is dropped and result keeps its previous
        // value.
        val idLogin = CurrentSession.instance.idLogin() ?: return
        viewModelScope.launch {
            val result = api.changePasswordAsync(idLogin, currentPassword, newPassword).await()
            if (result is BackendCommand.Result.Completed.Success) {
                CurrentSession.instance.setState(CurrentSession.Authentication.Authenticated())
                CurrentSession.instance.setNeedToChangePassword(CurrentSession.NeedToChangePassword.Idle)
            }
            _result.value = result
        }
    }
}
