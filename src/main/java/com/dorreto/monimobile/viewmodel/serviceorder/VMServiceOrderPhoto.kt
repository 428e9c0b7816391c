/*
 * Loads a service order's photo list from the backend, then fetches each photo's image one at a
 * time, using a shared index as the cursor into the loaded holders. Photos captured on the device
 * are held in a separate waiting queue and posted in order. Each successful send deletes the local
 * file and drops the queue's first entry, and the first failure stops the run. The StatusWait
 * value blocks a second send from starting while one is running, and lets deletes happen only when
 * no send is in progress. Editing a waiting photo writes its title into the image's EXIF data and
 * puts the edited holder back into the queue by id.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import android.graphics.BitmapFactory
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderPhoto
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.notifyObserver
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase
import java.io.IOException
import java.net.URLEncoder
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Manages a list of photos.
 */
class VMServiceOrderPhoto : VMServiceOrderBase<ServiceOrder>() {
    /**
     * Photos loaded from the server, each wrapped with its position in the reply; _index walks
     * this list.
     */
    internal val _serviceOrderPhotoHolder = ArrayList<ServiceOrderPhotoHolder>()
    /**
     * Queue of device photos still to be uploaded; a successful send removes its first entry.
     */
    internal val _photosWaiting = MutableLiveData<MutableList<ServiceOrderPhotoHolder>?>()
    /**
     * Position that the next obtainPhotoInfo call will read; reset to 0 by clean and after each
     * list reload.
     */
    internal var _index: Int = 0

    /**
     * The photo that's being updated or a new one.
     */
    private val _photoWaiting = MutableLiveData<ServiceOrderPhotoHolder>()

    private val _photoUpdated = MutableLiveData<ServiceOrderPhotoHolder>()

    private val _titlePhoto = MutableLiveData("")
    private val _openingEdition = MutableLiveData(false)
    var photoSelected: ServiceOrderPhotoHolder? = null
    /**
     * Holder currently being posted, as reported through onSending; updatePhotosWaiting clears it.
     */
    internal val _photoHolder = MutableLiveData<ServiceOrderPhotoHolder?>(null)
    internal val _photos = MutableLiveData<List<ServiceOrderPhotoHolder>?>()
    /**
     * Last server photo whose bitmap was decoded; obtainInfo() checks it to skip reloading.
     */
    internal val _photo = MutableLiveData<ServiceOrderPhotoHolder?>()
    private val _statusWaitPhotos = MutableLiveData(StatusWait.Idle)
    val photoHolder: LiveData<ServiceOrderPhotoHolder?> get() = _photoHolder
    val titlePhoto get() = _titlePhoto
    /**
     * Falls back to the current time when the waiting photo or its date is missing.
     */
    val datePhoto: LiveData<String> get() = _photoWaiting.map {
        val date = _photoWaiting.value?.serviceOrderPhoto?.date ?: Date()
        DateTimeUtils.fromDeviceDateTime(date)
    }

    val statusWaitPhotos get() = _statusWaitPhotos
    /**
     * The group of photos that are waiting to be uploaded.
     */
    val photosWaiting: LiveData<MutableList<ServiceOrderPhotoHolder>?> get() = _photosWaiting

    val photoWaiting: LiveData<ServiceOrderPhotoHolder> get() = _photoWaiting

    val photos: LiveData<List<ServiceOrderPhotoHolder>?> get() = _photos
    val photo get() = _photo
    val photoUpdated get() = _photoUpdated
    val withoutPhotos: LiveData<Boolean> get() = photos.map { it == null || it.size == 0 }
    /**
     * The state is read only when the queue emits, so an empty queue does not count as empty while
     * a delete has left the state at Refresh.
     */
    val withoutPhotosWait: LiveData<Boolean> get() = photosWaiting.map { (it == null || it.size == 0) && _statusWaitPhotos.value != StatusWait.Refresh }
    val sendingPhoto: LiveData<Boolean> get() = statusWaitPhotos.map { it == StatusWait.Sending }
    val openingEdition: LiveData<Boolean> get() = _openingEdition

    /**
     * clean runs whether or not the base load succeeded, and any exception becomes a Fail
     * operation returning false.
     */
    override fun load(model: ServiceOrder): Boolean = try {
        val loaded = super.load(model)
        if (loaded) {
            this.model.value = model
        }
        clean()
        updateStatus(VMServiceOrder.Status.Done)
        setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
        loaded
    } catch (e: Exception) {
        setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(e.message ?: e.toString()))
        false
    }

    /**
     * Resets the photo state and the waiting queue before the base class does its own cleanup.
     */
    override fun clean(): Boolean {
        _photos.value = ArrayList()
        _photo.value = null
        _serviceOrderPhotoHolder.clear()
        _index = 0
        _statusWaitPhotos.value = StatusWait.Idle
        _photosWaiting.value = ArrayList()
        _titlePhoto.value = ""

        return super.clean()
    }

    /**
     * Fetches only while no photo has been decoded yet; a missing model is replaced by an empty
     * ServiceOrder.
     */
    fun obtainInfo() {
        if (photo.value == null) {
            obtainInfo(model.value ?: ServiceOrder())
        }
    }

    /**
     * Needs a positive order code, and does nothing without a session id; _photos is null during
     * the call, so withoutPhotos reads true meanwhile.
     */
    override fun obtainInfo(model: ServiceOrder) {
        if (model.code > 0) {
            viewModelScope.launch {
                val currentSession = CurrentSession.getInstance()
                val idSession = currentSession.idLogin() ?: return@launch
                isExecuting(true)

                _photos.value = null

                api.getAllServiceOrderPhotosAsync(
                    idSession,
                    model.code
                ).await()
                    .handleResultAsync { result ->
                        // The order's photos, each read afterwards by its id
                        if (result is BackendCommand.Result.Completed.Success) {
                            // The list is rebuilt from scratch and _index rewound, so image
                            // fetching restarts at the first photo.
                            _serviceOrderPhotoHolder.clear()
                            EntityMarshaller(ServiceOrderPhoto.serializer(), true).marshalList(result.content(), result.versionRead)
                                .forEachIndexed { index, photo ->
                                    photo.serviceOrder = model
                                    _serviceOrderPhotoHolder.add(ServiceOrderPhotoHolder(index, photo))
                                }
                            _index = 0
                            _photos.value = _serviceOrderPhotoHolder.toList()
                        }
                        isExecuting(false)
                        setStatusMessage(result)
                    }
            }
        }
    }

    /**
     * Stores the title in the file's EXIF image description, URL-encoded, so "Fix pump" becomes
     * "Fix+pump"; a blank title passes null. Nothing happens without a file or a title, and only
     * IOException is caught.
     */
    private fun saveTitleInFile() {
        _photoWaiting.value?.file?.let { file ->
            _titlePhoto.value?.let { comment ->
                try {
                    val exif = ExifInterface(file.absolutePath)
                    val encodedComment: String? = if (comment.isBlank()) null else {
                        try {
                            URLEncoder.encode(comment, "UTF-8")
                        } catch (_: Exception) {
                            null
                        }
                    }
                    exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, encodedComment)
                    exif.saveAttributes()
                } catch (e: IOException) {
                    Log.d(this::class.simpleName.toString(), "Could not save the title in the photo file: $e")
                }
            }
        }
    }

    /**
     * Retrieves the photo at the current index from the server.
     */
    internal fun obtainPhotoInfo() {
        // Each call handles one position: photos without a positive id are skipped by a plain
        // increment, and past the end the operation becomes Idle.
        if (_index < _serviceOrderPhotoHolder.size) {
            if ((_serviceOrderPhotoHolder[_index].serviceOrderPhoto.photo ?: 0L) > 0L) {
                viewModelScope.launch {
                    val currentSession = CurrentSession.getInstance()
                    val idSession = currentSession.idLogin() ?: return@launch
                    // The index is copied because _index can change before the reply arrives, and
                    // the reply must update the holder that was requested.
                    val index = _index

                    api.getServiceOrderPhotosAsync(idSession, _serviceOrderPhotoHolder[_index].serviceOrderPhoto.photo ?: 0L)
                        .await()
                        .handleResultAsync { result ->
                            if (result is BackendCommand.Result.Completed.Success) {
                                // The reply is the photo in Base64
                                val bytes = Base64Utils.decode(result.content())
                                _serviceOrderPhotoHolder[index].bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                                _photo.value = _serviceOrderPhotoHolder[index]
                            }
                            // The cursor moves past this photo whether or not the fetch succeeded,
                            // so a failed image is not retried in this pass.
                            _index = index + 1
                            setStatusMessage(result)
                        }
                }
            } else {
                _index++
            }
        } else {
            setOperation(VMServiceOrder.Operations.Idle())
        }
    }

    /**
     * Advances one photo per call; reading all images needs repeated calls.
     */
    fun obtainPhotos() {
        obtainPhotoInfo()
    }

    /**
     * Refused while a send is running; the queue is copied so removals made by onSuccess don't
     * disturb the loop.
     */
    fun postPhotos() {
        if (_statusWaitPhotos.value != StatusWait.Sending) {
            setStatusWaitPhotos(StatusWait.Sending)
            viewModelScope.launch {
                val photosWaiting = _photosWaiting.value?.toList().orEmpty()
                // Set by onFail; return@forEach only ends the current iteration, so each remaining
                // element checks this flag and is skipped.
                var exit = false
                if (photosWaiting.isEmpty()) {
                    setStatusWaitPhotos(StatusWait.Idle)
                    return@launch
                }

                photosWaiting.forEach { photoWaiting ->
                    if (exit) return@forEach
                    // Each insert is awaited before the next starts, so photos go up one after
                    // another in queue order.
                    insertServiceOrderPhotos(photoWaiting, object : InsertServiceOrderResultCallback {
                        override fun onSending(photoHolder: ServiceOrderPhotoHolder, sending: Boolean) {
                            _photoHolder.value = photoHolder
                            _photoHolder.value?.sending = sending
                        }

                        override fun onSuccess(photoHolder: ServiceOrderPhotoHolder, result: BackendCommand.Result) {
                            // The local file is deleted only after the backend confirmed the
                            // insert.
                            FileUtils.deleteFile(photoHolder.file?.path ?: "")
                            if ((!_photosWaiting.value.isNullOrEmpty())) {
                                _photosWaiting.value?.removeAt(0)
                                _photosWaiting.notifyObserver()
                            }
                        }

                        override fun onFail(photoHolder: ServiceOrderPhotoHolder, result: BackendCommand.Result) {
                            Log.d(this::class.simpleName.toString(), "The following problem occurred when sending the command: $result")
                            exit = true
                            // After a failure the unsent photos stay queued, so retryPostPhotos
                            // starts again from the first one not yet sent.
                            setStatusWaitPhotos(StatusWait.Idle)
                            _photoHolder.value?.sending = false
                        }
                    })
                }

                // Done is set only when every queued photo was sent; the emptied queue is then
                // replaced by null.
                if (_photosWaiting.value?.isEmpty() == true) {
                    _photosWaiting.value = null
                    setOperation(VMServiceOrder.Operations.Idle())
                    setStatusWaitPhotos(StatusWait.Done)
                }
            }
        }
    }

    /**
     * Marks the holder as sending and posts its order code (0 if missing), description, date (now
     * if missing) and Base64 bitmap (empty if none).
     */
    private suspend fun insertServiceOrderPhotos(
        photoWaiting: ServiceOrderPhotoHolder,
        callback: InsertServiceOrderResultCallback) {

        callback.onSending(photoWaiting, true)
        val currentSession = CurrentSession.getInstance()
        // Without a session neither onSuccess nor onFail is called, so postPhotos does not stop
        // and moves on to the next photo.
        val idSession = currentSession.idLogin() ?: run {
            callback.onSending(photoWaiting, false)
            setStatusWaitPhotos(StatusWait.Idle)
            return
        }
        api.insertServiceOrderPhotosAsync(
            idSession,
            photoWaiting.serviceOrderPhoto.serviceOrder?.code ?: 0,
            photoWaiting.serviceOrderPhoto.description ?: "",
            photoWaiting.serviceOrderPhoto.date ?: Date(),
            if (photoWaiting.bitmap != null) Base64Utils.encode(photoWaiting.bitmap!!) else ""
        ).await()
            .handleResultAsync { result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    // The sending flag is cleared before onSuccess; on failure onFail clears it on
                    // the current holder itself.
                    callback.onSending(photoWaiting, false)
                    callback.onSuccess(photoWaiting, result)
                } else {
                    callback.onFail(photoWaiting, result)
                }

                setStatusMessage(result)
            }
    }

    /**
     * Lets postPhotos react to each send's start, success and failure while
     * insertServiceOrderPhotos stays unaware of the queue.
     */
    interface InsertServiceOrderResultCallback {
        fun onSending(photoHolder: ServiceOrderPhotoHolder, sending: Boolean = false)
        fun onSuccess(photoHolder: ServiceOrderPhotoHolder, result: BackendCommand.Result)
        fun onFail(photoHolder: ServiceOrderPhotoHolder, result: BackendCommand.Result)
    }

    /**
     * Replaces the whole queue, clears the holder being sent and puts the wait state back to Idle.
     */
    fun updatePhotosWaiting(_photos: MutableList<ServiceOrderPhotoHolder>) {
        _photosWaiting.value = _photos
        _photoHolder.value = null
        updateStatus(VMServiceOrder.Status.Done)
        setStatusWaitPhotos(StatusWait.Idle)
        _photosWaiting.notifyObserver()
    }

    /**
     * Only deletes the file and sets Refresh; the queue itself is not changed here, and nothing
     * happens during a send.
     */
    fun deletePhotoWaiting(path: String) {
        if (_statusWaitPhotos.value != StatusWait.Sending) {
            FileUtils.deleteFile(path)
            setStatusWaitPhotos(StatusWait.Refresh)
        }
    }

    /**
     * Opens editing with the holder's current description as the starting title.
     */
    fun definePhotoWaitingUpdate(photo: ServiceOrderPhotoHolder) {
        setOpeningEdition(true)
        _photoWaiting.value = photo
        _titlePhoto.value = _photoWaiting.value?.serviceOrderPhoto?.description ?: ""
    }

    /**
     * Writes the title into the file first, then into the holder's description, and puts the
     * holder back into the queue at the entry with the same id. If no entry matches, the queue is
     * left as it was but is still assigned again, so observers are notified.
     */
    fun updatePhotoData() {
        saveTitleInFile()
        val photoHolder = _photoWaiting.value
        val photoWaitingKeyValuePairList = _photosWaiting.value
        if (photoWaitingKeyValuePairList != null && photoHolder != null) {
            photoHolder.serviceOrderPhoto.description = _titlePhoto.value
            // The entry is found by the holder's id, since positions shift as sent photos are
            // removed.
            val position = photoWaitingKeyValuePairList.indexOfFirst { it.id == photoHolder.id }
            if (position >= 0) photoWaitingKeyValuePairList[position] = photoHolder
        }
        _photosWaiting.value = photoWaitingKeyValuePairList
    }

    override fun retryLoad() {
        obtainInfo()
    }

    fun retryPostPhotos() {
        postPhotos()
    }

    fun setStatusWaitPhotos(value: StatusWait) {
        _statusWaitPhotos.value = value
    }

    fun setOpeningEdition(value: Boolean) {
        _openingEdition.value = value
    }

    /**
     * Idle: nothing running; Sending: a post is in progress; Done: the queue was fully sent;
     * Refresh: a file was deleted.
     */
    enum class StatusWait {
        Idle,
        Sending,
        Done,
        Refresh
    }
}
