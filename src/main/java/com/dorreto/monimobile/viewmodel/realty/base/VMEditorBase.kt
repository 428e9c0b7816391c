package com.dorreto.monimobile.viewmodel.realty.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * The editor of a realty's record: a new one is inserted, one loaded is updated, both sent as JSON;
 * the backend's answer (an AnswerEntity) says whether it took the change.
 */
abstract class VMEditorBase<T : Model> : VMCadastreEditor<T>() {

    protected val api = FactoryApi.getApi()

    var realty: Realty? = null

    protected abstract val serializer: KSerializer<T>

    protected abstract fun codeOf(model: T): Int

    protected abstract fun newModel(): T

    protected abstract fun insertAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>

    protected abstract fun updateAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>

    /** The backend's answer to the last save. */
    val result = MutableLiveData<AnswerEntity?>(null)

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> = _executing

    /** What the last validation found wrong: 0 when nothing, else the subclass's code of the field. */
    private val _validation = MutableLiveData(0)
    val validation: LiveData<Int> = _validation

    fun isExecuting(value: Boolean) {
        _executing.postValue(value)
    }

    /** A failed command's message (empty when it has none) as the save's failure. */
    fun setStatusMessage(result: BackendCommand.Result) {
        setOperation(EditorOperation.Save.Fail((result as? BackendCommand.Result.Completed.Fail.FailWithMessage)?.message ?: ""))
    }

    override fun onInsert() {
        model.value = newModel()
        _validation.value = 0
    }

    /** The editor works on a copy, so that the list keeps the record as it was until it is saved. */
    override fun load(model: T): Boolean {
        val marshaller = EntityMarshaller(serializer, true)
        this.model.value = marshaller.marshal(marshaller.unmarshal(model, 0), 0)
        _validation.value = 0
        return true
    }

    /** The code of the first field that is wrong, 0 when all are right. */
    protected abstract fun validate(model: T): Int

    override suspend fun onValidate(): Int {
        val code = model.value?.let { validate(it) } ?: -1
        _validation.value = code
        return code
    }

    override suspend fun onSave() {
        val model = model.value ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val realty = realty ?: return
        isExecuting(true)
        val insert = codeOf(model) == 0
        val json = EntityMarshaller(serializer, true).unmarshal(model, 0)
        val result = (if (insert) insertAsync(idLogin, realty.code, json) else updateAsync(idLogin, realty.code, json)).await()
        withContext(Dispatchers.Main) {
            handleResultAsync(result) { if (insert) handleInsertResult(it) else handleUpdateResult(it) }
        }
    }

    protected open suspend fun handleInsertResult(result: BackendCommand.Result) = handleSaveResult(result)

    protected open suspend fun handleUpdateResult(result: BackendCommand.Result) = handleSaveResult(result)

    private fun handleSaveResult(result: BackendCommand.Result) {
        val answer = (result as? BackendCommand.Result.Completed.Success)
            ?.let { AnswerEntityMarshaller().marshalDataSize(it.bytes, it.versionRead, it.lengthDataSize) }
        this.result.value = answer
        val model = model.value
        when {
            answer == null -> setStatusMessage(result)
            answer.message.isNotEmpty() || model == null -> setOperation(EditorOperation.Save.Fail(answer.message))
            else -> setOperation(EditorOperation.Save.Success(model))
        }
        isExecuting(false)
    }
}
