/*
 * Adds a photo to the viewer. load clears the previous photo before the base shows the record, and
 * onLoaded, which the base calls after the info fetch, asks for the photo by the record's code.
 * The photo and the protocol version it was read with are published together.
 */
package com.dorreto.monimobile.viewmodel.realty.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import kotlinx.coroutines.Deferred

/**
 * A viewer whose record has a photo, fetched apart once the record is shown, with the protocol
 * version that tells how it comes.
 */
abstract class VMViewerBaseWithPhoto<T : Model> : VMViewerBase<T>() {

    protected abstract fun photoAsync(idLogin: Long, realtyCode: Int, code: Int): Deferred<BackendCommand.Result>

    private val _photo = MutableLiveData<EntityPhoto?>(null)
    val photo: LiveData<EntityPhoto?> = _photo

    private val _protocolVersionRead = MutableLiveData<Int?>(null)
    val protocolVersionRead: LiveData<Int?> = _protocolVersionRead

    override fun load(model: T): Boolean {
        _photo.value = null
        return super.load(model)
    }

    override suspend fun onLoaded(idLogin: Long, realty: Realty, model: T) {
        handleResultAsync(photoAsync(idLogin, realty.code, codeOf(model)).await()) { result ->
            if (result is BackendCommand.Result.Completed.Success && this.model.value?.let { codeOf(it) } == codeOf(model)) {
                // The check compares codes, not models, because the info fetch may already have
                // replaced the model with a new object for the same record.
                _protocolVersionRead.value = result.versionRead
                _photo.value = EntityMarshaller(EntityPhoto.serializer(), true)
                    .marshal(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
            }
        }
    }
}
