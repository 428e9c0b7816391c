/*
 * Adds a detail screen's actions to VMLoadable's single model: edit and close only publish a
 * ViewerOperation, and delete hands straight to the subclass's onDelete, which reports through
 * Delete.Success or Delete.Fail. canEdit and canDelete start true and change only through their
 * setters, so the screen can hide actions it should not offer.
 */
package com.dorreto.monimobile.viewmodel.cadastre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.base.VMLoadable

/**
 * Base of the screens that show one model, with editing, deleting and closing.
 */
abstract class VMCadastreViewer<T : Any> : VMLoadable<T>() {

    sealed class ViewerOperation : VMBackendOperation.BackendCommandOperation() {
        sealed class Load : ViewerOperation() {
            class Success(val model: Any) : Load()
            class Fail(val message: String) : Load()
        }
        sealed class Edit : ViewerOperation() {
            class Editing : Edit()
        }
        sealed class Delete : ViewerOperation() {
            class Success : Delete()
            class Fail(val message: String) : Delete()
        }
        class Close : ViewerOperation()
    }

    private val _canDelete = MutableLiveData(true)
    val canDelete: LiveData<Boolean> = _canDelete

    private val _canEdit = MutableLiveData(true)
    val canEdit: LiveData<Boolean> = _canEdit

    fun setCanDelete(value: Boolean) {
        _canDelete.value = value
    }

    fun setCanEdit(value: Boolean) {
        _canEdit.value = value
    }

    fun edit() {
        setOperation(ViewerOperation.Edit.Editing())
    }

    fun close() {
        setOperation(ViewerOperation.Close())
    }

    fun delete() {
        // Unlike the list base, no Deleting state is published and no coroutine is started here; a
        // subclass that must wait on the backend has to launch one inside onDelete.
        onDelete()
    }

    /**
     * Deletes the loaded model and sets Delete.Success or Delete.Fail.
     */
    protected open fun onDelete() {
    }
}
