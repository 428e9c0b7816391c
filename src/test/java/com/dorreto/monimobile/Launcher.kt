package com.dorreto.monimobile

import MonitoringServer
import android.content.ComponentName
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.view.changepassword.UIChangePassword
import com.dorreto.monimobile.view.main.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.time.Duration
import java.nio.file.Files
import java.net.ServerSocket
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start (README): the backend stand-in on loopback, the host's part (the app's address list pointed at
 * it, Firebase's provider as at process start), then MainActivity under Robolectric; prints the texts the screen
 * shows and saves it as target/start.png. Given -Dlogin and -Dpassword it types them and presses the login button
 * (-DnewPassword fills the change-password dialog when the server asks for it), and shows home; given -Dlogoff too,
 * the stand-in restarts without the user, and the app, reopened, is told so and logs off through its dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        val data = Paths.get("stubs/monitoring.txt")
        var server = MonitoringServer.start(0, data)
        host(server)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        StandIn.until { activity.findViewById<View>(R.id.btLogin)?.isShown == true }
        show(activity.window.decorView, "start")
        val login = System.getProperty("login") ?: return server.close()

        println("> typing $login and its password, pressing ${activity.getString(R.string.wd_enter)}")
        activity.findViewById<TextView>(R.id.tieLogin).text = login
        activity.findViewById<TextView>(R.id.tiePassword).text = System.getProperty("password", "")
        activity.findViewById<View>(R.id.btLogin).performClick()
        StandIn.until { destination(activity) == R.id.UIHome || activity.findViewById<View>(R.id.tvMessage)?.isShown == true }
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<UIChangePassword>().firstOrNull()
        if (dialog != null) {
            show(dialog.requireDialog().window!!.decorView, "change-password")
            System.getProperty("newPassword")?.let { newPassword ->
                println("> typing the new password twice, pressing ${activity.getString(R.string.wd_change_password)}")
                val view = dialog.requireView()
                view.findViewById<View>(R.id.btNext).performClick()
                StandIn.until { view.findViewById<View>(R.id.tieNewPassword) != null }
                view.findViewById<TextView>(R.id.tieNewPassword).text = newPassword
                view.findViewById<TextView>(R.id.tieConfirmPassword).text = newPassword
                view.findViewById<View>(R.id.btChange).performClick()
                StandIn.until { dialog.viewModel.result.value != null }
                StandIn.until { view.findViewById<View>(R.id.btDone)?.getGlobalVisibleRect(Rect()) == true }
                show(dialog.requireDialog().window!!.decorView, "password-changed")
                println("> pressing ${activity.getString(R.string.gotit)}")
                view.findViewById<View>(R.id.btDone).performClick()
            }
        }
        show(activity.window.decorView, if (destination(activity) == R.id.UIHome) "home" else "login-refused")

        if (System.getProperty("logoff") != null && destination(activity) == R.id.UIHome) {
            val port = server.localPort
            server.close()
            val without = Files.createTempFile("monitoring", ".txt")
            Files.write(without, Files.readAllLines(data).filter { !it.startsWith("user;") || it.split(";")[2] != login })
            server = MonitoringServer.start(port, without)
            println("> the stand-in restarted without $login; the app is reopened")
            controller.pause().resume()
            StandIn.until { ShadowDialog.getLatestDialog()?.isShowing == true }
            val notFound = ShadowDialog.getLatestDialog() as AlertDialog
            show(notFound.window!!.decorView, "user-not-found")
            println("> pressing ${activity.getString(R.string.gotit)}")
            notFound.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
            StandIn.until { destination(activity) == R.id.UILogin && activity.findViewById<View>(R.id.btLogin)?.isShown == true }
            show(activity.window.decorView, "logged-off")
        }
        server.close()
    }

    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Prints the texts a window shows and saves it as target/[name].png. */
    private fun show(root: View, name: String) {
        // Animations run on the frame clock, which moves only when told; motion layouts move as they are drawn
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        repeat(20) {
            root.draw(Canvas(bitmap))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        println("--- $name")
        texts(root).forEach { println(it) }
        root.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved as target/$name.png")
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
        !view.isShown || !view.getGlobalVisibleRect(Rect()) || view.width == 0 || view.height == 0 -> emptyList()
        view is EditText && view.transformationMethod is PasswordTransformationMethod && view.length() > 0 -> listOf("•".repeat(view.length()))
        view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrEmpty() }.map { it.toString() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
