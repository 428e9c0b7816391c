package com.dorreto.monimobile.view.migration

import MonitoringServer
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.migration.VMMigration
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The migration job from MainActivity: the former app's data, left by ana's login in it, is converted at the start and
 * the login goes on with her converted session, which the stand-in knows.
 */
@RunWith(RobolectricTestRunner::class)
class UIMigrationTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    @Test
    fun convertsTheFormerDataThenLogsInWithIt() {
        steps = Steps.start(server)
        steps.run("former-data ana; restart")

        assertEquals(1001L, CurrentSession.instance.idLogin())
        val stored = StandIn.call { AppDataBase.instance.sessionDao().getFirstSessionAndPermissions() }!!
        assertEquals(listOf("ana", "Ana Souza", true), listOf(stored.session.login, stored.session.name, stored.session.automaticLogin))
        // The profile and each of ana's permissions, then the settings row
        val records = 1 + stored.permissions.size
        assertEquals(listOf(VMMigration.Progress(R.string.ph_migration_session, records, records), VMMigration.Progress(R.string.ph_migration_settings, 1, 1)),
            ViewModelProvider(steps.activity)[VMMigration::class.java].progress.value)
        assertNotNull(StandIn.call { AppDataBase.instance.backendAddressDao().getByAddressAndPort("localhost", server.localPort) })
        Settings.get { assertEquals(listOf(true, true), listOf(it.stayConnected, it.oldAppConverterd)) }

        steps.run("tab Activations; tap Please select an account; tap Casa da Ana")
        assertEquals(listOf("Garage gate", "Closed", "Pool pump", "Off"), Steps.texts(steps.activity.findViewById(R.id.rvActivations)))
    }
}
