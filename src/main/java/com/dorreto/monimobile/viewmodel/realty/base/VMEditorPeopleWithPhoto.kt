package com.dorreto.monimobile.viewmodel.realty.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.People
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import kotlinx.coroutines.launch

/**
 * A people editor whose record has a photo: its steps (pages), and the picture as Base64 that goes
 * with the record.
 */
abstract class VMEditorPeopleWithPhoto<T : Model> : VMEditorPeople<T>() {

    private val _step = MutableLiveData<Int?>(null)
    val step: LiveData<Int?> = _step

    /** The photo of the record edited (or of the person chosen), as the backend hands it. */
    private val _photoPeople = MutableLiveData<EntityPhoto?>(null)
    val photoPeople: LiveData<EntityPhoto?> = _photoPeople

    private val _protocolVersionRead = MutableLiveData<Int?>(null)
    val protocolVersionRead: LiveData<Int?> = _protocolVersionRead

    /** The picture as Base64 JPEG, empty when there is none. */
    private val _picture = MutableLiveData("")
    val picture: LiveData<String> = _picture

    fun setStep(value: Int) {
        _step.value = value
    }

    fun setPhotoPeople(photo: EntityPhoto?, protocolVersion: Int?) {
        _protocolVersionRead.value = protocolVersion
        _photoPeople.value = photo
    }

    /** The photo of the person chosen (GET_PEOPLE_PHOTO), which becomes the record's. */
    protected fun loadPeoplePhoto(people: People) {
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val realty = realty ?: return
        setSearching(true, TypeSearch.FieldPhoto)
        viewModelScope.launch {
            try {
                handleResultAsync(api.getPeoplePhotoAsync(idLogin, realty.code, people.code).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success && peopleSelected.value == people)
                        setPhotoPeople(EntityMarshaller(EntityPhoto.serializer(), true)
                            .marshal(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead), result.versionRead)
                }
            } finally {
                setSearching(false)
            }
        }
    }

    fun setPicture(value: String) {
        _picture.value = value
        model.value?.let { onPicture(it, value.ifEmpty { null }) }
    }

    /** Puts the picture into the record. */
    protected abstract fun onPicture(model: T, picture: String?)

    override fun onInsert() {
        super.onInsert()
        _step.value = null
        _photoPeople.value = null
        _picture.value = ""
    }

    override fun load(model: T): Boolean {
        _step.value = null
        _photoPeople.value = null
        _picture.value = ""
        return super.load(model)
    }
}
