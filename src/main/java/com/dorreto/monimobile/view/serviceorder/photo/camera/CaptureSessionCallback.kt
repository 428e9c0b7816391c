/*
 * Bridges camera2's session setup callback to a suspended coroutine. A configured session resumes
 * the continuation with that session, and a failed configuration resumes it with a
 * RuntimeException naming the device's id.
 */
package com.dorreto.monimobile.view.serviceorder.photo.camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes with the session once it is configured, or with the failure. */
class CaptureSessionCallback(
    private val continuation: Continuation<CameraCaptureSession>,
    private val device: CameraDevice
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) = continuation.resume(session)

    /**
     * The device is kept only so this failure message can name its id.
     */
    override fun onConfigureFailed(session: CameraCaptureSession) =
        continuation.resumeWithException(RuntimeException("Camera ${device.id} session configuration failed"))
}
