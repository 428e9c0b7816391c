/*
 * Bridges camera2 open callbacks to a suspended coroutine: a successful open resumes it with the
 * device, and an error resumes it with an exception. On disconnect or error, the device is stored
 * on the camera fragment and closed.
 */
package com.dorreto.monimobile.view.survey

import android.hardware.camera2.CameraDevice
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CameraOpenStateCallback(
    private val cont: CancellableContinuation<CameraDevice>,
    private val camera: UISurveyCamera,
    private val cameraId: String
) :
    CameraDevice.StateCallback() {

    override fun onOpened(device: CameraDevice) = cont.resume(device)

    override fun onDisconnected(device: CameraDevice) {
        camera.requireActivity().finish()
        camera._cameraDevice = device
        camera._cameraDevice?.close()
    }

    override fun onError(device: CameraDevice, error: Int) {
        val msg = when (error) {
            ERROR_CAMERA_DEVICE -> "Fatal (device)"
            ERROR_CAMERA_DISABLED -> "Device policy"
            ERROR_CAMERA_IN_USE -> "Camera in use"
            ERROR_CAMERA_SERVICE -> "Fatal (service)"
            ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
            else -> "Unknown"
        }
        val exc = RuntimeException("Camera $cameraId error: ($error) $msg")
        // Resuming a continuation that has already resumed or been cancelled would throw, so the
        // exception is delivered only while the caller is still waiting.
        if (cont.isActive)
            cont.resumeWithException(exc)
        camera._cameraDevice = device
        camera._cameraDevice?.close()
    }
}
