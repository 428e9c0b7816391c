package com.dorreto.monimobile.viewmodel.realty.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.People
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The editor of a person of a realty (a visitor, a dweller, ...): people the backend already knows
 * with the document typed (GET_ALL_PEOPLE) may fill its fields.
 */
abstract class VMEditorPeople<T : Model> : VMEditorBase<T>() {

    companion object {
        /** How long the document stays as typed before it is looked for. */
        const val SEARCH_DELAY = 500L
    }

    enum class TypeSearch {
        FieldDocument,
        FieldPhoto
    }

    /** The people found for the editor; several are chosen among in the people selector. */
    private val _peoples = MutableLiveData<List<People>?>(null)
    val peoples: LiveData<List<People>?> = _peoples

    private val _hasPeople = MutableLiveData(true)
    val hasPeople: LiveData<Boolean> = _hasPeople

    private val _peopleSelected = MutableLiveData<People?>(null)
    val peopleSelected: LiveData<People?> = _peopleSelected

    /** Whether the person's own fields (the first step's) are right. */
    private val _peopleValid = MutableLiveData(true)
    val peopleValid: LiveData<Boolean> = _peopleValid

    private val _notValidPeople = MutableLiveData(false)

    private val _searching = MutableLiveData(false)
    val searching: LiveData<Boolean> = _searching

    private val _typeSearch = MutableLiveData<TypeSearch?>(null)
    val typeSearch: LiveData<TypeSearch?> = _typeSearch

    private var search: Job? = null

    fun isNotValidPeople(): LiveData<Boolean> = _notValidPeople

    /**
     * Looks for the people the backend knows with the document once it stays as typed; a document
     * typed meanwhile drops the search of the one before.
     */
    fun searchPeople(document: String) {
        search?.cancel()
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val realty = realty ?: return
        if (document.isBlank()) return
        search = viewModelScope.launch {
            delay(SEARCH_DELAY)
            setSearching(true, TypeSearch.FieldDocument)
            try {
                handleResultAsync(api.getAllPeopleAsync(idLogin, realty.code, document).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success)
                        setPeoples(EntityMarshaller(People.serializer(), true)
                            .marshalList(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead))
                }
            } finally {
                setSearching(false)
            }
        }
    }

    fun setPeoples(list: List<People>?) {
        _peoples.value = list
        _hasPeople.value = !list.isNullOrEmpty()
    }

    fun setSearching(value: Boolean, type: TypeSearch? = null) {
        _typeSearch.value = type
        _searching.value = value
    }

    fun definePeople(people: People) {
        _peopleSelected.value = people
    }

    /** True when the fields a person fills are still empty: they are filled without asking. */
    abstract fun checkEditionAndValuesFields(): Boolean

    /** Fills the record's fields with the person selected. */
    abstract fun fillModelValues()

    override fun onInsert() {
        super.onInsert()
        search?.cancel()
        _peopleSelected.value = null
        _peoples.value = null
    }

    override fun load(model: T): Boolean {
        search?.cancel()
        _peopleSelected.value = null
        _peoples.value = null
        return super.load(model)
    }

    /** A code below [firstCodeAfterPeople] is a field of the person's own. */
    protected abstract val firstCodeAfterPeople: Int

    override suspend fun onValidate(): Int {
        val code = super.onValidate()
        val peopleValid = code == 0 || code >= firstCodeAfterPeople
        _peopleValid.value = peopleValid
        _notValidPeople.value = !peopleValid
        return code
    }
}
