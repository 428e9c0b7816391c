package com.dorreto.monimobile.session

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CurrentSessionTest {

    @After
    fun close() {
        CurrentSession.instance.setSessionAndPermissions(null)
        AppDataBase.finalize()
    }

    @Test
    fun storedSessionIsLoadedButNotAuthenticated() {
        AppDataBase.initialize(RuntimeEnvironment.getApplication())
        val database = AppDataBase.getInstance()
        runBlocking(Dispatchers.IO) {
            val id = database.sessionDao().insert(Session(idLogin = 77, name = "Ana", login = "ana", mobileUserCode = 5)).toInt()
            database.permissionDao().insert(Permission(null, id, Permission.Type.EventSendPanic))
        }
        val session = CurrentSession.getInstance()

        runBlocking { session.load() }

        assertEquals(77L, session.idLogin())
        assertEquals(5, session.mobileUserCode())
        assertTrue(session.exists())
        assertFalse(session.sessionNull.value!!)
        assertTrue(session.sessionAndPermissions.value!!.hasPermission(Permission.Type.EventSendPanic))
        assertEquals(1, session.permissions.value!!.size)
        assertTrue(session.state.value is CurrentSession.Authentication.Unauthenticated)
        assertFalse(session.authenticated.value!!)

        session.setState(CurrentSession.Authentication.Authenticated.ChangePassword)
        assertTrue(session.authenticated.value!!)
        session.setState(CurrentSession.Authentication.Unauthenticated)
    }
}
