package com.dorreto.monimobile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.util.Size
import android.view.Surface
import android.view.TextureView
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers

/**
 * The device's camera, the host's part: a back and a front camera, a preview surface, and a capture that hands the
 * image reader a plain JPEG picture of the colour given; the camera app and the gallery answer with one too. Tests that take pictures list its shadows in their @Config.
 */
object HostCamera {
    /** The colour of the next pictures (ARGB). */
    var color = Color.GRAY

    private val size = Size(640, 480)

    // The camera's own format numbers: JPEG pictures, and the previews a SurfaceTexture takes
    private const val BLOB = 0x21
    private const val IMPLEMENTATION_DEFINED = 0x22

    /** Offers the two cameras (ids "0" back and "1" front), each taking JPEG pictures and previews of 640x480. */
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        val manager = Shadow.extract<ShadowCameraManager>(app.getSystemService(CameraManager::class.java))
        listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT).forEach { (id, facing) ->
            if (id in app.getSystemService(CameraManager::class.java).cameraIdList) return@forEach
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
                set(CameraCharacteristics.LENS_FACING, facing)
                set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
                set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false)
                set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(BLOB, size).addOutputSize(IMPLEMENTATION_DEFINED, size).build())
            }
            manager.addCamera(id, characteristics)
        }
    }

    /** The display's part: the preview's surface exists and its view is told so. */
    fun showPreview(view: TextureView) {
        val texture = SurfaceTexture(0)
        ReflectionHelpers.setField(view, "mSurface", texture)
        view.surfaceTextureListener?.onSurfaceTextureAvailable(texture, view.width, view.height)
    }

    /**
     * The camera app's or the gallery's answer to the app's pending request (ACTION_IMAGE_CAPTURE: a small picture of the
     * colour; ACTION_GET_CONTENT: a file holding it); false when the app asked for none.
     */
    fun answer(activity: Activity, action: String): Boolean {
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == action } ?: return false
        val picture = Bitmap.createBitmap(size.width / 4, size.height / 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val data = if (action == MediaStore.ACTION_IMAGE_CAPTURE) Intent().putExtra("data", picture)
            else Intent().setData(Uri.fromFile(File(activity.cacheDir, "gallery.jpg").apply { writeBytes(jpeg()) }))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
        return true
    }

    private fun jpeg(): ByteArray {
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** The image reader of the capture's picture, drawn on its surface as the camera would. */
    @Implements(ImageReader::class)
    class Reader : ShadowImageReader()

    /** The JPEG of the colour, in one plane. */
    @Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
    class ReaderImage : ShadowImageReader.ShadowSurfaceImage() {
        private val jpegPlanes: Array<Image.Plane> by lazy {
            val buffer = ByteBuffer.wrap(jpeg())
            arrayOf(object : Image.Plane() {
                override fun getRowStride() = 0
                override fun getPixelStride() = 0
                override fun getBuffer() = buffer
            })
        }

        @Implementation
        protected fun getPlanes(): Array<Image.Plane> = jpegPlanes
    }

    /** A still capture posts the picture to its target's reader, then tells the callback, with the picture's time. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    class CaptureSession : ShadowCameraCaptureSessionImpl() {
        @RealObject
        private lateinit var session: CameraCaptureSession

        @Implementation
        override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            @Suppress("UNCHECKED_CAST")
            val surface = (ReflectionHelpers.getField<Any>(request, "mSurfaceSet") as Collection<Surface>).first()
            val reader = ReflectionHelpers.getField<ShadowImageReader>(surface, "this$0")
            (handler ?: Handler(android.os.Looper.getMainLooper())).post {
                callback?.onCaptureStarted(session, request, 0, 1)
                surface.unlockCanvasAndPost(surface.lockCanvas(null))
                val time = ReflectionHelpers.getField<AtomicLong>(reader, "imageCount").get()
                callback?.onCaptureCompleted(session, request,
                    TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, time).build())
            }
            return 1
        }
    }
}
