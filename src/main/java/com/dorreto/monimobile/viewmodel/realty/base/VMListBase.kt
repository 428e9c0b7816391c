/*
 * Keeps a realty's list of records for the screen. load stores the realty and its description,
 * then fetches the list in the view model's scope and decodes the sized JSON string with the
 * subclass's serializer. Subclasses supply only the serializer and the list and delete commands.
 * onDelete turns the backend's refusal into a cadastre operation and then reloads, so the list
 * follows the backend whether the delete was taken or refused.
 */
package com.dorreto.monimobile.viewmodel.realty.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

/**
 * A list of a realty's records (its visitors, vehicles, ...), loaded from the backend as JSON and
 * deleted there.
 */
abstract class VMListBase<T : Model> : VMCadastre<T>() {

    protected val api = FactoryApi.getApi()

    var realty: Realty? = null
        /**
         * Set only through load, so reload always asks again for the realty last loaded.
         */
        private set

    protected abstract val serializer: KSerializer<T>

    protected abstract fun listAsync(idLogin: Long, realtyCode: Int): Deferred<BackendCommand.Result>

    protected abstract fun deleteAsync(idLogin: Long, realtyCode: Int, model: T): Deferred<BackendCommand.Result>

    private val _list = MutableLiveData<List<T>>(emptyList())
    val list: LiveData<List<T>> = _list

    /** The realty's description. */
    private val _description = MutableLiveData("")
    val description: LiveData<String> = _description

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> = _executing

    /**
     * The records of the realty; without one the list is empty.
     */
    fun load(realty: Realty?) {
        this.realty = realty
        _description.value = realty?.description ?: ""
        val idLogin = CurrentSession.instance.idLogin()
        // A null realty or no logged-in user clears the list rather than keeping the records of
        // the realty shown before.
        if (realty == null || idLogin == null) {
            _list.value = emptyList()
            return
        }
        _executing.value = true
        viewModelScope.launch {
            try {
                handleResultAsync(listAsync(idLogin, realty.code).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success && realty == this@VMListBase.realty)
                        // Only runs when the result is for the realty still loaded, so a slow
                        // answer cannot overwrite a newer list. Example: load(A) then load(B); if
                        // A's answer arrives last it is dropped.
                        _list.value = EntityMarshaller(serializer, true)
                            .marshalList(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
                }
            } finally {
                // In finally so the busy flag clears even when the command fails or the coroutine
                // is cancelled.
                _executing.value = false
            }
        }
    }

    fun reload() = load(realty)

    override suspend fun onDelete(model: T) {
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val realty = realty ?: return
        handleResultAsync(deleteAsync(idLogin, realty.code, model).await()) { result ->
            val refusal = AnswerEntityMarshaller.refusal(result)
            setOperation(if (refusal == null) CadastreOperation.Delete.Success() else CadastreOperation.Delete.Fail(refusal))
            reload()
        }
    }
}
