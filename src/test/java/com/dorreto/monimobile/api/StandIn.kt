package com.dorreto.monimobile.api

import MonitoringServer
import android.os.Looper
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import java.net.ServerSocket
import java.nio.file.Paths
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The monitoring stand-in (stubs/) on a loopback port, reached through the app's address list, with the protocol
 * version a login would have set and ana, carlos and dora logged in.
 */
class StandIn {
    val server: ServerSocket = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))

    init {
        Settings.initialize(RuntimeEnvironment.getApplication())
        BackendCommunication.globalAddress.loadAddresses(mutableListOf(
            BackendAddress(1, server.inetAddress.hostAddress!!, server.localPort, BackendAddress.Status.NotChecked)))
        // Logged in, so the stand-in knows their sessions
        call {
            BackendCommand.setProtocolVersion(20)
            FactoryApi.getApi().loginAsync("ana", "1234", "", "", 0, false).await()
            FactoryApi.getApi().loginAsync("carlos", "4321", "", "", 0, false).await()
            FactoryApi.getApi().loginAsync("dora", "2468", "", "", 0, false).await()
        }
    }

    fun stop() {
        server.close()
        CurrentSession.instance.setSessionAndPermissions(null)
    }

    companion object {
        /** Runs a call off the main thread; the main looper runs meanwhile, as the app's calls switch to it. */
        fun <T> call(block: suspend () -> T): T {
            @OptIn(DelicateCoroutinesApi::class)
            val result = GlobalScope.async(Dispatchers.IO) { block() }
            until { result.isCompleted }
            return runBlocking { result.await() }
        }

        fun until(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }

        /** The session of a login, as after it, with the given permissions. */
        fun session(idLogin: Long, vararg permissions: Permission.Type) = CurrentSession.instance.setSessionAndPermissions(
            SessionAndPermissions(Session(idLogin = idLogin, mobileUserCode = 5), permissions.map { Permission(null, null, it) }))
    }
}
