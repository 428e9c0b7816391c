package com.dorreto.monimobile

import MonitoringServer
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.google.firebase.provider.FirebaseInitProvider
import java.net.ServerSocket
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): the backend stand-in on loopback, the host's part (the app's address list pointed at
 * it, Firebase's provider as at process start), then MainActivity under Robolectric; prints the texts the screen
 * shows and saves it as target/00-start.png, then runs the user's steps of -Dsteps (see [Steps]).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostCamera.CaptureSession::class, HostCamera.Reader::class, HostCamera.ReaderImage::class, HostDisplay::class])
class Launcher {

    @Test
    fun start() {
        val data = Paths.get("stubs/monitoring.txt")
        val server = MonitoringServer.start(0, data)
        val steps = Steps.start(server, data)
        try {
            steps.idle()
            steps.show("00-start")
            steps.run(System.getProperty("steps", ""))
        } finally {
            steps.server.close()
        }
    }

    companion object {
        /**
         * What the device does before the app's code runs: the stand-in in the app's address list, Firebase's
         * provider and the app's file provider created at process start, the location service answering its binding, its back and front cameras,
         * its Bluetooth on.
         */
        fun host(server: ServerSocket) {
            val app = RuntimeEnvironment.getApplication()
            AppDataBase.initialize(app)
            Thread {
                AppDataBase.instance.backendAddressDao().clearTable()
                AppDataBase.instance.backendAddressDao().insert(
                    BackendAddress(1, server.inetAddress.hostAddress!!, server.localPort, BackendAddress.Status.NotChecked))
            }.apply { start(); join() }
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
            Robolectric.buildContentProvider(FileProvider::class.java)
                .create(app.packageManager.resolveContentProvider("${app.packageName}.provider", PackageManager.GET_META_DATA)!!)
            val location = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
            HostLocation.service = location
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, LocationUpdatesService::class.java), location.onBind(null))
            HostCamera.install()
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        }
    }
}
