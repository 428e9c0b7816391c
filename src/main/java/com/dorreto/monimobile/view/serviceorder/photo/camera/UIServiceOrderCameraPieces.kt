package com.dorreto.monimobile.view.serviceorder.photo.camera

import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.media.Image
import android.media.ImageReader
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderCameraBase
import com.dorreto.monimobile.view.survey.UISurveyCamera
import java.util.concurrent.ArrayBlockingQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/*
 * The pieces the service order's camera hands to Camera2: the states of the flash and of the
 * camera in use (the survey camera's), the session's, the image reader's and the timeout's
 * callbacks, and the handler of the photo read back from its file.
 */

typealias FlashState = UISurveyCamera.FlashState

typealias CameraId = UISurveyCamera.CameraId

/** Resumes with the session once it is configured, or with the failure. */
class CaptureSessionCallback(
    private val continuation: Continuation<CameraCaptureSession>,
    private val device: CameraDevice
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) = continuation.resume(session)

    override fun onConfigureFailed(session: CameraCaptureSession) =
        continuation.resumeWithException(RuntimeException("Camera ${device.id} session configuration failed"))
}

/** Queues each image the reader gets. */
class ImageAvailableListener(private val queue: ArrayBlockingQueue<Image>) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        reader.acquireNextImage()?.let { queue.add(it) }
    }
}

/** Ends the wait for the capture's image with the exception. */
class TimeoutRunnable(private val continuation: Continuation<*>, private val exception: Exception) : Runnable {
    override fun run() = continuation.resumeWith(Result.failure(exception))
}

/** Shows the photo just saved on the camera's screen. */
class ResizeCallbackHandler(private val camera: UIServiceOrderCameraBase) : BitmapUtils.BitmapCallbackHandler {
    override fun onSuccess(bitmap: Bitmap?) = camera.showPicture(bitmap)
}
