package com.dorreto.monimobile.view.myprofile

import MonitoringServer
import androidx.navigation.findNavController
import com.dorreto.monimobile.Launcher
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.main.MainActivity
import com.google.firebase.FirebaseApp
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The my area job from MainActivity against the monitoring stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UIMyProfileTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @Before
    fun host() {
        FirebaseApp.clearInstancesForTest()
        Launcher.host(server)
        StandIn.call { BackendCommand.setProtocolVersion(0) }
    }

    @After
    fun stop() = steps.close()

    private fun destination() = steps.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** My area's log off asks, then sends LOGOFF, forgets the stored session and shows the login. */
    @Test
    fun logsOff() {
        steps = Steps(Robolectric.buildActivity(MainActivity::class.java).setup(), server)
        steps.run("type Login=ana; type Password=1234; tap Enter; tab My area")
        assertEquals(R.id.UIMyProfile, destination())

        steps.run("tap Log off; tap Close")
        assertEquals(R.id.UILogin, destination())
        assertNull(CurrentSession.instance.session())
        assertNull(StandIn.call { AppDataBase.instance.sessionDao().getFirstSessionAndPermissions() })
    }
}
