package com.dorreto.monimobile.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.serialization.LoginMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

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

    private val api = FactoryApi.getApi()

    /**
     * A stored session with automatic login authenticates at once; else the screen waits for the
     * user's input.
     */
    fun autoLogin() {
        viewModelScope.launch {
            val stored = CurrentSession.instance.load()
            if (stored?.session?.automaticLogin == true) {
                setOperation(LoginOperations.AutoLogin())
                CurrentSession.instance.setState(CurrentSession.Authentication.Authenticated())
                setOperation(LoginOperations.Authenticated())
            } else {
                setOperation(LoginOperations.Unauthenticated())
            }
        }
    }

    /**
     * Sends LOGIN with the typed login and password; the reply's login is stored as the session,
     * replacing the one stored before. An empty login or password is refused without a command.
     */
    fun authenticate() {
        val login = login.value.orEmpty().trim()
        val password = password.value.orEmpty()
        if (login.isEmpty() || password.isEmpty()) {
            setOperation(LoginOperations.InvalidAuthentication())
            return
        }
        _sessionCommandExecuting.value = true
        viewModelScope.launch {
            val result = api.loginAsync(login, password, deviceSerial.value.orEmpty(), deviceDescription.value.orEmpty(),
                codeAppCustom.value ?: 0, isCustom.value ?: false).await()
            val stored = if (result is BackendCommand.Result.Completed.Success) {
                runCatching { withContext(Dispatchers.IO) { store(login, LoginMarshaller().marshal(result.bytes, result.versionRead)) } }.getOrNull()
            } else null
            _sessionCommandExecuting.value = false
            if (stored != null) {
                CurrentSession.instance.setSessionAndPermissions(stored)
                val changePassword = (result as BackendCommand.Result.Completed.Success).response == BackendCommand.Result.Completed.Success.Type.ChangePassword
                CurrentSession.instance.setState(
                    if (changePassword) CurrentSession.Authentication.Authenticated.ChangePassword else CurrentSession.Authentication.Authenticated()
                )
                setOperation(LoginOperations.Authenticated())
            } else {
                val error = when (result) {
                    is BackendCommand.Result.Completed.Fail -> CurrentSession.Authentication.Error.Command(result)
                    is BackendCommand.Result.Canceled -> CurrentSession.Authentication.Error.UserCancel
                    else -> CurrentSession.Authentication.Error.Internal
                }
                CurrentSession.instance.setState(error)
                _invalidAuthError.value = error
                setOperation(LoginOperations.InvalidAuthentication())
            }
        }
    }

    private fun store(login: String, reply: com.dorreto.monimobile.model.login.Login): SessionAndPermissions {
        clearStored()
        val session = Session(null, reply.idLogin, reply.userName, login, Date(), true,
            settings = reply.settingsString, mobileUserCode = reply.mobileUserCode)
        session.id = AppDataBase.instance.sessionDao().insert(session).toInt()
        val permissions = reply.permissions.map { Permission(null, session.id, it) }
        AppDataBase.instance.permissionDao().insert(*permissions.toTypedArray())
        return AppDataBase.instance.sessionDao().getFirstSessionAndPermissions()!!
    }

    private fun clearStored() {
        AppDataBase.instance.sessionDao().getFirstSessionAndPermissions()?.let {
            AppDataBase.instance.permissionDao().delete(*it.permissions.toTypedArray())
            AppDataBase.instance.sessionDao().delete(it.session)
        }
    }

    /**
     * A required password change stays pending, for MainActivity's reminder; the typed password
     * is not kept.
     */
    fun afterAuthenticate() {
        if (CurrentSession.instance.state.value is CurrentSession.Authentication.Authenticated.ChangePassword) {
            CurrentSession.instance.setNeedToChangePassword(CurrentSession.NeedToChangePassword.Need)
        }
        password.value = ""
    }

    /**
     * The error banner was read: the screen goes back to waiting for the user.
     */
    fun doneError() {
        setOperation(LoginOperations.Unauthenticated())
    }

    /**
     * Sends LOGOFF, then ends the session here whatever the reply, removing the stored one.
     */
    fun logoff() {
        val idLogin = CurrentSession.instance.idLogin()
        _sessionCommandExecuting.value = true
        viewModelScope.launch {
            if (idLogin != null) api.logoffAsync(idLogin).await()
            withContext(Dispatchers.IO) { clearStored() }
            _sessionCommandExecuting.value = false
            setOperation(LoginOperations.Unauthenticated())
            // The state goes first, else the main screen takes the missing session for a user not found; it is
            // told again once the session is gone, as it reads the session when the authentication ends
            CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
            CurrentSession.instance.setSessionAndPermissions(null)
            CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        }
    }
}
