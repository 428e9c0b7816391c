package com.dorreto.monimobile.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMLogin : VMOperation<VMLogin.LoginOperations>() {

    /**
     * The steps of the login screen: the first attempt loads the backend addresses, then the
     * automatic or manual login runs against the selected one.
     */
    sealed class LoginOperations : Operation() {
        class FirstAttemp : LoginOperations()
        class LoadingAddress : LoginOperations()
        class LoadedAddress : LoginOperations()
        class WithOutAddress : LoginOperations()
        class AutoLogin : LoginOperations()
        class Authenticated : LoginOperations()
        class InvalidAuthentication : LoginOperations()
        class Unauthenticated : LoginOperations()
    }

    /**
     * True while a session command (login, logoff) runs; the main screen shows its progress.
     */
    private val _sessionCommandExecuting = MutableLiveData(false)
    val sessionCommandExecuting: LiveData<Boolean> = _sessionCommandExecuting

    private val _invalidAuthError = MutableLiveData<CurrentSession.Authentication.Error>()
    val invalidAuthError: LiveData<CurrentSession.Authentication.Error> = _invalidAuthError

    val login = MutableLiveData("")
    val password = MutableLiveData("")
    val deviceSerial = MutableLiveData("")
    val deviceDescription = MutableLiveData("")
    val codeAppCustom = MutableLiveData<Short>(0)
    val isCustom = MutableLiveData(false)

    init {
        setOperation(LoginOperations.FirstAttemp())
    }

    /**
     * Reads the stored backend addresses into the global list; with none the screen asks for one.
     */
    fun loadAddress() {
        setOperation(LoginOperations.LoadingAddress())
        viewModelScope.launch {
            val addresses = withContext(Dispatchers.IO) { AppDataBase.instance.backendAddressDao().all() }
            BackendCommunication.globalAddress.loadAddresses(addresses.toMutableList())
            setOperation(if (addresses.isEmpty()) LoginOperations.WithOutAddress() else LoginOperations.LoadedAddress())
        }
    }

    /**
     * The login against the server comes with the login issue; until then the screen waits for
     * the user's input.
     */
    fun autoLogin() {
        setOperation(LoginOperations.Unauthenticated())
    }

    fun authenticate() {
    }

    fun afterAuthenticate() {
    }

    /**
     * The error banner was read: the screen goes back to waiting for the user.
     */
    fun doneError() {
        setOperation(LoginOperations.Unauthenticated())
    }

    /**
     * Ends the session here; the logoff command to the server comes with the login issue.
     */
    fun logoff() {
        CurrentSession.instance.setSessionAndPermissions(null)
        CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        setOperation(LoginOperations.Unauthenticated())
    }
}
