/*
 * Runs a full-screen Camera2 photo screen for a survey: it opens a camera, streams a preview into
 * a TextureView, captures JPEG stills through an ImageReader and saves them into the survey's
 * folder, showing the newest saved files as thumbnails. Lifecycle callbacks drive the work:
 * onResume starts the camera and image-reader handler threads that openCamera and takePhoto post
 * to, and onPause stops them. A preview surface becoming available, onStart, the switch button or
 * the retry button calls initializeCamera, and the _isInitializingCamera flag keeps the first
 * three from starting it twice. initializeCamera wires the take-photo and flash buttons only once
 * a capture session exists. takePhoto returns the image that belongs to its capture, and
 * saveResult writes such a result to disk and shows it. Device orientation is tracked separately
 * and only rotates the on-screen controls.
 */
package com.dorreto.monimobile.view.survey

import android.annotation.SuppressLint
import android.content.ContentValues.TAG
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisurveyCameraBinding
import com.dorreto.monimobile.ui.camera.OrientationLiveData
import com.dorreto.monimobile.ui.camera.getPreviewOutputSize
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos

import java.io.Closeable
import java.io.File
import java.util.Date
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class UISurveyCamera : UIBase<VMSurveysPhotos>() {
    /**
     * Torch state of the preview; the switch button and takePhoto read it, and the flash button
     * toggles it.
     */
    enum class FlashState {
        off,
        torch
    }

    /**
     * Which lens the switch button last selected; back maps to cameraIdList[0] and front to
     * cameraIdList[1].
     */
    enum class CameraId {
        front,
        back
    }

    companion object {
        /**
         * Used both as the ImageReader's maxImages and as the capacity of the per-capture queue in
         * takePhoto, so the queue can hold every image the reader can hand out at once.
         */
        private const val IMAGE_BUFFER_SIZE: Int = 3
        /**
         * One value, two uses in takePhoto: the length of each blocking poll on the image queue,
         * and the delay before the timeout runnable fails the whole capture.
         */
        private const val IMAGE_CAPTURE_TIMEOUT_MILLIS: Long = 5_000

        private const val THREAD_CAM = "CAMThread"
        private const val THREAD_IMG = "IMGThread"

        /**
         * How long, in milliseconds, the white overlay stays up after a capture starts.
         */
        private const val ANIMATION_FAST_MILLIS = 50L

        /**
         * Pairs a captured Image with its capture metadata, the relative orientation read at
         * capture time and the reader's image format; whoever receives it must close it to give
         * the Image back to the reader.
         */
        data class CombinedCaptureResult(
            val image: Image,
            val metadata: CaptureResult? = null,
            val orientation: Int,
            val format: Int
        ) : Closeable {
            /**
             * Closing returns the image buffer to the ImageReader; its maxImages limit blocks
             * further acquisitions while images stay open.
             */
            override fun close() = image.close()
        }

        /**
         * Chosen camera id, its characteristics and the output format; every construction in this
         * class passes ImageFormat.JPEG.
         */
        class Camera(
            val id: String,
            val characteristics: CameraCharacteristics,
            val format: Int
        )

        /**
         * Result of saveResult: file is set on success, errorMessage otherwise.
         */
        data class FileResult(val file: File? = null, val errorMessage: String? = null)
    }

    /**
     * Nulled in onDestroy; every use goes through ?. so late camera callbacks and posted runnables
     * become no-ops after that.
     */
    private var _binding: FragmentUisurveyCameraBinding? = null

    /**
     * Activity-scoped view model; only its fullScreen flag is used, set on create and cleared on
     * destroy.
     */
    private val vmMain by lazy {
        ViewModelProvider(requireActivity()).get(VMMainActivity::class.java)
    }

    /**
     * lateinit and first assigned in onConfigure; onViewCreated, the surface listener and
     * initializeCamera all read it, so each throws if it runs before that assignment.
     */
    lateinit var _camera: Camera

    private lateinit var _cameraManager: CameraManager
    /**
     * Opened by initializeCamera and closed on stop, on switch and on retry before reopening.
     */
    var _cameraDevice: CameraDevice? = null
    /**
     * Recreated on each initializeCamera with the largest JPEG output size; takePhoto reads from
     * it.
     */
    lateinit var _imageReader: ImageReader
    /**
     * Wraps the TextureView's SurfaceTexture; released and rebuilt on every initialization so only
     * one wrapper is alive.
     */
    private lateinit var _previewSurface: Surface
    /**
     * Session over the preview surface and the reader surface; the repeating preview, flash
     * toggling and still captures all go through it.
     */
    private lateinit var _session: CameraCaptureSession

    private var _orientationEventListener: OrientationEventListener? = null
    /**
     * Built in onViewCreated; takePhoto stores its current value in the result, or 0 when it is
     * null or has no value yet.
     */
    var _relativeOrientation: OrientationLiveData? = null

    /**
     * Last UI quadrant from the orientation listener (0 to 3); kept so repeated readings in one
     * quadrant do not restart the rotation animation.
     */
    private var _orientation: Int = 0

    var actualCameraId: CameraId = CameraId.back

    private var flashState: FlashState = FlashState.off
    /**
     * Set from FLASH_INFO_AVAILABLE on each initialization; torch is applied to stills and reset
     * on switch only when this is true.
     */
    private var isSupportedFlashMode = false

    /**
     * True from when an initialization is queued until initializeCamera finishes or fails, so
     * concurrent triggers are dropped.
     */
    private var _isInitializingCamera = AtomicBoolean(false)
    /**
     * Set when the shutter is pressed and cleared on capture failure; the switch button refuses to
     * act while it is true.
     */
    var _isTakingPhoto = AtomicBoolean(false)

    private var _cameraThread: HandlerThread? = null
    /**
     * Background handler for camera open, session and capture callbacks; null until onResume and
     * after a clean onPause.
     */
    private var _cameraHandler: Handler? = null

    private var _imageReaderThread: HandlerThread? = null
    /**
     * Background handler for image-available callbacks and for the capture timeout in takePhoto.
     */
    var _imageReaderHandler: Handler? = null

    /**
     * Survey files sorted oldest to newest by updateGalleryThumbnail.
     */
    private var _files: Array<File>? = null

    //region Lifecycle Overrides
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Asks the activity-level view model to go full screen and locks portrait; rotation is
        // shown by turning views instead.
        vmMain.fullScreen.value = true
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisurvey_camera, container, false)
        return _binding?.root
    }

    override fun onStart() {
        super.onStart()

        // If the TextureView already has its surface (for example when returning to the screen),
        // initialization starts now; otherwise it waits for onSurfaceTextureAvailable.
        if (_binding?.previewCamera?.isAvailable == true) {
            if (!_isInitializingCamera.get()) {
                _isInitializingCamera.set(true)
                // Posted rather than called so initialization runs after the current frame, with
                // the view attached.
                view?.post { initializeCamera() }
            }
        } else
            _binding?.previewCamera?.surfaceTextureListener = _previewCameraListener

        _binding?.ibSurveySwitchCamera?.setOnClickListener {
            // Ignored while a camera is starting or a photo is in progress, so the device is never
            // closed under an open or a capture.
            if (!_isInitializingCamera.get() && !_isTakingPhoto.get()) {
                // Shutter and flash listeners are removed because they refer to the device being
                // closed; initializeCamera installs new ones for the new session.
                _binding?.ibTakePhoto?.setOnClickListener(null)
                _binding?.ibSurveyFlashlight?.setOnClickListener(null)

                _cameraDevice?.close()
                val cameraId: Int

                // Toggles between the first two entries of cameraIdList: back uses index 0, front
                // uses index 1.
                if (actualCameraId == CameraId.back) {
                    actualCameraId = CameraId.front
                    cameraId = 1
                } else {
                    actualCameraId = CameraId.back
                    cameraId = 0
                }
                _camera = Camera(
                    _cameraManager.cameraIdList[cameraId],
                    _cameraManager.getCameraCharacteristics(_cameraManager.cameraIdList[cameraId]),
                    ImageFormat.JPEG
                )

                // The new preview request is built without torch, so the icon and state are reset
                // to off to match it.
                if (isSupportedFlashMode && flashState == FlashState.torch) {
                    _binding?.ibSurveyFlashlight?.setImageResource(R.drawable.ic_flashlight_off)
                    flashState = FlashState.off
                }

                _isInitializingCamera.set(true)
                view?.post { initializeCamera() }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases the device whenever the fragment is no longer visible; onStart or the surface
        // listener opens it again.
        _cameraDevice?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shifts the shutter button up and left by the right and bottom system insets so it stays
        // clear of the navigation bar, then consumes the insets.
        _binding?.ibTakePhoto?.setOnApplyWindowInsetsListener { v, insets ->
            v.translationX = (-insets.systemWindowInsetRight).toFloat()
            v.translationY = (-insets.systemWindowInsetBottom).toFloat()

            insets.consumeSystemWindowInsets()
        }

        // Reads _camera, so _camera must already be set, as onConfigure does; the observer only
        // logs changes, and takePhoto reads the value directly.
        _relativeOrientation = OrientationLiveData(requireContext(), _camera.characteristics).apply {
            observe(viewLifecycleOwner, Observer { orientation -> Log.d(TAG, "Orientation changed: $orientation") })
        }
    }

    override fun onDestroy() {
        // Leaves full screen and asks the shared survey view model to reload its files, so the
        // previous screen sees the photos taken here.
        vmMain.fullScreen.value = false
        viewModel.loadFiles()
        _binding = null

        super.onDestroy()
    }

    override fun onConfigure() {
        super.onConfigure()

        // Fills the thumbnails from disk when the screen is set up, before any photo is taken.
        updateGalleryThumbnail()

        _binding?.mlCamera?.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Refreshes thumbnails only when a transition ends at its end state (progress
                // 1.0), which saveResult triggers after saving.
                if (motionLayout?.progress == 1.0f)
                    updateGalleryThumbnail()
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })

        // Retry hides the error panel, closes any open device and starts a fresh initialization.
        _binding?.btSurveyCameraErrorRetry?.setOnClickListener {
            showCameraErrorMessage(false)

            _cameraDevice?.close()
            initializeCamera()
        }

        _binding?.btSurveyCameraErrorClose?.setOnClickListener { onBackButton() }
        _binding?.ibClose?.setOnClickListener { onBackButton() }

        _binding?.ivView?.setOnClickListener { onViewClick() }

        // The first entry of cameraIdList is the default camera, matching actualCameraId starting
        // as back.
        _cameraManager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        _camera = Camera(
            _cameraManager.cameraIdList[0],
            _cameraManager.getCameraCharacteristics(_cameraManager.cameraIdList[0]),
            ImageFormat.JPEG
        )

        // Switching needs both the front-camera feature and at least two ids, since the switch
        // button indexes cameraIdList[1].
        _binding?.ibSurveySwitchCamera?.visibility = if (hasFrontalCamera() && _cameraManager.cameraIdList.size > 1)
            View.VISIBLE
        else
            View.INVISIBLE
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Any non-empty error list shows one fixed save-error text; the list itself is reachable
        // through the banner's second button.
        viewModel.errorMessages.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                val message = resources.getString(R.string.ph_survey_photo_save_error)

                showErrorMessage(message);
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Threads start before anything else so openCamera, the session and takePhoto have
        // handlers to post to.
        startThread()

        _orientationEventListener =  object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {
                // The initial value is overwritten by every branch of the when below.
                var newOrientation = _orientation

                // Maps listener degrees to quadrants: 45–134 is 1, 135–224 is 2, 225–314 is 3,
                // anything else (including 315–359, 0–44 and ORIENTATION_UNKNOWN, which is -1) is
                // 0; for example 100 degrees gives 1, which turns the controls by -90 degrees.
                when(orientation) {
                    in 45..134 -> newOrientation = 1
                    in 135..224 -> newOrientation = 2
                    in 225..314 -> newOrientation = 3
                    else -> newOrientation = 0
                }

                onChangeOrientation(newOrientation)
            }
        }

        _orientationEventListener?.enable()
    }

    override fun onPause() {
        // Quits and joins both background threads on the main thread before pausing, so no camera
        // or reader callback runs afterwards on those handlers.
        stopThread()
        _orientationEventListener?.disable()

        super.onPause()
    }
    //endregion

    private fun updateGalleryThumbnail() {
        // Does nothing without a survey folder.
        val surveyPath = viewModel.surveyPath ?: return
        _files = FileUtils.getDirectoryFiles(surveyPath)

        if (_files?.isNotEmpty() == true) {
            _binding?.ivView?.visibility = View.VISIBLE

            // Sorted ascending by modification time, so the last element is the newest file.
            _files?.sortBy { it.lastModified() }

            // Example: with 5 files, file is index 4, file1 index 3 and file2 index 2, and the
            // counter badge shows 5; with 1 file only ivView is filled.
            val counter = _files!!.size

            val file = _files!![counter - 1]
            val file1 = if (counter > 1) _files!![counter - 2] else null
            val file2 = if (counter > 2) _files!![counter - 3] else null

            file2?.let {
                // Each load is posted to its view and rechecks _binding, so a view destroyed in
                // the meantime is skipped.
                _binding?.ivViewBefore?.post {
                    _binding?.ivViewBefore?.let { imageView ->
                        Glide.with(imageView).load(Uri.fromFile(file2)).into(imageView)
                    }
                }
            }
            file1?.let {
                _binding?.ivPrevious?.post {
                    _binding?.ivPrevious?.let { imageView ->
                        Glide.with(imageView).load(Uri.fromFile(file1)).into(imageView)
                    }
                }
            }

            _binding?.ivView?.post {
                _binding?.ivView?.let { imageView ->
                    Glide.with(imageView).load(Uri.fromFile(file)).into(imageView)
                }
            }

            // The counter badge is made visible only for two or more files; this method never
            // hides it again.
            if (counter > 1) {
                _binding?.flCount?.visibility = View.VISIBLE
                _binding?.tvCount?.text = counter.toString()
            }
        } else {
            _binding?.ivView?.visibility = View.INVISIBLE
        }
    }

    private fun onViewClick() {
        // Threads are stopped before leaving so no camera callback reaches the fragment while it
        // navigates up.
        stopThread()
        findNavController().navigateUp()
    }

    /**
     * Launched on the main dispatcher; openCamera and createCaptureSession suspend until their
     * callbacks arrive on _cameraHandler. Each of the three stages runs only if the previous ones
     * raised nothing; a failure clears the init flag, shows the camera error panel and records the
     * exception in Crashlytics.
     */
    private fun initializeCamera() = lifecycleScope.launch(Dispatchers.Main) {
        // The view may be gone by the time the posted call runs; the flag is cleared so a later
        // trigger can start again.
        if (_binding == null) {
            _isInitializingCamera.set(false)
            return@launch
        }

        val previewCamera = _binding?.previewCamera ?: run {
            _isInitializingCamera.set(false)
            return@launch
        }

        var hasError = false

        try {
            _cameraDevice = openCamera(
                _cameraManager,
                _camera.id,
                _cameraHandler
            )

            val targets = mutableListOf<Surface>()
            // A surface from an earlier run is released before a new one is made over the same
            // SurfaceTexture.
            if (::_previewSurface.isInitialized) _previewSurface.release()
            _previewSurface = Surface(previewCamera.surfaceTexture)
            targets.add(_previewSurface)

            val config = _camera.characteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            )!!
            // The reader uses the largest-area output size for the format; for example, with
            // 4000x3000 (12,000,000 pixels) and 1920x1080 (2,073,600), 4000x3000 is chosen;
            // 800x600 is used only when no sizes are listed.
            val previewSize = config.getOutputSizes(_camera.format).maxByOrNull { it.height * it.width } ?: Size(800, 600)

            // Closes the previous reader so its buffers are freed before a new one is made.
            if (::_imageReader.isInitialized) _imageReader.close()
            _imageReader = ImageReader.newInstance(
                previewSize.width,
                previewSize.height,
                _camera.format,
                IMAGE_BUFFER_SIZE
            )
            targets.add(_imageReader.surface)

            // The session must include both surfaces: preview frames go to the TextureView and
            // still captures target the reader surface.
            _session = createCaptureSession(_cameraDevice!!, targets, _cameraHandler)
        } catch (e: Exception) {
            hasError = true

            _isInitializingCamera.set(false)
            showCameraErrorMessage(true)

            val crashlytics = Firebase.crashlytics
            crashlytics.log("${this::class.simpleName}: initializeCamera - open cameraDevice error")
            crashlytics.recordException(e)
        }

        if (!hasError) {
            try {
                // Only the preview surface is targeted, so the repeating request does not fill the
                // reader between stills.
                val captureRequest = _cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                captureRequest.addTarget(_previewSurface)
                _session.setRepeatingRequest(captureRequest.build(), null, _cameraHandler)

                // The closure keeps this preview builder, so each toggle changes the same request
                // and resubmits it as the new repeating request.
                _binding?.ibSurveyFlashlight?.setOnClickListener {
                    if (flashState == FlashState.off) {
                        captureRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
                        captureRequest.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH)

                        captureRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
                        captureRequest.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF)

                        captureRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
                        captureRequest.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH)

                        _session.setRepeatingRequest(captureRequest.build(), null, _cameraHandler)
                        _binding?.ibSurveyFlashlight?.setImageResource(R.drawable.ic_flashlight_on)
                        flashState = FlashState.torch
                    } else {
                        captureRequest.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF)
                        _session.setRepeatingRequest(captureRequest.build(), null, _cameraHandler)
                        _binding?.ibSurveyFlashlight?.setImageResource(R.drawable.ic_flashlight_off)
                        flashState = FlashState.off
                    }
                }
            } catch (e: Exception) {
                hasError = true

                _isInitializingCamera.set(false)
                showCameraErrorMessage(true)

                val crashlytics = Firebase.crashlytics
                crashlytics.log("${this::class.simpleName}: initializeCamera - write captureRequest/session error")
                crashlytics.recordException(e)
            }
        }

        if (!hasError) {
            try {
                // FLASH_INFO_AVAILABLE may be missing from the characteristics; comparing with
                // true treats that as unsupported.
                isSupportedFlashMode =
                    _camera.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                // The flash button shows only when both the package manager and the camera report
                // a flash.
                _binding?.ibSurveyFlashlight?.visibility =
                    if (hasFlashHardware() && isSupportedFlashMode) View.VISIBLE else View.INVISIBLE
            } catch (e: Exception) {
                hasError = true

                _isInitializingCamera.set(false)
                showCameraErrorMessage(true)

                val crashlytics = Firebase.crashlytics
                crashlytics.log("${this::class.simpleName}: initializeCamera - get has flash error")
                crashlytics.recordException(e)
            }
        }

        if (!hasError) {
            // The shutter is enabled and given a listener only after every stage succeeded.
            _binding?.ibTakePhoto?.isEnabled = true
            _binding?.ibTakePhoto?.setOnClickListener { button ->
                _isTakingPhoto.set(true)

                // Disabled at once so a second tap cannot start another capture before this one
                // finishes or fails.
                button.isEnabled = false

                _binding?.ivPicture?.setImageDrawable(null)

                // The capture and save run on the IO dispatcher; on failure the error is reported
                // on the main thread and the shutter is re-enabled.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        takeAndSavePhoto(this@UISurveyCamera, button)
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            reportCameraError(this, this@UISurveyCamera, e.message.toString())
                            button.isEnabled = true
                            _isTakingPhoto.set(false)
                        }
                    }
                }
            }
        }

        // Cleared on both success and failure paths so later triggers can start a new
        // initialization.
        _isInitializingCamera.set(false)
    }

    /**
     * Permission is not checked here; openCamera throws if it is missing, and initializeCamera's
     * first catch handles that.
     */
    @SuppressLint("MissingPermission")
    private suspend fun openCamera(
        manager: CameraManager,
        cameraId: String,
        handler: Handler? = null
    ): CameraDevice = suspendCancellableCoroutine { cont ->
        manager.openCamera(cameraId, CameraOpenStateCallback(cont, this, cameraId), handler)
    }

    /**
     * Wraps the callback-based session creation; a configuration failure becomes a
     * RuntimeException that initializeCamera's first catch handles.
     */
    private suspend fun createCaptureSession(
        device: CameraDevice,
        targets: List<Surface>,
        handler: Handler? = null
    ): CameraCaptureSession = suspendCoroutine { cont ->
        device.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) = cont.resume(session)

            override fun onConfigureFailed(session: CameraCaptureSession) {
                val exc = RuntimeException("Camera ${device.id} session configuration failed")
                cont.resumeWithException(exc)
            }
        }, handler)
    }

    /**
     * Suspends until the image whose timestamp matches this capture's SENSOR_TIMESTAMP arrives, or
     * fails with a TimeoutException after IMAGE_CAPTURE_TIMEOUT_MILLIS. The resumed flag makes
     * sure the continuation is resumed once, by whichever of the matcher and the timeout gets
     * there first.
     */
    suspend fun takePhoto(): CombinedCaptureResult = suspendCoroutine { cont ->
        // Discards any images still pending in the reader
        while (_imageReader.acquireNextImage()?.also { it.close() } != null) {
        }

        // A fresh queue per capture; the reader's listener fills it on _imageReaderHandler.
        val imageQueue = ArrayBlockingQueue<Image>(IMAGE_BUFFER_SIZE)
        _imageReader.setOnImageAvailableListener({ reader ->
            reader.acquireNextImage()?.let { imageQueue.add(it) }
        }, _imageReaderHandler)

        val captureRequest = _session.device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
        captureRequest.addTarget(_imageReader.surface)

        // Torch is reapplied to the still request, since this request is built from the still
        // template and not from the preview builder.
        if (isSupportedFlashMode && flashState == FlashState.torch) {
            captureRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
            captureRequest.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH)
        }

        _session.capture(captureRequest.build(), object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
                super.onCaptureStarted(session, request, timestamp, frameNumber)

                // Posted to the view because this callback runs on the camera thread and the
                // overlay must change on the main thread.
                _binding?.previewCamera?.post(flashingScreen)
            }

            override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                super.onCaptureCompleted(session, request, result)

                val resultTimestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)

                val exc = TimeoutException("Removing the image queue took too long")
                val resumed = AtomicBoolean(false)
                // Posted on the reader thread; if it runs before a match, it resumes with the
                // exception and the matching loop then stops.
                val timeoutRunnable = Runnable {
                    if (resumed.compareAndSet(false, true)) cont.resumeWithException(exc)
                }
                _imageReaderHandler?.postDelayed(timeoutRunnable, IMAGE_CAPTURE_TIMEOUT_MILLIS)

                // Runs in the caller's context (the IO dispatcher when started by the shutter), so
                // the blocking poll stays off the main thread.
                lifecycleScope.launch(cont.context) {
                    while (!resumed.get()) {
                        // poll() waits until the reader listener adds an image or the wait ends.
                        val image = imageQueue.poll(IMAGE_CAPTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS) ?: continue

                        // Waits for the image that belongs to this capture
                        if (image.timestamp != resultTimestamp) {
                            // Frames from other captures are closed at once so the reader does not
                            // run out of its IMAGE_BUFFER_SIZE buffers.
                            image.close()
                            continue
                        }

                        // If the timeout already resumed the continuation, this image is closed
                        // and not delivered.
                        if (!resumed.compareAndSet(false, true)) {
                            image.close()
                            break
                        }

                        // On a match the timeout is cancelled, the listener detached and leftover
                        // queued images closed, so only the returned image stays open.
                        _imageReaderHandler?.removeCallbacks(timeoutRunnable)
                        _imageReader.setOnImageAvailableListener(null, null)

                        while (imageQueue.size > 0) {
                            imageQueue.take().close()
                        }

                        cont.resume(
                            CombinedCaptureResult(
                                image,
                                result,
                                _relativeOrientation?.value ?: 0,
                                _imageReader.imageFormat
                            )
                        )
                        break
                    }
                }
            }
        }, _cameraHandler)
    }

    /**
     * Fills the shared banner and slides it in; the first button dismisses it and clears the view
     * model's errors, and the second button ends visible only while errors are listed, where it
     * opens UIErrorDetails with the full list.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            // Uses view!!, so it must only be called while the fragment has a view.
            view!!.findViewById<View>(R.id.banner).let { value ->
                value.findViewById<TextView>(R.id.tvMessage).text = message

                value.findViewById<Button>(R.id.btFirst).text = value.resources.getString(R.string.ok)

                value.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
                value.findViewById<Button>(R.id.btFirst).setOnClickListener {
                    (value as MotionLayout).transitionToStart()
                    viewModel.clearErrorMessages()
                }

                value.findViewById<Button>(R.id.btSecond).text = value.resources.getString(R.string.wd_see)

                if ((viewModel.errorMessages.value?.size ?: 0) > 0) {
                    value.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
                    value.findViewById<Button>(R.id.btSecond).setOnClickListener {
                        var errorDetails =
                            UIErrorDetails.newInstance(message, "${viewModel.errorMessages.value}")

                        errorDetails.show(parentFragmentManager, "error_details")

                        (value as MotionLayout).transitionToStart()
                        viewModel.clearErrorMessages()
                    }
                } else {
                    value.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
                }

                (value as MotionLayout).transitionToEnd()
            }
        }
    }

    suspend fun saveResult(result: CombinedCaptureResult): FileResult {
        // Only JPEG and DEPTH_JPEG are written; any other format returns an error naming the
        // image's format.
        return when (result.format) {
            ImageFormat.JPEG, ImageFormat.DEPTH_JPEG -> {
                // For these formats all compressed bytes are in the first plane; remaining() gives
                // the byte count to copy.
                val buffer = result.image.planes[0].buffer
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)

                if (bytes.size == 0) return FileResult(errorMessage = context?.resources?.getString(R.string.ph_survey_photo_unable_write_jpeg_image_to_file).toString())

                try {
                    val path = viewModel.surveyPath

                    if (path == null)
                        // Without a survey folder the result carries an empty error message and no
                        // file.
                        return@saveResult FileResult(errorMessage = "")

                    val timestamp = DateTimeUtils.fromDate(Date())
                    // The folder path is joined directly with the name, so surveyPath must end
                    // with a separator; the timestamp keeps names distinct from one another.
                    val file = FileUtils.saveFile("${path}IMG_${timestamp}.jpg", bytes)

                    return withContext(Dispatchers.Main) {
                        // Waits half a second on the main thread before reading the new file back
                        // for preview.
                        delay(500L)

                        // Mutable holders passed to SaveResultBitmapHandler and read right after
                        // resizeBitmapFromUri returns; any result delivered later than that return
                        // is not seen here.
                        val errorMessage = Ref.ObjectRef<String>().apply { element = "" }
                        val image = Ref.ObjectRef<Bitmap?>()

                        BitmapUtils.resizeBitmapFromUri(
                            requireContext(),
                            Uri.fromFile(file),
                            SaveResultBitmapHandler(errorMessage, this@UISurveyCamera, image)
                        )
                        var metadataMessage: String = errorMessage.element
                        val bitmap: Bitmap? = image.element

                        // The preview is shown only with no error and a bitmap; otherwise the
                        // generic save-error text replaces whatever message was set.
                        if (metadataMessage.isEmpty() && bitmap != null) {
                            _binding?.ivPicture?.let {
                                it.post {
                                    _binding?.ivPicture?.let { imageView ->
                                        Glide.with(imageView).load(bitmap).into(imageView)
                                    }
                                }
                            }
                        } else {
                            metadataMessage = context?.resources?.getString(R.string.ph_survey_photo_save_error).toString()
                        }

                        // Resets the camera MotionLayout to its start and plays it forward, which
                        // ends at progress 1.0 and so makes the transition listener refresh the
                        // thumbnails.
                        _binding?.mlCamera?.setProgress(0.0f)
                        _binding?.mlCamera?.transitionToEnd()

                        return@withContext metadataMessage.let {
                            if (it.isNotEmpty())
                                FileResult(errorMessage = it)
                            else
                                FileResult(file = file)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while writing or previewing becomes an error result instead of
                    // reaching the caller.
                    return FileResult(errorMessage = e.message.toString())
                }
            }

            else -> {
                return FileResult(errorMessage = context?.resources?.getString(R.string.ph_survey_photo_unknown_image_format, result.image.format).toString())
            }
        }
    }

    private fun startThread() {
        // Creates a thread for the camera operations
        _cameraThread = HandlerThread(THREAD_CAM).apply { start() }
        // The handlers are bound to the new threads' loopers; start() must come first for the
        // looper to exist.
        _cameraHandler = Handler(_cameraThread?.looper!!)

        // Creates a thread for the image reader operations
        _imageReaderThread = HandlerThread(THREAD_IMG).apply { start() }
        _imageReaderHandler = Handler(_imageReaderThread?.looper!!)
    }

    private fun stopThread() {
        // Wait for all tasks to finish and then kill the camera thread
        _cameraThread?.quitSafely()
        try {
            _cameraThread?.join()
            _cameraThread = null
            _cameraHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // Wait for all tasks to finish and then kill the image reader thread
        _imageReaderThread?.quitSafely()
        try {
            _imageReaderThread?.join()
            _imageReaderThread = null
            _imageReaderHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    fun onChangeOrientation(newOrientation: Int) {
        // Same quadrant as before: no animation is restarted.
        if (this._orientation == newOrientation)
            return

        this._orientation = newOrientation

        simulateUiRotation(newOrientation)
    }

    private fun simulateUiRotation(orientation: Int) {
        // Quadrant to angle: 1 gives -90, 2 gives 180, 3 gives 90, and anything else gives 0, so
        // controls turn against the device's rotation and stay upright.
        val rotationAngle = when (orientation) {
            1 -> {
                -90.0f
            }
            2 -> {
                180.0f
            }
            3 -> {
                90.0f
            }
            else -> {
                0.0f
            }
        }

        // The main controls group always turns; the other views turn only while visible.
        _binding?.clViews?.animate()?.setDuration(200L)?.rotation(rotationAngle)?.start()
        if (_binding?.ibSurveyFlashlight?.visibility == View.VISIBLE)
            _binding?.ibSurveyFlashlight?.animate()?.setDuration(200L)?.rotation(rotationAngle)?.start()

        if (_binding?.ibSurveySwitchCamera?.visibility == View.VISIBLE)
            _binding?.ibSurveySwitchCamera?.animate()?.setDuration(200L)?.rotation(rotationAngle)?.start()

        if (_binding?.clErrorMessage?.visibility == View.VISIBLE)
            _binding?.clErrorMessage?.animate()?.setDuration(200L)?.rotation(rotationAngle)?.start()

        // Quadrant 3 moves the close button to the MotionLayout's end state; all others return it
        // to the start.
        if (orientation == 3)
            _binding?.mlClose?.transitionToEnd()
        else
            _binding?.mlClose?.transitionToStart()
    }

    /**
     * The error panel and the camera UI are mutually exclusive: true shows the panel and hides the
     * footer, preview and close button, and false does the opposite.
     */
    private fun showCameraErrorMessage(visibility: Boolean) {
        val errorVisibility = if (visibility) View.VISIBLE else View.INVISIBLE
        val invertedErrorVisibility = if (visibility) View.INVISIBLE else View.VISIBLE

        try {
            _binding?.clErrorMessage?.visibility = errorVisibility
            _binding?.clFooter?.visibility = invertedErrorVisibility
            _binding?.previewCamera?.visibility = invertedErrorVisibility
            _binding?.mlClose?.visibility = invertedErrorVisibility
        } catch (exc: Exception) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("${javaClass.simpleName}: initializeCamera - showCameraErrorMessage error")
            crashlytics.recordException(exc)
        }
    }

    /**
     * Waits for the TextureView's surface before the camera is started, since initializeCamera
     * needs surfaceTexture to build the preview surface.
     */
    private val _previewCameraListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            _binding?.previewCamera?.let { textureView ->
                val previewSize = getPreviewOutputSize(
                    textureView.display, _camera.characteristics, SurfaceTexture::class.java
                )
                // Matches the view's aspect ratio to the chosen preview size so frames are not
                // stretched.
                textureView.setAspectRatio(previewSize.width, previewSize.height)

                // Skipped if onStart or the switch button already queued an initialization.
                if (!_isInitializingCamera.get()) {
                    _isInitializingCamera.set(true)
                    view?.post { initializeCamera() }
                }
            }
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    private val flashingScreen: Runnable by lazy {
        Runnable {
            // A semi-transparent white overlay (alpha 150 of 255) gives a shutter flash and is
            // removed after ANIMATION_FAST_MILLIS.
            _binding?.overlay?.background = ColorDrawable(Color.argb(150, 255, 255, 255))
            _binding?.overlay?.postDelayed({ _binding?.overlay?.background = null }, ANIMATION_FAST_MILLIS)
        }
    }

    private fun hasFlashHardware(): Boolean {
        // Checks that the device has a camera flash; initializeCamera also requires the chosen
        // camera to report one.
        return PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun hasFrontalCamera(): Boolean {
        return PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_CAMERA_FRONT)
    }

    override fun getVMClass(): Class<VMSurveysPhotos> {
        return VMSurveysPhotos::class.java
    }

    /**
     * The survey photo view model is shared with other screens, so errorMessages, surveyPath and
     * loadFiles refer to the same instance they use.
     */
    override fun isVMShared(): Boolean {
        return true
    }
}
