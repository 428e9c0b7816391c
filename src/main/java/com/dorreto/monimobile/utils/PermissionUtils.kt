package com.dorreto.monimobile.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.permission.PermissionEducationKnown
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Checks and requests runtime permissions. Requests go through the activity registered with
 * [registerRequestPermission], one at a time. Whether a permission's education was shown is kept
 * in the database.
 */
object PermissionUtils {

    /**
     * [ShowEducation]: not granted, and the user should be told why it is needed. [Disabled]: not
     * granted, with no education to show (never asked, or refused for good).
     */
    enum class Result {
        Granted,
        ShowEducation,
        Disabled
    }

    private var activity: WeakReference<ComponentActivity>? = null
    private var launcher: ActivityResultLauncher<Array<String>>? = null
    private var pending: CompletableDeferred<Unit>? = null
    private val mutex = Mutex()

    /** Must run before the activity starts. */
    fun registerRequestPermission(activity: ComponentActivity) {
        this.activity = WeakReference(activity)
        launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pending?.complete(Unit)
        }
    }

    fun checkHardware(context: Context, feature: String) = context.packageManager.hasSystemFeature(feature)

    private fun result(context: Context, activity: Activity?, permission: String) = when {
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED -> Result.Granted
        activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> Result.ShowEducation
        else -> Result.Disabled
    }

    fun checkPermission(activity: Activity, permission: String, callback: (Result) -> Unit) {
        callback(result(activity, activity, permission))
    }

    fun checkPermissions(activity: Activity, permissions: List<String>, callback: (Map<String, Result>) -> Unit) {
        callback(permissions.associateWith { result(activity, activity, it) })
    }

    fun checkPermissionsForService(context: Context, permissions: List<String>, callback: (Map<String, Result>) -> Unit) {
        callback(permissions.associateWith { result(context, null, it) })
    }

    suspend fun requestPermission(permission: String): Result =
        requestPermissions(listOf(permission))[permission] ?: Result.Disabled

    /**
     * Asks the user for the permissions and returns the result of each. Without a registered
     * activity nothing is asked and each one is [Result.Disabled].
     */
    suspend fun requestPermissions(permissions: List<String>): Map<String, Result> = mutex.withLock {
        val activity = activity?.get()
        val launcher = launcher
        if (activity == null || launcher == null) return@withLock permissions.associateWith { Result.Disabled }
        val done = CompletableDeferred<Unit>()
        pending = done
        launcher.launch(permissions.toTypedArray())
        done.await()
        permissions.associateWith { result(activity, activity, it) }
    }

    /** True when the education of every one of the permissions was already shown. */
    suspend fun checkPermissionsIsKnown(permissions: List<String>): Boolean {
        val known = withContext(Dispatchers.IO) {
            AppDataBase.getInstance().permissionEducationKnownDao().getAll().filter { it.known }.map { it.name }
        }
        return known.containsAll(permissions)
    }

    suspend fun setPermissionsIsKnown(permissions: List<String>) {
        withContext(Dispatchers.IO) {
            val dao = AppDataBase.getInstance().permissionEducationKnownDao()
            val stored = dao.getAll().map { it.name }
            permissions.forEach {
                if (it in stored) dao.update(PermissionEducationKnown(it, true)) else dao.insert(PermissionEducationKnown(it, true))
            }
        }
    }
}
