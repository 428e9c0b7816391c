/*
 * Gives list screens one set of operations: each action publishes a CadastreOperation through the
 * inherited operation LiveData, and the screen reacts to what it observes. Deleting is the only
 * asynchronous step, run through the subclass's onDelete.
 */
package com.dorreto.monimobile.viewmodel.cadastre

import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.launch

/**
 * Base of the list screens: viewing, inserting and deleting the list's models.
 */
abstract class VMCadastre<T : Any> : VMBackendOperation() {

    sealed class CadastreOperation : VMBackendOperation.BackendCommandOperation() {
        sealed class View : CadastreOperation() {
            /**
             * Viewing and Saved carry the model as Any, so an observer must cast it back to the
             * list's type.
             */
            class Viewing(val model: Any) : View()
            class Close : View()
        }
        sealed class Insert : CadastreOperation() {
            class Saved(val model: Any) : Insert()
        }
        sealed class Delete : CadastreOperation() {
            class Deleting : Delete()
            class Success : Delete()
            class Fail(val message: String) : Delete()
        }
    }

    fun view(model: T) {
        setOperation(CadastreOperation.View.Viewing(model))
    }

    fun close() {
        setOperation(CadastreOperation.View.Close())
    }

    fun notifyInserted(model: T) {
        setOperation(CadastreOperation.Insert.Saved(model))
    }

    fun delete(model: T) {
        // Deleting is published before the coroutine starts, so the screen sees it ahead of
        // whatever outcome onDelete sets.
        setOperation(CadastreOperation.Delete.Deleting())
        viewModelScope.launch {
            onDelete(model)
        }
    }

    /**
     * Deletes the model and sets Delete.Success or Delete.Fail.
     */
    protected open suspend fun onDelete(model: T) {
    }
}
