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
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

/**
 * One record of a realty, shown in steps (pages): loaded again from the backend when opened, and
 * deleted there.
 */
abstract class VMViewerBase<T : Model> : VMCadastreViewer<T>() {

    protected val api = FactoryApi.getApi()

    var realty: Realty? = null

    protected abstract val serializer: KSerializer<T>

    protected abstract fun codeOf(model: T): Int

    protected abstract fun infoAsync(idLogin: Long, realtyCode: Int, code: Int): Deferred<BackendCommand.Result>

    protected abstract fun deleteAsync(idLogin: Long, realtyCode: Int, code: Int): Deferred<BackendCommand.Result>

    /** The step (page) shown. */
    private val _step = MutableLiveData<Int?>(null)
    val step: LiveData<Int?> = _step

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> = _executing

    fun setStep(value: Int) {
        _step.value = value
    }

    /**
     * Shows the model at once, then as the backend has it now.
     */
    override fun load(model: T): Boolean {
        this.model.value = model
        _step.value = 0
        val idLogin = CurrentSession.instance.idLogin() ?: return true
        val realty = realty ?: return true
        _executing.value = true
        viewModelScope.launch {
            try {
                handleResultAsync(infoAsync(idLogin, realty.code, codeOf(model)).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success && this@VMViewerBase.model.value == model)
                        this@VMViewerBase.model.value = EntityMarshaller(serializer, true)
                            .marshal(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
                }
                onLoaded(idLogin, realty, model)
            } finally {
                _executing.value = false
            }
        }
        return true
    }

    /** What the viewer fetches besides the record. */
    protected open suspend fun onLoaded(idLogin: Long, realty: Realty, model: T) {
    }

    override fun onDelete() {
        val model = model.value ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val realty = realty ?: return
        viewModelScope.launch {
            handleResultAsync(deleteAsync(idLogin, realty.code, codeOf(model)).await()) { result ->
                val refusal = AnswerEntityMarshaller.refusal(result)
                setOperation(if (refusal == null) ViewerOperation.Delete.Success() else ViewerOperation.Delete.Fail(refusal))
            }
        }
    }
}
