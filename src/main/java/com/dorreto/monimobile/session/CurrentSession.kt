package com.dorreto.monimobile.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's session: the stored [SessionAndPermissions] and the authentication state the screens
 * observe. A stored session alone does not authenticate: the login sets [state].
 * Its values are set on the main thread.
 */
class CurrentSession private constructor() {

    companion object {
        @JvmField
        val instance = CurrentSession()

        fun getInstance() = instance
    }

    sealed class Authentication {
        object Unauthenticated : Authentication()
        open class Authenticated : Authentication() {
            object ChangePassword : Authenticated()
        }
        sealed class Error : Authentication() {
            object Internal : Error()
            object UserCancel : Error()
            object FirebaseTokenUndefined : Error()
            class Command(val error: BackendCommand.Result.Completed.Fail) : Error()
        }
    }

    enum class NeedToChangePassword {
        Idle,
        Need
    }

    private val _state = MutableLiveData<Authentication>(Authentication.Unauthenticated)
    val state: LiveData<Authentication> = _state

    private val _authenticated = MutableLiveData(false)
    val authenticated: LiveData<Boolean> = _authenticated

    private val _sessionAndPermissions = MutableLiveData<SessionAndPermissions?>(null)
    val sessionAndPermissions: LiveData<SessionAndPermissions?> = _sessionAndPermissions

    private val _permissions = MutableLiveData<List<Permission>>(emptyList())
    val permissions: LiveData<List<Permission>> = _permissions

    private val _sessionNull = MutableLiveData(true)
    val sessionNull: LiveData<Boolean> = _sessionNull

    private val _needToChangePassword = MutableLiveData<NeedToChangePassword?>(null)
    val needToChangePassword: LiveData<NeedToChangePassword?> = _needToChangePassword

    private val _timeToShowDialogChangePassword = MutableLiveData<Long?>(null)
    val timeToShowDialogChangePassword: LiveData<Long?> = _timeToShowDialogChangePassword

    fun session(): Session? = _sessionAndPermissions.value?.session

    fun exists() = session() != null

    fun idLogin(): Long? = session()?.idLogin

    fun mobileUserCode(): Int? = session()?.mobileUserCode

    /**
     * Reads the stored session and its permissions from the database; null when none is stored.
     */
    suspend fun load(): SessionAndPermissions? {
        val stored = withContext(Dispatchers.IO) {
            AppDataBase.instance.sessionDao().getFirstSessionAndPermissions()
        }
        setSessionAndPermissions(stored)
        return stored
    }

    fun setSessionAndPermissions(sessionAndPermissions: SessionAndPermissions?) {
        _sessionAndPermissions.value = sessionAndPermissions
        _permissions.value = sessionAndPermissions?.permissions ?: emptyList()
        _sessionNull.value = sessionAndPermissions == null
    }

    fun setState(state: Authentication) {
        _state.value = state
        _authenticated.value = state is Authentication.Authenticated
    }

    fun setNeedToChangePassword(needToChangePassword: NeedToChangePassword?) {
        _needToChangePassword.value = needToChangePassword
    }

    fun setTimeToShowDialogChangePassword(time: Long?) {
        _timeToShowDialogChangePassword.value = time
    }
}
