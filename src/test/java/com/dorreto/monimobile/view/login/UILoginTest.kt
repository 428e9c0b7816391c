package com.dorreto.monimobile.view.login

import MonitoringServer
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.changepassword.UIChangePassword
import com.dorreto.monimobile.view.main.MainActivity
import com.dorreto.monimobile.viewmodel.login.VMLogin
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
    private lateinit var steps: Steps

    @After
    fun stop() {
        server.close()
        if (::steps.isInitialized) steps.close()
    }

    private fun start(before: () -> Unit = {}): MainActivity {
        steps = Steps.start(server, before = before)
        steps.idle()
        return steps.activity
    }

    private fun destination() = steps.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun stored(): SessionAndPermissions? = StandIn.call { AppDataBase.instance.sessionDao().getFirstSessionAndPermissions() }

    /** The typed login and password log in, the session is stored for the next start, home is shown; the server forgetting the user logs off. */
    @Test
    fun logsInLandsOnHomeAndLogsOff() {
        start()
        steps.run("type Login=carlos; type Password=4321; tap Enter")

        assertEquals(R.id.UIHome, destination())
        assertEquals(1002L, CurrentSession.instance.idLogin())
        val stored = stored()!!
        assertEquals(listOf("carlos", "Carlos Lima", true), listOf(stored.session.login, stored.session.name, stored.session.automaticLogin))
        assertEquals(mapOf("intervalocoordenadastecnico" to "30", "alterarordemvistorias" to "true"), stored.session.settingsMaps)
        assertEquals(4, stored.permissions.size)

        steps.run("server-restart; restart; tap Got it")
        assertEquals(R.id.UILogin, destination())
        assertEquals(steps.activity.window.decorView, steps.top())
        assertNull(CurrentSession.instance.session())
        assertNull(stored())
    }

    /** A user the server keeps no settings for logs in, and his session holds none. */
    @Test
    fun logsInWithoutSettings() {
        MonitoringServer.add(server, "user;1005;eva;1357;Eva Reis;0;9;0000000000000000000")
        start()
        steps.run("type Login=eva; type Password=1357; tap Enter")
        assertEquals(R.id.UIHome, destination())
        assertEquals(emptyMap<String, String>(), stored()!!.session.settingsMaps)
    }

    /** A wrong password stays on the login screen and shows the server's message in the banner; an empty field sends nothing. */
    @Test
    fun wrongPasswordShowsItsMessage() {
        start()
        steps.run("type Login=carlos; tap Enter")
        assertNull(ViewModelProvider(steps.activity)[VMLogin::class.java].invalidAuthError.value)

        steps.run("type Password=9999; tap Enter")

        assertEquals(R.id.UILogin, destination())
        assertEquals("Wrong password", steps.activity.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertNull(stored())
    }

    /** The ChangePassword reply logs in and opens the change-password dialog: the new password typed twice is sent as CHANGE_PASSWORD. */
    @Test
    fun changePasswordReplyOpensTheDialog() {
        start()
        steps.run("type Login=bruno; type Password=0000; tap Enter")
        assertEquals(R.id.UIHome, destination())
        val dialog = steps.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<UIChangePassword>().single()
        assertEquals(CurrentSession.NeedToChangePassword.Need, CurrentSession.instance.needToChangePassword.value)

        steps.run("tap Next; type New password=5678; type New password again=5679; tap Change password")
        assertEquals("The new passwords differ", dialog.requireView().findViewById<TextView>(R.id.tvMessage).text.toString())
        assertNull(dialog.viewModel.result.value)

        steps.run("type New password again=5678; tap Change password")
        assertTrue(dialog.viewModel.result.value is BackendCommand.Result.Completed.Success)
        assertEquals(2, dialog.requireView().findViewById<ViewPager2>(R.id.vpBody).currentItem)
        assertEquals(CurrentSession.NeedToChangePassword.Idle, CurrentSession.instance.needToChangePassword.value)
    }

    /** The change-password dialog, made again as the device turns, still asks for the change with the login's password. */
    @Test
    fun changePasswordDialogTurnedKeepsItsRequest() {
        start()
        steps.run("type Login=bruno; type Password=0000; tap Enter; rotate")
        assertEquals(steps.activity.getString(R.string.ph_password_change_required), steps.top().findViewById<TextView>(R.id.tvPasswordMessage).text.toString())
        assertEquals("0000", steps.top().findViewById<TextView>(R.id.tieCurrentPassword).text.toString())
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
        start { StandIn.call { AppDataBase.instance.backendAddressDao().clearTable() } }

        val addresses = StandIn.call { AppDataBase.instance.backendAddressDao().all() }
        assertEquals(listOf("127.0.0.1" to 47123), addresses.map { it.address to it.port })
    }

    /** A stored session logs in by itself at the next start, without typing. */
    @Test
    fun storedSessionLogsInAutomatically() {
        start()
        steps.run("type Login=ana; type Password=1234; tap Enter")
        // The app closed and started in a new process: nothing in memory
        steps.controller.pause().stop().destroy()
        CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        CurrentSession.instance.setSessionAndPermissions(null)
        steps.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        steps.idle()

        assertEquals(R.id.UIHome, destination())
        assertEquals(1001L, CurrentSession.instance.idLogin())
    }
}
