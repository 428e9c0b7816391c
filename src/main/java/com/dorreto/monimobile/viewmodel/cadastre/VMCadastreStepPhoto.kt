/*
 * Holds observable state for a photo step: the current bitmap, an open flag that stays null until
 * first set, a loading flag that starts as true, and an error flag exposed as a public mutable
 * property. The first three can be changed only through the setters.
 */
package com.dorreto.monimobile.viewmodel.cadastre

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMCadastreStepPhoto : VMBase() {

    private val _photoBitmap = MutableLiveData<Bitmap?>(null)
    private val _isOpen = MutableLiveData<Boolean?>(null)
    private val _isLoad = MutableLiveData<Boolean>(true)
    var bitmapError: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    fun isOpen(): LiveData<Boolean?> = _isOpen

    fun isLoad(): LiveData<Boolean> = _isLoad

    enum class TypeStep{
        View,
        Edit
    }
    fun getPhotoBitmap(): LiveData<Bitmap?> = _photoBitmap

    init{
        _isOpen.value=null
        _isLoad.value = true
        _photoBitmap.value=null
    }


    /**
     * Writes through value, so these setters must be called on the main thread.
     */
    fun setPhotoBitmap(image: Bitmap?){
        _photoBitmap.value=image
    }

    fun setIsLoad(isLoad: Boolean){
        _isLoad.value=isLoad
    }

    fun setIsOpen(value: Boolean) {
        _isOpen.value = value
    }
}
