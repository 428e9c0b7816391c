package com.dorreto.monimobile

import MonitoringServer
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.view.main.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.net.ServerSocket
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): the backend stand-in on loopback, the host's part (the app's address list pointed at
 * it, Firebase's provider as at process start), then MainActivity under Robolectric; prints the texts the screen
 * shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
        host(server)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        texts(root).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved as target/start.png")
        server.close()
    }

    companion object {
        /**
         * What the device does before the app's code runs: the stand-in in the app's address list, Firebase's
         * provider created at process start, the location service answering its binding.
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
            val location = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, LocationUpdatesService::class.java), location.onBind(null))
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect()) -> emptyList()
        view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrEmpty() }.map { it.toString() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
