package com.dorreto.monimobile.view.login

import MonitoringServer
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.R
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.changepassword.UIChangePassword
import com.dorreto.monimobile.view.main.MainActivity
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.google.firebase.FirebaseApp
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login job from MainActivity against the monitoring stand-in (stubs/).
 */
@RunWith(RobolectricTestRunner::class)
class UILoginTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))

    @Before
    fun host() {
        FirebaseApp.clearInstancesForTest()
        Launcher.host(server)
        // As at a fresh start, the first reply fixes the protocol version (other tests set it)
        StandIn.call { BackendCommand.setProtocolVersion(0) }
    }

    @After
    fun stop() {
        server.close()
        // The database outlives a test: the next one starts with no stored session
        StandIn.call {
            AppDataBase.instance.sessionDao().getFirstSessionAndPermissions()?.let {
                AppDataBase.instance.permissionDao().delete(*it.permissions.toTypedArray())
                AppDataBase.instance.sessionDao().delete(it.session)
            }
        }
        CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        CurrentSession.instance.setSessionAndPermissions(null)
        CurrentSession.instance.setNeedToChangePassword(null)
        CurrentSession.instance.setTimeToShowDialogChangePassword(null)
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        StandIn.until { destination(it) == R.id.UILogin && vmLogin(it).operation.value is VMLogin.LoginOperations.Unauthenticated }
    }

    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun vmLogin(activity: MainActivity) = ViewModelProvider(activity)[VMLogin::class.java]

    private fun stored(): SessionAndPermissions? = StandIn.call { AppDataBase.instance.sessionDao().getFirstSessionAndPermissions() }

    private fun login(activity: MainActivity, login: String, password: String) {
        activity.findViewById<TextView>(R.id.tieLogin).text = login
        activity.findViewById<TextView>(R.id.tiePassword).text = password
        activity.findViewById<TextView>(R.id.btLogin).performClick()
        StandIn.until { vmLogin(activity).sessionCommandExecuting.value == false && vmLogin(activity).operation.value !is VMLogin.LoginOperations.Unauthenticated }
        StandIn.until { destination(activity) == R.id.UIHome || vmLogin(activity).operation.value is VMLogin.LoginOperations.InvalidAuthentication }
    }

    /** The typed login and password log in, the session is stored for the next start, home is shown; log off ends it. */
    @Test
    fun logsInLandsOnHomeAndLogsOff() {
        val activity = start()
        login(activity, "carlos", "4321")

        assertEquals(R.id.UIHome, destination(activity))
        assertEquals(1002L, CurrentSession.instance.idLogin())
        assertTrue(CurrentSession.instance.state.value is CurrentSession.Authentication.Authenticated)
        val stored = stored()!!
        assertEquals(listOf("carlos", "Carlos Lima", true), listOf(stored.session.login, stored.session.name, stored.session.automaticLogin))
        assertEquals(mapOf("intervalocoordenadastecnico" to "30", "alterarordemvistorias" to "true"), stored.session.settingsMaps)
        assertEquals(4, stored.permissions.size)

        vmLogin(activity).logoff()
        StandIn.until { destination(activity) == R.id.UILogin }
        assertEquals(R.id.UILogin, destination(activity))
        assertNull(CurrentSession.instance.session())
        assertNull(stored())
    }

    /** A wrong password stays on the login screen and shows the server's message in the banner; an empty field sends nothing. */
    @Test
    fun wrongPasswordShowsItsMessage() {
        val activity = start()
        login(activity, "carlos", "")
        assertTrue(vmLogin(activity).invalidAuthError.value == null)

        login(activity, "carlos", "9999")

        assertEquals(R.id.UILogin, destination(activity))
        assertEquals("Wrong password", activity.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertNull(stored())
    }

    /** The ChangePassword reply logs in and opens the change-password dialog: the new password typed twice is sent as CHANGE_PASSWORD, and the next login takes it without asking again. */
    @Test
    fun changePasswordReplyOpensTheDialog() {
        val activity = start()
        login(activity, "bruno", "0000")

        assertEquals(R.id.UIHome, destination(activity))
        val dialog = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<UIChangePassword>().single()
        assertEquals("0000", dialog.oldPassword)
        assertEquals(CurrentSession.NeedToChangePassword.Need, CurrentSession.instance.needToChangePassword.value)

        val view = dialog.requireView()
        assertEquals("0000", view.findViewById<TextView>(R.id.tieCurrentPassword).text.toString())
        view.findViewById<TextView>(R.id.btNext).performClick()
        StandIn.until { view.findViewById<View>(R.id.tieNewPassword) != null }
        view.findViewById<TextView>(R.id.tieNewPassword).text = "5678"
        view.findViewById<TextView>(R.id.tieConfirmPassword).text = "5679"
        view.findViewById<TextView>(R.id.btChange).performClick()
        assertEquals("The new passwords differ", view.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertNull(dialog.viewModel.result.value)

        view.findViewById<TextView>(R.id.tieConfirmPassword).text = "5678"
        view.findViewById<TextView>(R.id.btChange).performClick()
        StandIn.until { dialog.viewModel.result.value != null }
        assertTrue(dialog.viewModel.result.value is BackendCommand.Result.Completed.Success)
        assertEquals(2, view.findViewById<ViewPager2>(R.id.vpBody).currentItem)
        assertEquals(CurrentSession.NeedToChangePassword.Idle, CurrentSession.instance.needToChangePassword.value)
        // The stand-in now takes the new password
        vmLogin(activity).logoff()
        StandIn.until { destination(activity) == R.id.UILogin }
        login(activity, "bruno", "5678")
        assertEquals(R.id.UIHome, destination(activity))
        assertEquals(CurrentSession.NeedToChangePassword.Idle, CurrentSession.instance.needToChangePassword.value)
    }

    /** MainActivity reopens the change-password dialog while a change is needed, at most once in ten minutes. */
    @Test
    fun changePasswordReminderWaitsTenMinutes() {
        val activity = start()
        val dialogs = { activity.supportFragmentManager.fragments.filterIsInstance<UIChangePassword>().size }
        CurrentSession.instance.setTimeToShowDialogChangePassword(DateTimeUtils.currentTimeMilliSeconds() - 9 * 60 * 1000)
        CurrentSession.instance.setNeedToChangePassword(CurrentSession.NeedToChangePassword.Need)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, dialogs())

        CurrentSession.instance.setNeedToChangePassword(CurrentSession.NeedToChangePassword.Idle)
        CurrentSession.instance.setTimeToShowDialogChangePassword(DateTimeUtils.currentTimeMilliSeconds() - 11 * 60 * 1000)
        CurrentSession.instance.setNeedToChangePassword(CurrentSession.NeedToChangePassword.Need)
        StandIn.until { dialogs() == 1 }
        assertEquals(1, dialogs())
    }

    /** With no address stored, the login screen restores the app's default address list (res/values/arrays.xml). */
    @Test
    fun noAddressRestoresTheDefaultOne() {
        StandIn.call { AppDataBase.instance.backendAddressDao().clearTable() }
        start()

        val addresses = StandIn.call { AppDataBase.instance.backendAddressDao().all() }
        assertEquals(listOf("127.0.0.1" to 47123), addresses.map { it.address to it.port })
    }

    /** A stored session logs in by itself at the next start, without typing. */
    @Test
    fun storedSessionLogsInAutomatically() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        StandIn.until { vmLogin(first.get()).operation.value is VMLogin.LoginOperations.Unauthenticated }
        login(first.get(), "ana", "1234")
        first.pause().stop().destroy()
        CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        CurrentSession.instance.setSessionAndPermissions(null)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandIn.until { destination(activity) == R.id.UIHome }

        assertEquals(R.id.UIHome, destination(activity))
        assertEquals(1001L, CurrentSession.instance.idLogin())
    }
}
