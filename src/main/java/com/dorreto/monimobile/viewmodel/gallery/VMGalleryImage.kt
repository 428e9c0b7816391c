/*
 * Collects a list of image entries and tracks which one is selected as a LiveData index, where -1
 * means no selection. New entries are only appended. clear() replaces the list, resets the
 * selection to -1 and returns the operation to Idle.
 */
package com.dorreto.monimobile.viewmodel.gallery

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.viewmodel.base.VMOperation

import java.util.Date

class VMGalleryImage : VMOperation<VMGalleryImage.VMGalleryImageOperation>() {

    init {
        setStatusIdle()
    }

    val parameters: List<VMGalleryImage.Parameters>
        get() = this._parameters

    val selected: LiveData<Int>
        get() = this._selected

    private var _parameters: MutableList<VMGalleryImage.Parameters> = mutableListOf()
    private val _selected = MutableLiveData<Int>(-1)

    fun setStatusIdle() {
        this.setOperation(operation = VMGalleryImageOperation.Idle())
    }

    fun setParameters(params: VMGalleryImage.Parameters) {
        this._parameters.add(params)
    }
    /**
     * Stores any index without checking it against the list size, so observers of selected can
     * receive a value that is out of range.
     */
    fun select(index : Int) {
        this._selected.value = index
    }

    // A missing selection falls back to -1
    fun selectedParameter() = this._parameters[this._selected.value ?: -1]
    fun clear() {
        this.setStatusIdle()
        this._parameters = mutableListOf()
        this._selected.value = -1
    }

    /**
     * Checks only the sign, so an index at or past the end of the list still counts as selected.
     */
    fun hasSelected() : Boolean = (this.selectedIndex() >= 0)
    fun selectedIndex() : Int = this._selected.value ?: -1

    data class Parameters(
        var bitmap : Bitmap?,
        var title : String? = null,
        var dateTime: Date? = null
    )

    sealed class VMGalleryImageOperation : VMOperation.Operation() {
        class Idle : VMGalleryImageOperation()
    }
}
