/*
 * Drives an editor for one model: edit loads an existing model, insert lets the subclass reset its
 * state and then publishes an Insert operation, and save validates and then persists. The
 * operation starts as Idle, and cancel and idle publish those states. Save sets validating to true
 * and launches on viewModelScope. There it runs the validation hook on the scope's dispatcher and
 * the save hook on Dispatchers.IO, then clears validating. A non-empty array from
 * prepareSaveParams switches both steps to the hooks that take params.
 */
package com.dorreto.monimobile.viewmodel.cadastre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.base.VMLoadable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class VMCadastreEditor<T: Model> : VMLoadable<T>()
{
    sealed class EditorOperation: VMBackendOperation.BackendCommandOperation()
    {
        class Idle: EditorOperation()
        class Insert: EditorOperation()
        class Cancel: EditorOperation()
        sealed class Save: EditorOperation()
        {
            class Success<T: Model>(
                val model: T,
                val message: String = "",
                val id: Short = 0,
                val navigateUp: Boolean = true
            ): Save()
            class Fail(val message: String): Save()
        }
    }

    init {
        setOperation(EditorOperation.Idle())
    }

    fun edit ( model: T ){
        load(model)
    }

    fun insert(){
        onInsert()
        setOperation(EditorOperation.Insert())
    }

    protected abstract fun onInsert()

    /**
     * The array is built on the calling thread before the coroutine starts, and whether it is
     * empty picks which pair of hooks validate and save use.
     */
    protected open fun prepareSaveParams(): Array<Any?> = arrayOf()
    /**
     * The default null is not 0, so validation fails unless a subclass that supplies params
     * overrides this.
     */
    protected open suspend fun onValidateWithParams(vararg params: Any?):Int? = null
    protected abstract suspend fun onValidate():Int
    protected abstract suspend fun onSave()
    protected open suspend fun onSaveWithParams(vararg params: Any?) { }



    private val _validating = MutableLiveData(false)
    val validating: LiveData<Boolean>
        get() = _validating

    fun save() {
        _validating.value = true

        val params = prepareSaveParams()
        viewModelScope.launch {
            if (validate(*params))
                withContext(Dispatchers.IO) {
                    if (params.isNotEmpty())
                        onSaveWithParams(*params)
                    else
                        onSave()
                }
            // Runs after a failed validation as well, so the flag is cleared whether or not the
            // save branch ran.
            _validating.value = false
        }
    }

    // A validation result of 0 means the data is valid
    private suspend fun validate(vararg params: Any?): Boolean {
        val result = if (params.isNotEmpty())
            onValidateWithParams(*params)
        else
            onValidate()

        return if (result == 0) {
            true
        } else {
            false
        }
    }

    open fun cancel()
    {
        setOperation(EditorOperation.Cancel())
    }

    fun idle()
    {
        setOperation(EditorOperation.Idle())
    }
}
