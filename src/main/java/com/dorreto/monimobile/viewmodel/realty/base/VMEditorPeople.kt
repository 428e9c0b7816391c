package com.dorreto.monimobile.viewmodel.realty.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.People

/**
 * The editor of a person of a realty (a visitor, a dweller, ...): people the backend already knows
 * may fill its fields.
 */
abstract class VMEditorPeople<T : Model> : VMEditorBase<T>() {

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

    fun isNotValidPeople(): LiveData<Boolean> = _notValidPeople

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
        _peopleSelected.value = null
        _peoples.value = null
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
