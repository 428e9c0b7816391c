/*
 * Captures a photo and saves it, then writes the capture orientation into the EXIF data of a saved
 * JPEG. Any save error is reported on the main thread. Afterwards the taking-photo flag is cleared
 * and the trigger view is re-enabled, and the capture result is closed by use.
 */
package com.dorreto.monimobile.view.survey

import android.view.View
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.takeAndSavePhoto(camera: UISurveyCamera, view: View) {
    camera.takePhoto().use { result ->
        val deferred = async {
            saveCaptureResult(camera, result)
        }
        val fileResult = deferred.await()
        var errorMessage = ""
        // An error is reported only when no file came back, so a file returned together with an
        // error message is still treated as saved.
        if (fileResult.file == null && fileResult.errorMessage != null) {
            errorMessage = fileResult.errorMessage
        } else {
            val file = fileResult.file
            if (file != null && file.extension == "jpg") {
                val ei = ExifInterface(file.absolutePath)
                ei.setAttribute(ExifInterface.TAG_ORIENTATION, result.orientation.toString())
                ei.saveAttributes()
            }
        }
        if (errorMessage.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                reportCameraError(this, camera, errorMessage)
            }
        }
        camera._isTakingPhoto.set(false)
    }
    withContext(Dispatchers.Main) {
        enableAfterPost(view)
    }
}
