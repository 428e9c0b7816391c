package com.dorreto.monimobile

import MonitoringServer
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.firebase.MoniFirebaseService
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.task.SaveSurveyPhotoTask
import com.dorreto.monimobile.view.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.util.zip.ZipInputStream
import java.net.ServerSocket
import java.nio.file.Path
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/**
 * The user's steps, split by ';', each on the window on top (a dialog before the screen), then waiting until the app
 * is idle, printing the window's texts and saving it as target/NN-<step>.png. A step that finds nothing to act on
 * prints the window and fails, naming the step.
 *
 * User steps: `tap <text>`, `long <text>`, `hold <text>`, `type <hint>=<value>`, `swipe <text> left|right`, `scroll <text>`,
 * `drag <text> to <text>`, `menu <title>`, `back`, `tab <title>`. Host steps (what the device or the server does): `restart`,
 * `server-restart`, `server-open <port>`, `open <uri>`, `rotate`, `camera <colour>`, `gallery <colour>`, `location <latitude>,<longitude>`,
 * `permission <name>[,<name>] grant|deny`, `push title=<title>,body=<body>[,code=<message code>][,channel=<channel id>]`, `home`,
 * `boot`, `time <seconds>`, `former-data <login>`, `bluetooth on|off`, `beacon <address> [press]`.
 */
class Steps(var controller: ActivityController<MainActivity>, var server: ServerSocket, private val data: Path = Paths.get("stubs/monitoring.txt")) {
    val activity: MainActivity get() = controller.get()
    private var count = 0
    private var toasts = 0
    private var inserts = 0
    private var notifications = 0
    private var servicesStarted = 0
    private val bluetooth = HostBluetooth()
    /** The text of the row the last step's swipe left open, and the spot where it was. */
    private var swiped: Pair<String, FloatArray>? = null

    /** The apps this one started, as [shared] tells them. */
    val started = mutableListOf<String>()

    fun run(steps: String) = steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
        println("> $step")
        val verb = step.substringBefore(' ')
        val arg = step.substringAfter(' ', "").trim()
        val done = user(verb, arg) || host(verb, arg)
        if (!done) {
            texts(top()).forEach { println(it) }
            throw AssertionError("Step '$step' found nothing to act on")
        }
        idle()
        show(String.format("%02d-%s", ++count, step.replace(Regex("[^A-Za-z0-9]+"), "-").trim('-')))
    }

    /** What an app started by this one gets: the intent and its extras, or a shared file's name and, for a zip, its entries. */
    private fun shared(started: Intent): String {
        val intent = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
        val file = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            ?: return "$started " + started.extras?.keySet()?.associateWith { k -> started.extras?.get(k) }
        val entries = ZipInputStream(activity.contentResolver.openInputStream(file)).use { zip ->
            generateSequence { zip.nextEntry?.name }.toList()
        }
        return "${intent.action} ${file.lastPathSegment} $entries"
    }

    /** What the user does on the window on top; false when nothing there fits. */
    private fun user(verb: String, arg: String): Boolean {
        val root = top()
        val open = swiped.also { swiped = null }
        return when (verb) {
            // A row of a list dialog (a spinner's choices) is clicked through its list
            // On the row the swipe just before left open, the finger lands on the button it uncovered
            "tap" -> open?.takeIf { it.first.equals(arg, true) }?.let { touch(root, it.second) } != null ||
                find(root, arg) { clickable(it) != null || it.parent is ListView }?.let { view ->
                (view.parent as? ListView)?.let { it.performItemClick(view, it.getPositionForView(view), 0) }
                    ?: clickable(view)?.performClick()
            } != null
            "long" -> clickable(find(root, arg) { clickable(it) != null })?.performLongClick() != null
            "hold" -> clickable(find(root, arg) { clickable(it) != null })?.let { hold(root, it) } != null
            "type" -> {
                val field = find(root, arg.substringBefore('=')) { it is EditText || it is TextInputLayout }
                val edit = field as? EditText ?: (field as? TextInputLayout)?.editText ?: return false
                edit.requestFocus()
                edit.setText(arg.substringAfter('='))
                true
            }
            "swipe" -> find(root, arg.substringBeforeLast(' '))?.let { swipe(root, it, arg.endsWith("right")) }
                ?.also { swiped = arg.substringBeforeLast(' ') to it } != null
            // The finger moves a list up until the row showing the text is in sight
            "scroll" -> views(root).filterIsInstance<RecyclerView>().filter { visible(it) }.any { list ->
                generateSequence { list.scrollBy(0, list.height / 2); list.layout(list.left, list.top, list.right, list.bottom) }.take(10)
                    .firstOrNull { find(list, arg) != null } != null || find(list, arg) != null
            }
            "drag" -> find(root, arg.substringBefore(" to "))?.let { from -> find(root, arg.substringAfter(" to "))?.let { drag(root, from, it) } } != null
            "menu" -> (views(root).filterIsInstance<Toolbar>().map { it.menu }.firstNotNullOfOrNull { menu ->
                (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.isVisible && it.title.toString().equals(arg, true) }
                    ?.let { menu.performIdentifierAction(it.itemId, 0) }
            } ?: popupItem(arg)) != null
            "back" -> {
                val dialog = dialogs().lastOrNull()
                if (dialog != null) dialog.onBackPressed() else activity.onBackPressedDispatcher.onBackPressed()
                true
            }
            "tab" -> activity.findViewById<View>(R.id.tlBottomNavigation)?.takeIf { root == activity.window.decorView }
                ?.let { clickable(find(it, arg) { v -> clickable(v) != null }) }?.performClick() != null
            else -> false
        }
    }

    /**
     * What the device or the server does, never the app's code; false when the verb is none of these. Each host step
     * the app's jobs need (a location fix, a push, a permission's answer, ...) is a branch here.
     */
    private fun host(verb: String, arg: String): Boolean {
        when (verb) {
            // The app is closed and opened again; its process, as Android keeps it, holds what it held
            "restart" -> {
                closeApp()
                controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            }
            // The stand-in restarts on its port from its data file; its sessions are gone. The port is free once the
            // old socket's accept returns
            "server-restart" -> {
                val port = server.localPort
                server.close()
                val end = System.currentTimeMillis() + 10000
                var restarted: ServerSocket? = null
                while (restarted == null) restarted = runCatching { MonitoringServer.start(port, data) }
                    .getOrElse { if (System.currentTimeMillis() > end) throw it else Thread.sleep(50).let { null } }
                server = restarted
            }
            // A second stand-in listens on that port, from the same data file
            "server-open" -> MonitoringServer.start(arg.toInt(), data)
            // The device opens a link from another app: the app's activity starts with it in a task of its own
            "open" -> {
                closeApp()
                val link = Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
            }
            // The camera sees a plain colour (a name or #RRGGBB); the preview of the camera screen shown starts
            "camera" -> {
                HostCamera.color = Color.parseColor(arg)
                views(top()).filterIsInstance<TextureView>().forEach { HostCamera.showPreview(it) }
                HostCamera.answer(activity, MediaStore.ACTION_IMAGE_CAPTURE)
            }
            // The user picks a picture of a plain colour in the gallery the app opened
            "gallery" -> {
                HostCamera.color = Color.parseColor(arg)
                if (!HostCamera.answer(activity, Intent.ACTION_GET_CONTENT)) return false
            }
            // A fix "<latitude>,<longitude>" from the device's GPS, the location permission granted
            "location" -> HostLocation.fix(arg.substringBefore(',').trim().toDouble(), arg.substringAfter(',').trim().toDouble())
            // The user's answer to the system's request of permissions of one group (or their setting): "<name>[,<name>] grant|deny"
            "permission" -> HostLocation.answer(activity, arg.substringBefore(' ').split(',').map { "android.permission.$it" }, arg.endsWith("grant"))
            // A push from the messaging service; the stand-in first gets the message it announces for the user logged in
            "push" -> push(arg.split(',').associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() })
            // The device turns: the activity is made again, as the system makes it, from its saved state
            "rotate" -> controller.recreate()
            // The home key: the app goes to the background
            "home" -> controller.pause().stop()
            // The phone restarts: the app is closed and the system's boot broadcast goes out (`restart` opens the app)
            "boot" -> {
                closeApp()
                RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            }
            // Time passes on the device's clocks
            "time" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(arg.toLong()))
            // The former app's database, left by it logged in as that user
            "former-data" -> HostFormerApp.place(arg, data, server)
            // The phone's Bluetooth switched on or off
            "bluetooth" -> bluetooth.power(arg == "on")
            // A device advertises its beacon ("<address> press": its button pressed), heard by the scans running
            "beacon" -> bluetooth.beacon(arg.substringBefore(' '), arg.endsWith(" press"))
            else -> return false
        }
        return true
    }

    /** The app closed from whatever state it is in, its dialogs gone. */
    private fun closeApp() {
        val state = activity.lifecycle.currentState
        if (state == Lifecycle.State.DESTROYED) return
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
        controller.destroy()
        dialogs().forEach { it.dismiss() }
    }

    /**
     * The messaging service gets the push, the app in the foreground while its activity is resumed. Before, the stand-in
     * gets the message the push announces (code 100 unless given, the body its text) for the user logged in.
     */
    private fun push(fields: Map<String, String>) {
        CurrentSession.instance.idLogin()?.let {
            MonitoringServer.add(server, "message;$it;;${fields["code"] ?: 100};${fields["body"]};0${SimpleDateFormat("yyyyMMddHHmmss").format(Date())}00")
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        Robolectric.buildService(MoniFirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "monitoring")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", fields["title"])
            putString("gcm.n.body", fields["body"])
            fields["channel"]?.let { putString("gcm.n.android_channel_id", it) }
        }))
    }

    /** After a run, as for the next one: the app closed, the stand-in stopped, the stored session and what the process holds gone. */
    fun close() {
        closeApp()
        bluetooth.close()
        server.close()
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
        // A user-not-found run leaves the task busy
        GetPendingMessagesTask.instance.stop()
        GetPendingMessagesTask.instance.restoreFromStopped()
        SaveSurveyPhotoTask.instance.stop()
    }

    /** The item of the popup menu shown, chosen: its listener gets it and the popup closes. */
    private fun popupItem(title: String): Any? {
        val popup = ShadowPopupMenu.getLatestPopupMenu()?.takeIf { shadowOf(it).isShowing } ?: return null
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.firstOrNull { it.isVisible && it.title.toString().equals(title, true) } ?: return null
        shadowOf(popup).onMenuItemClickListener?.onMenuItemClick(item)
        popup.dismiss()
        return item
    }

    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.window?.decorView?.isAttachedToWindow == true }

    /** The window on top: the last dialog shown, else the activity's. */
    fun top(): View = dialogs().lastOrNull()?.window?.decorView ?: activity.window.decorView

    /** Waits until the main looper, the app's background threads and the stand-in's connections rest and the window stays the same. */
    fun idle() {
        val end = System.currentTimeMillis() + 20000
        var last = ""
        var still = 0
        while (still < 20 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            bluetooth.system()
            val now = dialogs().size.toString() + texts(top())
            still = if (now == last && !busy()) still + 1 else 0
            last = now
            Thread.sleep(10)
        }
    }

    private fun busy() = Thread.getAllStackTraces().keys.any {
        it.name.startsWith(MonitoringServer.THREAD) ||
            (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("arch_disk_io")) && it.state == Thread.State.RUNNABLE
    } || surveyPhotosWaiting()

    // The survey photos' task passes over its folder every few seconds, until it is empty
    private fun surveyPhotosWaiting() = SaveSurveyPhotoTask.instance.state.value == SaveSurveyPhotoTask.State.Running &&
        !File(activity.filesDir, "survey/waiting").list().isNullOrEmpty()

    /** Prints the texts of the window on top and saves it as target/[name].png. */
    fun show(name: String) {
        val root = top()
        // Animations run on the frame clock, which moves only when told; motion layouts move as they are drawn
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val dot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        repeat(20) {
            root.draw(Canvas(bitmap))
            // A canvas skips a motion layout of no size yet, where a device's renderer still draws it and so moves it
            views(root).filterIsInstance<MotionLayout>().filter { it.width == 0 || it.height == 0 }.forEach { it.draw(Canvas(dot)) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        println("--- $name")
        texts(root).forEach { println(it) }
        // What the app hands to the device: a toast, an image stored in the pictures, an activity started
        if (ShadowToast.shownToastCount() > toasts) println("(toast) " + ShadowToast.getTextOfLatestToast())
        toasts = ShadowToast.shownToastCount()
        shadowOf(activity.contentResolver).insertStatements.drop(inserts).forEach { println("(stored) ${it.uri} ${it.contentValues}") }
        inserts = shadowOf(activity.contentResolver).insertStatements.size
        generateSequence { shadowOf(activity).nextStartedActivity }.map { shared(it) }.forEach {
            started += it
            println("(started) $it")
        }
        val services = shadowOf(RuntimeEnvironment.getApplication()).allStartedServices
        services.drop(servicesStarted).forEach { println("(service) ${it.component?.shortClassName} ${it.action ?: ""}") }
        servicesStarted = services.size
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        posted.drop(notifications).forEach { println("(notification) ${it.channelId}: ${it.extras.getString("android.title")} - ${it.extras.getCharSequence("android.text")}") }
        notifications = posted.size
        root.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved as target/$name.png")
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (group.childCount - 1 downTo 0).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun visible(view: View) = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())

    private fun shows(view: View) = listOfNotNull((view as? TextView)?.text, (view as? TextView)?.hint, (view as? TextInputLayout)?.hint, view.contentDescription)

    /** The visible view on top (children drawn last first) that shows the text, hint or content description. */
    private fun find(root: View, text: String, kind: (View) -> Boolean = { true }) =
        views(root).firstOrNull { kind(it) && visible(it) && shows(it).any { s -> s.toString().trim().equals(text, true) } }

    private fun clickable(view: View?): View? = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }

    // The touch path: down on the row of its list, moves across most of its width, up; the spot where it started
    private fun swipe(root: View, view: View, right: Boolean): FloatArray {
        val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } ?: view
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val x = at[0] + row.width / 2f
        val y = at[1] + row.height / 2f
        val distance = row.width * 0.8f * if (right) 1 else -1
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 10L, action, x + distance * step / 10, y, 0).also {
            root.dispatchTouchEvent(it)
            it.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        return floatArrayOf(x, y)
    }

    /** A finger down and up on the spot (window coordinates). */
    private fun touch(root: View, at: FloatArray) {
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(start, start + 50, it, at[0], at[1], 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** A finger down on the row's handle (its image with a description), moved onto the far edge of the row of [target], lifted. */
    private fun drag(root: View, view: View, target: View) {
        fun row(v: View) = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } ?: v
        val handle = views(row(view)).firstOrNull { it !is TextView && it.contentDescription != null && visible(it) } ?: view
        fun center(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) }
        val (x, y) = center(handle).toList()
        // Past the middle of the target row: the finger ends on its far edge
        val to = IntArray(2).also { row(target).getLocationInWindow(it) }[1].let { if (it > y) it + row(target).height - 1f else it + 1f }
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 50L, action, x, y + (to - y) * step / 10, 0).also {
            root.dispatchTouchEvent(it)
            it.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
    }

    /** A finger held on the view for four seconds, then lifted. */
    private fun hold(root: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).also {
            root.dispatchTouchEvent(it)
            it.recycle()
        }
        touch(MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        touch(MotionEvent.ACTION_UP)
    }

    companion object {
        /** A fresh launch: the host's part ([Launcher.host]) and what a test puts [before] the app, the protocol version not yet fixed by a reply, then MainActivity. */
        fun start(server: ServerSocket, data: Path = Paths.get("stubs/monitoring.txt"), before: () -> Unit = {}): Steps {
            FirebaseApp.clearInstancesForTest()
            Launcher.host(server)
            before()
            StandIn.call { BackendCommand.setProtocolVersion(0) }
            return Steps(Robolectric.buildActivity(MainActivity::class.java).setup(), server, data)
        }

        fun texts(view: View): List<String> = when {
            !view.isShown || !view.getGlobalVisibleRect(Rect()) || view.width == 0 || view.height == 0 -> emptyList()
            view is EditText && view.transformationMethod is PasswordTransformationMethod && view.length() > 0 -> listOf("•".repeat(view.length()))
            view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrEmpty() }.map { it.toString() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> listOfNotNull(view.contentDescription?.toString()?.let { "[$it]" })
        }
    }
}
