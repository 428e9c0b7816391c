/*
 * Loads the photos attached to a message, preferring copies cached in a per-message folder under
 * MessageUtils.path and falling back to the backend. load compares the folder's file count with
 * the message's "photos_amount" param: on a match it decodes the files into eventPhotos, otherwise
 * it deletes them and downloads again. The download path saves each picture as a numbered file,
 * then reads the folder again. It either raises photoNotFound when the folder is empty or
 * publishes the photos and records the new count in the message params.
 */
package com.dorreto.monimobile.viewmodel.messages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewholder.GalleryImageHolder
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import java.io.File
import org.json.JSONArray
import kotlinx.coroutines.launch

class VMMessagePhotos: VMBackendOperation() {
    private val api = FactoryApi.api
    var eventPhotos = MutableLiveData<List<GalleryImageHolder>>()

    internal val _photoNotFound = MutableLiveData<Boolean>()
    val photoNotFound: LiveData<Boolean>
        get() = _photoNotFound

    fun load(context: Context, message: Message) {
        val messageRemoteId = message.remoteId

        // A missing folder gives an empty array, so it counts as zero cached photos.
        val directoryFiles = FileUtils.getDirectoryFiles(MessageUtils.path + "/" + messageRemoteId)
            ?: emptyArray()

        // Cached photos are used only when their count matches the amount stored in the message
        val photosAmount = if (message.params!!.has("photos_amount"))
            message.params!!.getInt("photos_amount")
        else -1

        if (directoryFiles.size == photosAmount)
            fillPhotos(directoryFiles)
        else {
            // Clearing the folder first keeps old files from adding to the count once the new
            // 0.jpg..n-1.jpg files are written.
            deletePhotos(directoryFiles)
            getBackendPhotos(context, message)
        }
    }

    fun clearEventPhotos() {
        eventPhotos.value = emptyList()
    }

    fun deletePhotos(photos: Array<File>) {
        for (photo in photos)
            FileUtils.deleteFile(photo.path)
    }

    private fun fillPhotos(photos: Array<File>) {
        eventPhotos.value = photos.map {
            val bytes = it.readBytes()
            // A file that can't be decoded is shown without a bitmap
            val bitmap: Bitmap? = try {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: Exception) {
                null
            }
            GalleryImageHolder(it.path, bitmap)
        }
    }

    private fun getBackendPhotos(context: Context, message: Message) {
        viewModelScope.launch {
            // Without a login id the coroutine ends quietly, and neither eventPhotos nor
            // photoNotFound changes.
            val loginId = CurrentSession.instance.idLogin() ?: return@launch
            val result = api.eventPicturesAsync(
                loginId,
                message.customerSecondCode!!, message.customerCompany!!.toShort(), message.customerPartition!!,
                message.eventDateTime, message.setOfEventCode!!, message.eventCode!!, message.eventIdentOcor!!
            ).await()
            handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) savePhotos(message, it)
                // The folder is read again whatever the result, so a call that is not a Success
                // after load's deletion normally leaves it empty and raises photoNotFound.
                val directoryFiles = FileUtils.getDirectoryFiles(MessageUtils.path + "/" + message.remoteId)
                    ?: emptyArray()
                if (directoryFiles.isEmpty())
                    _photoNotFound.value = true
                else {
                    fillPhotos(directoryFiles)
                    // Storing the count lets the next load match it and use the cache.
                    updateMessagePhotosAmount(message)
                }
            }
        }
    }

    // The pictures come as a JSON list of Base64 images; each is kept in the message's folder
    private fun savePhotos(message: Message, result: BackendCommand.Result.Completed.Success) {
        val pictures = JSONArray(MemoryStream(result.bytes).readSizedString(result.lengthDataSize))
        for (i in 0 until pictures.length())
            // The JSON index becomes the file name, so two pictures give 0.jpg and 1.jpg.
            FileUtils.saveFile("${MessageUtils.path}/${message.remoteId}/$i.jpg", Base64Utils.decode(pictures.getString(i)))
    }

    private fun updateMessagePhotosAmount(message: Message) {
        viewModelScope.launch {
            val directoryFiles = FileUtils.getDirectoryFiles(MessageUtils.path + "/" + message.remoteId)
                ?: emptyArray()
            // If params is null, no count is recorded.
            message.params?.put("photos_amount", directoryFiles.size)
        }
    }
}
