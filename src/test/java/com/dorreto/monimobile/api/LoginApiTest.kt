package com.dorreto.monimobile.api

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed.Fail
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed.Success
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.permission.Permission.Type
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.serialization.LoginMarshaller
import kotlinx.coroutines.Deferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * LOGIN, LOGOFF and CHANGE_PASSWORD through FactoryApi against the monitoring stand-in (stubs/).
 */
@RunWith(RobolectricTestRunner::class)
class LoginApiTest {
    private lateinit var standIn: StandIn
    private val api = FactoryApi.getApi()

    @Before
    fun start() { standIn = StandIn() }

    @After
    fun stop() = standIn.stop()

    private fun call(call: suspend () -> Deferred<BackendCommand.Result>) = StandIn.call { call().await() }

    private fun login(login: String, password: String) = call { api.loginAsync(login, password, "SERIAL1", "Robolectric", 0, false) }

    @Test
    fun loginReadThenLogoff() {
        val reply = login("carlos", "4321") as Success
        assertEquals(Success.Type.Normal, reply.response)
        val login = LoginMarshaller().marshal(reply.bytes, reply.versionRead)
        assertEquals(listOf(1002L, "Carlos Lima", 6), listOf(login.idLogin, login.userName, login.mobileUserCode))
        assertEquals(setOf(Type.ServiceOrders, Type.SurveyControl, Type.ViewServiceOrder, Type.AuthorizeServiceOrder), login.permissions)
        val settings = mapOf("intervalocoordenadastecnico" to "30", "alterarordemvistorias" to "true")
        assertEquals(settings, login.settings)
        // The session stores the settings as Login writes them and reads them back alike
        assertEquals(settings, Session(settings = login.settingsString).settingsMaps)
        call { api.logoffAsync(login.idLogin) } as Success
    }

    @Test
    fun wrongPasswordAndUnknownLoginRefused() {
        assertEquals("Wrong password", (login("ana", "9999") as Fail.FailWithMessage.Command).message)
        assertEquals("Unknown login", (login("nobody", "1234") as Fail.FailWithMessage.Command).message)
    }

    @Test
    fun passwordChangedWhenAskedThenUsed() {
        val reply = login("bruno", "0000") as Success
        assertEquals(Success.Type.ChangePassword, reply.response)
        val idLogin = LoginMarshaller().marshal(reply.bytes, reply.versionRead).idLogin
        assertEquals("Current password is wrong", (call { api.changePasswordAsync(idLogin, "1111", "5678") } as Fail.FailWithMessage.Command).message)
        call { api.changePasswordAsync(idLogin, "0000", "5678") } as Success

        assertEquals(Success.Type.Normal, (login("bruno", "5678") as Success).response)
        assertEquals("Wrong password", (login("bruno", "0000") as Fail.FailWithMessage.Command).message)
    }
}
