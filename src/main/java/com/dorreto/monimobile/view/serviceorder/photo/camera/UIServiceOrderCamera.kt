/*
 * Shows a live Camera2 preview in a texture view and captures still JPEG photos for a service
 * order, saving each to a file with an EXIF orientation tag. onConfigure picks the first camera id
 * and wires the error panel, onResume creates the two handler threads, and onStart starts the
 * camera either directly or once the preview texture becomes available. initializeCamera opens the
 * device, sizes an ImageReader, builds a session over the preview and reader surfaces, starts the
 * repeating preview, and then wires the flash and shutter buttons. The shutter path runs
 * takePhoto, which waits for the image whose timestamp matches the capture, then saveResult, then
 * the EXIF write. Two atomic flags, _isInitializingCamera and _isTakingPhoto, keep camera
 * switching, initialization and capture from overlapping.
 */
package com.dorreto.monimobile.view.serviceorder.photo.camera

import android.annotation.SuppressLint
import android.content.ContentValues.TAG
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageButton

import androidx.annotation.RequiresApi
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ui.camera.AutoFitTextureView
import com.dorreto.monimobile.ui.camera.computeExifOrientation
import com.dorreto.monimobile.ui.camera.computeFrontalExifOrientation
import com.dorreto.monimobile.ui.camera.getPreviewOutputSize
import com.dorreto.monimobile.ui.camera.OrientationLiveData
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderCameraBase

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Builds on UIServiceOrderCameraBase and calls its members onConfigure, onViewClick, onBackButton,
 * getPath, hasFrontalCamera and hasFlashHardware, whose code is not part of this class.
 */
class UIServiceOrderCamera : UIServiceOrderCameraBase() {

    companion object {
        /**
         * Bundles the camera id, its characteristics and the output format for the ImageReader;
         * both places that build one here pass ImageFormat.JPEG, which is a format saveResult
         * accepts.
         */
        class Camera(val id: String, val characteristics: CameraCharacteristics, val format: Int)

        /**
         * The same number sets the ImageReader's maximum image count and the capacity of the
         * per-photo queue in takePhoto, so the queue can hold as many images as the reader can
         * have outstanding.
         */
        private const val IMAGE_BUFFER_SIZE: Int = 3
        /**
         * After a capture completes, a TimeoutRunnable is posted on the image reader handler with
         * this delay of 5000 ms and is removed only once the matching image has been dequeued.
         */
        private const val IMAGE_CAPTURE_TIMEOUT_MILLIS: Long = 5000

        /**
         * Pairs the captured Image with its metadata, the EXIF orientation value and the reader
         * format; being Closeable lets the shutter listener's use block close the image after
         * saving, which frees a slot in the ImageReader.
         */
        data class CombinedCaptureResult(
            val image: Image,
            val metadata: CaptureResult? = null,
            val orientation: Int,
            val format: Int
        ) : Closeable {
            override fun close() = image.close()
        }

        private const val THREAD_CAM = "CAMThread"
        private const val THREAD_IMG = "IMGThread"

        /**
         * Length of time the white overlay stays on screen after a capture starts.
         */
        private const val ANIMATION_FAST_MILLIS = 50L
    }

    /**
     * Set in onConfigure and replaced on each camera switch; onViewCreated reads its
     * characteristics, so it must be assigned before that line runs or the lateinit access throws.
     */
    private lateinit var _camera: Camera
    /**
     * Assigned by initializeCamera and by onDisconnected; every close site checks isInitialized
     * first because the device may never have been opened.
     */
    private lateinit var _cameraDevice: CameraDevice

    /**
     * These thread and handler references exist only between onResume (startThread) and onPause or
     * onViewClick (stopThread); while null, Camera2 calls that take a handler deliver their
     * callbacks on the calling thread's looper.
     */
    private var _cameraThread : HandlerThread? = null
    private var _cameraHandler : Handler? = null
    private var _imageReaderThread : HandlerThread? = null
    private var _imageReaderHandler : Handler? = null

    private lateinit var _cameraManager : CameraManager
    private lateinit var _previewSurface : Surface
    private lateinit var _session: CameraCaptureSession
    private lateinit var _imageReader: ImageReader
    private lateinit var _relativeOrientation: OrientationLiveData

    /**
     * Taken from FLASH_INFO_AVAILABLE during initialization; together with flashState it decides
     * whether a still capture asks for the torch.
     */
    private var isSupportedFlashMode = false
    /**
     * Toggled by the flash button and reset to off when the camera is switched.
     */
    private var flashState: FlashState = FlashState.off

    /**
     * Chooses the cameraIdList index on a switch (1 for front, 0 for back) and, for front, the
     * frontal EXIF orientation function in takePhoto.
     */
    var actualCameraId: CameraId = CameraId.back

    /**
     * Set before initializeCamera is posted so the surface listener, onStart and the switch button
     * do not queue a second initialization; cleared on each failure path and at the end of the
     * init coroutine.
     */
    private val _isInitializingCamera = AtomicBoolean(false)
    /**
     * Set when the shutter is pressed and cleared after the save or on failure; the switch button
     * does nothing while it is true.
     */
    val _isTakingPhoto = AtomicBoolean(false)

    //region Camera configuration
    /** Preview Listener, init sessionCamera and assign it to Surface */
    private val _previewCameraListener = object : TextureView.SurfaceTextureListener {
        // Size changes are ignored; the aspect ratio is set once when the texture first becomes
        // available.
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) { }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) { }

        // Returning true lets the TextureView release the SurfaceTexture itself once it is
        // destroyed.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // Picks a preview size for SurfaceTexture output from the display and the current
            // camera's characteristics, then fits the view's aspect ratio to it before the camera
            // is started.
            val previewSize = getPreviewOutputSize(
                requireView().findViewById<AutoFitTextureView>(R.id.previewCamera).display,
                _camera.characteristics,
                SurfaceTexture::class.java)
            requireView().findViewById<AutoFitTextureView>(R.id.previewCamera).setAspectRatio(
                previewSize.width,
                previewSize.height)

            // Only starts initialization if none is already running; post defers it to a later
            // main-thread message.
            if(!_isInitializingCamera.get()){
                _isInitializingCamera.set(true)
                view?.post { initializeCamera() }
            }
        }
    }

    /**
     * Flashes the overlay semi-transparent white (alpha 150 of 255) and clears it again after
     * ANIMATION_FAST_MILLIS; it is posted from the camera callback so that it runs on the main
     * thread.
     */
    private val flashingScreen by lazy {
        Runnable {
            requireView().findViewById<View>(R.id.overlay).background = ColorDrawable(Color.argb(150, 255, 255, 255))
            requireView().findViewById<View>(R.id.overlay).postDelayed(
                { requireView().findViewById<View>(R.id.overlay).background = null }, ANIMATION_FAST_MILLIS)
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shifts the shutter button left and up by the right and bottom system insets, e.g. a 48
        // px bottom navigation bar gives translationY -48, and then consumes those insets.
        requireView().findViewById<ImageButton>(R.id.ibTakePhoto).setOnApplyWindowInsetsListener { v, insets ->
            v.translationX = (-insets.systemWindowInsetRight).toFloat()
            v.translationY = (-insets.systemWindowInsetBottom).toFloat()
            insets.consumeSystemWindowInsets()
        }

        // Orientation of the camera means nothing to us, we need instead to know the orientation of the device
        // in relation with the camera sensor orientation so that way we can calculate with that the correct
        // exif orientation tag and not save it rotated
        _relativeOrientation = OrientationLiveData(requireContext(), _camera.characteristics).apply {
            // The observer only logs; takePhoto reads the current value directly, and observing
            // with viewLifecycleOwner keeps the LiveData active while the view is started.
            observe(
                viewLifecycleOwner,
                Observer { orientation -> Log.d(TAG, "Orientation changed: $orientation") })
        }
    }

    override fun onStart() {
        super.onStart()
        // If the texture survived a stop, the camera is initialized right away; otherwise the
        // listener starts it once the texture is available, so only one of the two paths runs per
        // start.
        if (requireView().findViewById<AutoFitTextureView>(R.id.previewCamera).isAvailable) {
            if(!_isInitializingCamera.get()){
                _isInitializingCamera.set(true)
                view?.post { initializeCamera() }
            }
        } else {
            requireView().findViewById<AutoFitTextureView>(R.id.previewCamera).surfaceTextureListener = _previewCameraListener
        }

        requireView().findViewById<ImageButton>(R.id.ibSwitchCamera).setOnClickListener {
            if(!_isInitializingCamera.get() && !_isTakingPhoto.get()){
                // Detach the listeners until the camera is initialized again
                requireView().findViewById<ImageButton>(R.id.ibTakePhoto).setOnClickListener(null)
                requireView().findViewById<ImageButton>(R.id.ibFlashlight).setOnClickListener(null)

                // The open device is closed before the other camera is chosen; initializeCamera
                // opens the new one.
                if (::_cameraDevice.isInitialized) _cameraDevice.close()

                // Change Camera Direction
                val i: Int = if(actualCameraId == CameraId.back) {
                    actualCameraId = CameraId.front
                    1
                } else {
                    actualCameraId = CameraId.back
                    0
                }

                // Cameras are picked by position in cameraIdList, e.g. switching from back opens
                // element 1 and switching from front opens element 0; onConfigure shows this
                // button only when the list has more than one id.
                val cameraId = _cameraManager.cameraIdList[i]
                val characteristics = _cameraManager.getCameraCharacteristics(_cameraManager.cameraIdList[i])
                _camera = Camera(cameraId, characteristics, ImageFormat.JPEG)

                //set flashlight and icon to off
                if(isSupportedFlashMode && flashState == FlashState.torch) {
                    // The new preview request is built without flash settings, so the torch state
                    // and icon are reset to off to match it.
                    requireView().findViewById<ImageButton?>(R.id.ibFlashlight)?.setImageResource(R.drawable.ic_flashlight_off)
                    flashState = FlashState.off
                }

                // The flag is set before the post so that a second tap is ignored until
                // initialization finishes.
                _isInitializingCamera.set(true)
                view?.post { initializeCamera() }
            }
        }
    }

    /**
     * The handler threads have already been stopped in onPause, which runs before this, so only
     * the device is closed here.
     */
    override fun onStop() {
        super.onStop()
        if (::_cameraDevice.isInitialized)
            _cameraDevice.close()
    }

    /**
     * Uses the first id in cameraIdList as the starting camera, matching the back default of
     * actualCameraId.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun onConfigure() {
        super.onConfigure()
        _cameraManager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager

        val cameraId = _cameraManager.cameraIdList[0]
        val characteristics = _cameraManager.getCameraCharacteristics(_cameraManager.cameraIdList[0])
        _camera = Camera(cameraId, characteristics, ImageFormat.JPEG)

        // Show switch camera button if more than one camera is available
        requireView().findViewById<ImageButton>(R.id.ibSwitchCamera).visibility =
            if(hasFrontalCamera() && _cameraManager.cameraIdList.size > 1) View.VISIBLE else View.INVISIBLE

        //region Camera Error Panel
        requireView().findViewById<MaterialButton?>(R.id.btServiceOrderCameraErrorRetry)?.setOnClickListener {
            // Retry hides the error panel, closes any open device and calls initializeCamera
            // directly rather than posting it.
            showCameraErrorMessage(false)
            if (::_cameraDevice.isInitialized)
                _cameraDevice.close()
            initializeCamera()
        }

        requireView().findViewById<MaterialButton?>(R.id.btServiceOrderCameraErrorClose)?.setOnClickListener {
            // Closing from the error panel goes through the base class's back handling.
            onBackButton()
        }
        //endregion
    }

    /**
     * New threads are created on each resume because stopThread quits them and clears the
     * references.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun onResume() {
        super.onResume()
        startThread()
    }

    override fun onPause() {
        stopThread()
        super.onPause()
    }

    /**
     * Background threads are stopped before the base class handles the click.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun onViewClick() {
        stopThread()
        super.onViewClick()
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @SuppressLint("MissingPermission")
    private fun initializeCamera() = lifecycleScope.launch(Dispatchers.Main) {
        var r1 = true
        try {
            // Open the selected camera
            _cameraDevice = openCamera(_cameraManager, _camera.id, _cameraHandler)

            // Wraps the preview texture in a Surface that serves as a session target and as the
            // only target of the repeating preview request.
            _previewSurface = Surface(requireView().findViewById<AutoFitTextureView>(R.id.previewCamera).surfaceTexture)

            // The !! throws if the stream map is missing, which the catch below turns into the
            // error panel.
            val stream = _camera.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            // Chooses the largest output size by pixel area, e.g. 4032x3024 (12,192,768) wins over
            // 3840x2160 (8,294,400); an empty list falls back to 800x600.
            val size: Size = stream.getOutputSizes(_camera.format).maxByOrNull { it.height * it.width } ?: Size(800, 600)
            // A reader left from an earlier camera or retry is closed before it is replaced.
            if (::_imageReader.isInitialized) _imageReader.close()
            _imageReader = ImageReader.newInstance(size.width, size.height, _camera.format, IMAGE_BUFFER_SIZE)

            // Creates list of Surfaces where the camera will output frames
            val targets = listOf(_previewSurface, _imageReader.surface)

            // Start a capture session using our open camera and list of Surfaces where frames will go
            _session = createCaptureSession(_cameraDevice, targets, _cameraHandler)
        } catch(e: Exception) {
            _isInitializingCamera.set(false)
            showCameraErrorMessage(true)
            Firebase.crashlytics.log("${this::class.simpleName}: initializeCamera - open cameraDevice error")
            Firebase.crashlytics.recordException(e)
            r1 = false
        }

        if(r1) {
            var r2 = true
            // Preview request repeated on the capture session so the preview stays enabled
            try {
                // The preview request targets only the preview surface; the reader surface
                // receives frames only from the still captures in takePhoto.
                val captureRequest = _cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(_previewSurface) }
                _session.setRepeatingRequest(captureRequest.build(), null, _cameraHandler)

                // Click listener fot flashlight
                requireView().findViewById<ImageButton>(R.id.ibFlashlight).setOnClickListener {
                    // switch off to on
                    if(flashState == FlashState.off){
                        // set replaces any earlier value for the same key, so after this block the
                        // builder holds CONTROL_AE_MODE_ON and FLASH_MODE_TORCH, and the same
                        // builder keeps them for later builds.
                        captureRequest.apply {
                            set(CaptureRequest.CONTROL_AE_MODE, CaptureResult.CONTROL_AE_MODE_ON)
                            set(CaptureRequest.FLASH_MODE, CaptureResult.FLASH_MODE_TORCH)

                            set(CaptureRequest.CONTROL_AE_MODE, CaptureResult.CONTROL_AE_MODE_ON)
                            set(CaptureRequest.FLASH_MODE, CaptureResult.FLASH_MODE_OFF)

                            set(CaptureRequest.CONTROL_AE_MODE, CaptureResult.CONTROL_AE_MODE_ON)
                            set(CaptureRequest.FLASH_MODE, CaptureResult.FLASH_MODE_TORCH)
                        }

                        // A new repeating request replaces the previous one, so the preview
                        // carries on with the torch on.
                        _session.setRepeatingRequest(captureRequest.build(), null, _cameraHandler)
                        requireView().findViewById<ImageButton>(R.id.ibFlashlight).setImageResource(R.drawable.ic_flashlight_on)
                        flashState = FlashState.torch
                    }else{
                        // Only FLASH_MODE is reset; the auto-exposure mode set when turning the
                        // torch on stays ON.
                        captureRequest.apply { set(CaptureRequest.FLASH_MODE, CaptureResult.FLASH_MODE_OFF) }
                        _session.setRepeatingRequest(captureRequest.build(), null, _cameraHandler)
                        requireView().findViewById<ImageButton>(R.id.ibFlashlight).setImageResource(R.drawable.ic_flashlight_off)
                        flashState = FlashState.off
                    }
                }
            } catch(e: Exception) {
                _isInitializingCamera.set(false)
                showCameraErrorMessage(true)
                Firebase.crashlytics.log("${this::class.simpleName}: initializeCamera - write captureRequest/session error")
                Firebase.crashlytics.recordException(e)
                r2 = false
            }

            if(r2) {
                // return has flash hardware and has flash
                try {
                    // A missing FLASH_INFO_AVAILABLE value counts as no flash.
                    isSupportedFlashMode = _camera.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                    // The button is shown only if both the base-class hardware check and the
                    // camera characteristic report a flash.
                    requireView().findViewById<ImageButton>(R.id.ibFlashlight).visibility =
                        if(!hasFlashHardware() || !isSupportedFlashMode) View.INVISIBLE else View.VISIBLE
                } catch(e: Exception) {
                    _isInitializingCamera.set(false)
                    showCameraErrorMessage(true)
                    Firebase.crashlytics.log("${this::class.simpleName}: initializeCamera - get has flash error")
                    Firebase.crashlytics.recordException(e)
                    r2 = false
                }

                if(r2) {
                    // The shutter is enabled and wired only after every stage has succeeded; a
                    // camera switch clears this listener until the next initialization.
                    requireView().findViewById<ImageButton>(R.id.ibTakePhoto).isEnabled = true
                    requireView().findViewById<ImageButton>(R.id.ibTakePhoto).setOnClickListener {
                        // Marks a capture as running so that the switch button ignores taps until
                        // the save finishes or fails.
                        _isTakingPhoto.set(true)

                        // Disable click listener to prevent multiple requests simultaneously in flight
                        it.isEnabled = false

                        // Perform the photo capture in a coroutine
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                            // use closes the image after saving, returning its buffer to the
                            // ImageReader even if saving throws.
                            takePhoto().use { result ->
                                // Save the result to disk
                                val file = saveResult(result)

                                // In order to properly save our exif orientation property we need this approach which explains
                                // why we do not use MediaStore API but instead simply save a file
                                if (file.extension == "jpg") {
                                    // saveResult names its file with a .jpg extension, so the
                                    // saved photo gets the computed orientation written into its
                                    // EXIF data.
                                    val exif = ExifInterface(file.absolutePath)
                                    exif.setAttribute(
                                        ExifInterface.TAG_ORIENTATION, result.orientation.toString()
                                    )
                                    exif.saveAttributes()
                                }

                                _isTakingPhoto.set(false)
                            }
                            } catch (e: Exception) {
                                // On any capture, save or EXIF failure the flag is cleared and the
                                // button is still re-enabled below.
                                Log.e(TAG, "Unable to take photo", e)
                                Firebase.crashlytics.recordException(e)
                                _isTakingPhoto.set(false)
                            }

                            // Re-enable click listener after photo is taken
                            it.post { it.isEnabled = true }
                        }
                    }
                }
            }
        }
        // Reached after both success and failure, so the flag is cleared either way.
        _isInitializingCamera.set(false)
    }

    //region CameraDevice.openCamera
    /**
     * Opens the camera and resumes with the opened [CameraDevice] once the camera is actually open,
     * or with an exception if the camera reports an error.
     * @param manager
     * @param cameraId
     * @param handler
     * @return
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @SuppressLint("MissingPermission")
    private suspend fun openCamera(manager: CameraManager, cameraId: String, handler: Handler? = null):
            CameraDevice = suspendCancellableCoroutine { continuation ->
            // Open the selected camera
        manager.openCamera(cameraId, object : CameraDevice.StateCallback() {

            // Resumes the suspended openCamera call with the device once it is actually open.
            override fun onOpened(device: CameraDevice) {
                continuation.resume(device)
            }

            // A disconnect finishes the hosting activity and closes the device it reports.
            override fun onDisconnected(device: CameraDevice) {
                requireActivity().finish()

                _cameraDevice = device
                _cameraDevice.close()
            }

            override fun onError(device: CameraDevice, error: Int) {
                // Turns the Camera2 error code into readable text for the exception message.
                val msg = when(error) {
                    CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "Fatal (device)"
                    CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "Device policy"
                    CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "Camera in use"
                    CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "Fatal (service)"
                    CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
                    else -> "Unknown"
                }
                val exc = RuntimeException("Camera $cameraId error: ($error) $msg")
                // The isActive check stops a second resume, e.g. an error arriving after onOpened
                // already resumed, which would otherwise throw.
                if (continuation.isActive) continuation.resumeWithException(exc)
            }
        }, handler)
    }
    //endregion

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun createCaptureSession(
        device: CameraDevice,
        targets: List<Surface>,
        handler: Handler? = null
    ): CameraCaptureSession = suspendCoroutine { continuation ->

        // Creates a capture session using the predefined targets, and defines a session state callback which resumes
        // the coroutine once the session is configured
        device.createCaptureSession(targets, CaptureSessionCallback(continuation, device), handler)
    }

    // region Capture
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun takePhoto(): CombinedCaptureResult = suspendCoroutine { cont ->
        // Flush any images left in the image reader
        @Suppress("ControlFlowWithEmptyBody")
        while (_imageReader.acquireNextImage()?.also { it.close() } != null) {    }

        // Start a new image queue
        val imageQueue = ArrayBlockingQueue<Image>(IMAGE_BUFFER_SIZE)
        // Each photo gets a fresh queue; the listener is registered on the image reader handler,
        // so images are delivered on that thread.
        _imageReader.setOnImageAvailableListener(ImageAvailableListener(imageQueue), _imageReaderHandler)

        // Compose a still capture request using the desired outputs
        val captureRequest = _session.device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            // The still request writes only to the reader surface and asks for the torch only when
            // flash is supported and switched on.
            addTarget(_imageReader.surface)

            // Sets flash mode if supported and activated
            if(isSupportedFlashMode && flashState == FlashState.torch) {
                set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
            }
        }

        // Capture the still image
        _session.capture(captureRequest.build(), object : CameraCaptureSession.CaptureCallback() {
            // Runs on the camera handler; the flash animation is posted to the preview view so it
            // runs on the main thread.
            override fun onCaptureStarted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                timestamp: Long,
                frameNumber: Long
            ) {
                super.onCaptureStarted(session, request, timestamp, frameNumber)
                requireView().findViewById<AutoFitTextureView>(R.id.previewCamera).post(flashingScreen)
            }

            override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult
            ) {
                super.onCaptureCompleted(session, request, result)
                // The sensor timestamp is what ties this result to the right image in the queue.
                val resultTimestamp = result[CaptureResult.SENSOR_TIMESTAMP]

                // Setup a timeout in case image dequeuing stops working
                val timeoutException = TimeoutException("Image dequeuing took too long")
                val timeoutRunnable = TimeoutRunnable(cont, timeoutException)
                // If no matching image is found within the timeout, the TimeoutRunnable receives
                // the continuation and the TimeoutException.
                _imageReaderHandler?.postDelayed(timeoutRunnable, IMAGE_CAPTURE_TIMEOUT_MILLIS)

                // Loop in the coroutine's context until an image with matching timestamp comes
                // We need to launch the coroutine context again because the callback is done in the handler provided to the `capture` method, not in our coroutine context
                @Suppress("BlockingMethodInNonBlockingContext")
                lifecycleScope.launch(cont.context) {
                    // take blocks until an image arrives, so the loop runs in the continuation's
                    // context, which in the shutter path is Dispatchers.IO, not on the main or
                    // camera thread.
                    while (true) {

                        // Dequeue images while timestamps don't match
                        val image = imageQueue.take()

                        // On Android Q and later, a non-DEPTH_JPEG image whose timestamp differs
                        // is skipped, e.g. image 1000 against result 1200 loops again; below Q,
                        // the first image is accepted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && image.format != ImageFormat.DEPTH_JPEG &&
                            image.timestamp != resultTimestamp) continue

                        // Unset the image reader listener
                        _imageReaderHandler?.removeCallbacks(timeoutRunnable)
                        // Removing the timeout and the listener stops further images being queued
                        // for this photo.
                        _imageReader.setOnImageAvailableListener(null, null)

                        // Clear the queue of images, if there are left
                        while (imageQueue.size > 0) {
                            // Images left in the queue are closed so that they go back to the
                            // reader.
                            imageQueue.take().close()
                        }

                        // Compute EXIF orientation metadata
                        val rotation = _relativeOrientation.value ?: 0
                        // mirrored is true for a front-facing lens; for the front camera id the
                        // frontal function is used, and it does not take this flag.
                        val mirrored = _camera.characteristics.get(CameraCharacteristics.LENS_FACING) ==
                                CameraCharacteristics.LENS_FACING_FRONT

                        // The device rotation defaults to 0 when the orientation LiveData has no
                        // value yet.
                        val exifOrientation = if(actualCameraId == CameraId.front) computeFrontalExifOrientation(rotation)
                        else computeExifOrientation(rotation, mirrored)

                        // Build the result and resume progress
                        cont.resume(
                            CombinedCaptureResult(image, result, exifOrientation,
                            _imageReader.imageFormat))
                        // Stops the loop after the continuation has been resumed once.
                        break
                    }
                }
            }
        }, _cameraHandler)
    }
    // endregion

    // region Save
    /** Helper function used to save a [CombinedCaptureResult] into a [File] */
    private suspend fun saveResult(result: CombinedCaptureResult): File = suspendCoroutine { cont ->
        when (result.format) {

            // When the format is JPEG or DEPTH JPEG we can simply save the bytes as-is
            ImageFormat.JPEG, ImageFormat.DEPTH_JPEG -> {
                // A JPEG image keeps its whole compressed stream in plane 0, so copying the
                // remaining buffer bytes gives the file contents.
                val buffer = result.image.planes[0].buffer
                val bytes = ByteArray(buffer.remaining()).apply { buffer[this] }
                try {
                    // The file name is the base path plus IMG_, the formatted current date and
                    // .jpg.
                    val file = FileUtils.saveFile(getPath() + "IMG_" + DateTimeUtils.fromDate(Date()) + ".jpg", bytes)
                    // After a 500 ms delay on the main thread, the saved file is resized through
                    // BitmapUtils and the camera MotionLayout runs its transition from the start.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(500)
                        val uriFile = Uri.fromFile(file)
                        BitmapUtils.resizeBitmapFromUri(requireContext(), uriFile, ResizeCallbackHandler(this@UIServiceOrderCamera))
                        requireView().findViewById<MotionLayout>(R.id.mlCamera).progress = 0f
                        requireView().findViewById<MotionLayout>(R.id.mlCamera).transitionToEnd()
                    }
                    // Resumes with the file right away, without waiting for the delayed resize
                    // coroutine.
                    cont.resume(file)
                } catch(exc: IOException) {
                    // A write failure is passed to the caller, whose catch block in the shutter
                    // listener reports it.
                    Log.e(TAG, "Unable to write JPEG image to file", exc)
                    cont.resumeWithException(exc)
                }
            }

            // No other formats are supported
            else -> {
                // Any other reader format ends the save with an exception naming the image format.
                val exc = RuntimeException("Unknown image format: ${result.image.format}")
                Log.e(TAG, exc.message, exc)
                cont.resumeWithException(exc)
            }
        }
    }
    // endregion

    private fun startThread(){
        // Background threads where the camera tasks run, so the UI thread is not blocked
        _cameraThread = HandlerThread(THREAD_CAM).apply { start() }
        // start runs inside apply before the looper is read, because an unstarted HandlerThread
        // has no looper.
        _cameraHandler = Handler(_cameraThread!!.looper)

        _imageReaderThread = HandlerThread(THREAD_IMG).apply { start() }
        _imageReaderHandler = Handler(_imageReaderThread!!.looper)
    }

    /**
     * quitSafely lets messages that are already due run and then stops the looper; join waits for
     * the thread to end, and the references are cleared only if join is not interrupted.
     */
    private fun stopThread(){
        // If we have background thread tasks we must stop it
        _cameraThread?.quitSafely()
        try {
            _cameraThread?.join()
            _cameraThread = null
            _cameraHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        _imageReaderThread?.quitSafely()
        try {
            _imageReaderThread?.join()
            _imageReaderThread = null
            _imageReaderHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * true shows the error layout and hides the footer, preview and close control; false restores
     * the opposite state.
     */
    private fun showCameraErrorMessage(visibility: Boolean){
        val cameraVisibility = if(visibility) View.VISIBLE else View.INVISIBLE
        val panelVisibility: Int = if(visibility) View.INVISIBLE else View.VISIBLE
        try {
            // Show camera error message if fails the camera initialization
            requireView().findViewById<ConstraintLayout?>(R.id.clErrorMessage)?.visibility = cameraVisibility

            // Hide the camera UI while the error message is shown
            requireView().findViewById<ConstraintLayout?>(R.id.clFooter)?.visibility = panelVisibility
            requireView().findViewById<AutoFitTextureView?>(R.id.previewCamera)?.visibility = panelVisibility
            requireView().findViewById<MotionLayout?>(R.id.mlClose)?.visibility = panelVisibility
        } catch(e: Exception) {
            Firebase.crashlytics.log("${this::class.simpleName}: initializeCamera - showCameraErrorMessage error")
            Firebase.crashlytics.recordException(e)
        }
    }
}
