/*
 * Uploads survey photos that wait as files in the app's "survey/waiting" directory to the backend,
 * one at a time, while a user with the SurveyControl permission is logged in. One shared instance
 * comes from getInstance, and it must get a context supplier through initialize before start runs
 * its loop. Observers follow progress through the state and sending LiveData. start launches an IO
 * coroutine that scans the directory every five seconds, resizes and base64-encodes each photo,
 * sends it, and retries failed sends every second. The loop ends and state returns to Idle once no
 * login id is found, and stop cancels it at once.
 */
package com.dorreto.monimobile.task

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.survey.SurveyPhotoStatus
import com.dorreto.monimobile.serialization.survey.SurveyPhotoStatusMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.FileUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveSurveyPhotoTask {
    /**
     * Supplier set by initialize and read through requireContext each time a context is needed, so
     * it must be set before start launches the loop.
     */
    private var _context: (() -> Context)? = null
    private val _api: Api = FactoryApi.getApi()

    private var _job: Job? = null

    enum class State {
        Idle,
        Running
    }

    /**
     * Guards start so only one upload loop runs at a time. Like sending, it is written directly or
     * through withContext(Dispatchers.Main), because LiveData.value may only be set on the main
     * thread.
     */
    private var _state: MutableLiveData<State> = MutableLiveData(State.Idle)

    val state: LiveData<State>
        get() = _state

    private var _sending: MutableLiveData<Boolean> = MutableLiveData(false)

    val sending: LiveData<Boolean>
        get() = _sending

    /**
     * Throws NullPointerException if initialize has not been called yet.
     */
    private fun requireContext(): Context {
        return _context!!.invoke()
    }

    /**
     * Returns null only when filesDir is null. The result ends with a slash, ready for
     * FileUtils.getDirectoryFiles.
     */
    private fun getPath(): String? {
        return requireContext().filesDir?.path?.plus("/survey/waiting/")
    }

    /**
     * Assigns only when the flag changes, so observers are not notified again with the same value.
     * Callers must be on the main thread.
     */
    internal fun sending(sending: Boolean) {
        if (_sending.value != sending) {
            _sending.value = sending
        }
    }

    /**
     * Returns false while no session or permissions are loaded.
     */
    private fun hasSurveyControlPermission(): Boolean {
        return CurrentSession.getInstance().sessionAndPermissions.value?.hasPermission(Permission.Type.SurveyControl)
            ?: false
    }

    /**
     * Cancellation takes effect at the loop's next suspension point (delay, await or withContext).
     * State is reset here directly so that start can launch a fresh loop right away.
     */
    fun stop() {
        _job?.cancel()
        _job = null
        _state.value = State.Idle
        _sending.value = false
    }

    /**
     * Does nothing without the SurveyControl permission or while a loop is already running. Must
     * be called on the main thread because it writes LiveData values.
     */
    fun start() {
        LogInFile.execute("SaveSurveyPhotoTask: start()")

        if (hasSurveyControlPermission()) {
            LogInFile.execute("SaveSurveyPhotoTask: checking _state.value(${_state.value})")

            if (_state.value === State.Idle) {
                _state.value = State.Running
                _sending.value = false

                // Each start creates a new scope; the job is the only handle kept, and stop uses
                // it.
                _job = CoroutineScope(Dispatchers.IO).launch {
                    do {
                        // The session LiveData is read on Main. A null idLogin here ends the outer
                        // loop after this pass.
                        var idLogin = withContext(Dispatchers.Main) {
                            CurrentSession.getInstance().sessionAndPermissions.value?.session?.idLogin
                        }

                        LogInFile.execute("SaveSurveyPhotoTask: obtained idLogin($idLogin)")

                        if (idLogin != null) {
                            // id keeps the login id captured at the start of the pass. Retries
                            // refresh idLogin only to decide whether to continue, and every upload
                            // still sends id.
                            val id = idLogin
                            val path = getPath()

                            if (path != null) {
                                val files = FileUtils.getDirectoryFiles(path)
                                if (files != null) {
                                    LogInFile.execute("SaveSurveyPhotoTask: ${files.size} pending files in directory")

                                    if (files.isNotEmpty()) {
                                        // The sending flag is raised only when there are files. It
                                        // is lowered again after the pass at the end of the outer
                                        // loop.
                                        withContext(Dispatchers.Main) { sending(true) }

                                        for(file in files) {
                                            // idLogin can turn null only through the refresh after
                                            // a failed send; the remaining files then stay on
                                            // disk.
                                            if (idLogin == null) break
                                            val fileName = file.name
                                            // For example, "123.jpg" gives 123. A name such as
                                            // "abc.jpg" gives null, so that file is skipped and
                                            // left in place.
                                            val fileNameWithoutExtension = fileName.replace(".jpg", "").toLongOrNull() ?: continue
                                            LogInFile.execute("SaveSurveyPhotoTask: extracted Id from file - ${fileNameWithoutExtension}")

                                            // Files with a non-positive id are deleted
                                            if (fileNameWithoutExtension > 0) {
                                                LogInFile.execute("SaveSurveyPhotoTask: BitmapUtils.resizeBitmapFromUri")
                                                // Suspends until the resize callback delivers a
                                                // bitmap. A null result is treated as unreadable,
                                                // and the file is deleted below.
                                                val bitmap = suspendCoroutine<Bitmap?> { continuation ->
                                                    BitmapUtils.resizeBitmapFromUri(
                                                        requireContext(),
                                                        Uri.fromFile(file),
                                                        BitmapUtils.BitmapCallbackHandler { bmp ->
                                                            continuation.resume(bmp)
                                                        }
                                                    )
                                                }

                                                LogInFile.execute("SaveSurveyPhotoTask: checking bitmap != null (${bitmap != null})")

                                                if (bitmap != null) {
                                                    var tryAgain: Boolean

                                                    // Retries the same file until it is settled or the
                                                    // session disappears.
                                                    do {
                                                        tryAgain = false

                                                        LogInFile.execute("SaveSurveyPhotoTask: calling api.saveSurveyPhotoAsync(${id}, ${fileNameWithoutExtension}, base64)")
                                                        // The bitmap is re-encoded to base64 on every
                                                        // attempt.
                                                        val result =
                                                            _api.saveSurveyPhotoAsync(
                                                                id,
                                                                fileNameWithoutExtension,
                                                                Base64Utils.encode(bitmap)
                                                            ).await()

                                                        LogInFile.execute("SaveSurveyPhotoTask: api.saveSurveyPhotoAsync response ${result::class.java.simpleName}")

                                                        // Any result other than Success, such as a transport
                                                        // or server failure, leads to a retry.
                                                        if (result is BackendCommand.Result.Completed.Success) {
                                                            LogInFile.execute("SaveSurveyPhotoTask: api.saveSurveyPhotoAsync success hasContent ${result.hasContent}")

                                                            // A Success without content neither deletes nor
                                                            // retries, so the file stays and is sent again on
                                                            // the next scan.
                                                            if (result.hasContent) {
                                                                val photoStatus = SurveyPhotoStatusMarshaller().marshal(
                                                                    result.bytes,
                                                                    result.versionRead
                                                                )
                                                                LogInFile.execute("SaveSurveyPhotoTask: api.saveSurveyPhotoAsync photoStatus.status ${photoStatus.status}")

                                                                // Only OtherError is retried. Every other status
                                                                // counts as handled, and the file is removed.
                                                                if (photoStatus.status == SurveyPhotoStatus.Status.OtherError) {
                                                                    tryAgain = true
                                                                } else {
                                                                    FileUtils.deleteFile(file.path)
                                                                }
                                                            }
                                                        } else {
                                                            tryAgain = true
                                                        }

                                                        LogInFile.execute("SaveSurveyPhotoTask: checking tryAgain ($tryAgain)")
                                                        if (tryAgain) {
                                                            // Waits one second between attempts. Re-reading the
                                                            // login id lets a logout stop the retries.
                                                            delay(1000)
                                                            idLogin = withContext(Dispatchers.Main) {
                                                                CurrentSession.getInstance().sessionAndPermissions.value?.session?.idLogin
                                                            }
                                                        }

                                                        LogInFile.execute("SaveSurveyPhotoTask: do..while (tryAgain: $tryAgain, idLogin: $idLogin)")
                                                    } while (tryAgain && idLogin != null)
                                                } else {
                                                    LogInFile.execute("SaveSurveyPhotoTask: else bitmap null - deleting file")
                                                    FileUtils.deleteFile(file.path)
                                                }
                                            } else {
                                                LogInFile.execute("SaveSurveyPhotoTask: else photoId > 0 - deleting file")
                                                FileUtils.deleteFile(file.path)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Runs after every pass, including passes with no files or no directory.
                        withContext(Dispatchers.Main) { sending(false) }

                        // Five seconds between directory scans.
                        delay(5000)

                        LogInFile.execute("SaveSurveyPhotoTask: do..while (idLogin: $idLogin)")
                    } while (idLogin != null)

                    // Reached only when the outer loop ends because idLogin was null, so a later
                    // start can launch the loop again.
                    withContext(Dispatchers.Main) { _state.value = State.Idle }
                }
            }
        }
    }

    companion object {
        private var _instance: SaveSurveyPhotoTask? = null
        val instance: SaveSurveyPhotoTask @JvmName("instance") get() = getInstance()

        /**
         * Creates the instance lazily under the companion's lock, so concurrent callers get the
         * same object.
         */
        fun getInstance(): SaveSurveyPhotoTask {
            synchronized(this) {
                if (_instance == null) {
                    _instance = SaveSurveyPhotoTask()
                }
                return _instance!!
            }
        }
    }

    /**
     * Takes a supplier instead of a Context, so the context is looked up each time it is used.
     */
    fun initialize(context: () -> Context) {
        _context = context
    }
}
