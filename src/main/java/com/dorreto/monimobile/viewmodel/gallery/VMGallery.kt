/*
 * Holds the parameters for one gallery screen and reports progress through setOperation: it starts
 * Idle, and each setParameters call moves through Executing to Finished while it stores the new
 * values.
 */
package com.dorreto.monimobile.viewmodel.gallery

import com.dorreto.monimobile.view.gallery.UIGallery
import com.dorreto.monimobile.viewmodel.base.VMOperation

class VMGallery : VMOperation<VMGallery.VMGalleryOperation>() {

    init {
        setStatusIdle()
    }

    val parameters: VMGallery.Parameters
        get() = this._parameters

    /**
     * Reading parameters before the first setParameters call throws, because this lateinit field
     * is still unset until then.
     */
    private lateinit var _parameters: VMGallery.Parameters

    fun setStatusIdle() {
        this.setOperation(operation = VMGalleryOperation.Idle())
    }

    fun setParameters(params: VMGallery.Parameters) {
        this.setOperation(operation = VMGalleryOperation.Executing())
        this._parameters = params

        this.setOperation(operation = VMGalleryOperation.Finished())
    }

    data class Parameters(
        var title : String,
        var typeSourceImage : UIGallery.TypeSourceImage,
        var imageValue : String,
        var imageIndex : Int = 0,
        var save : Boolean = true,
        var share : Boolean = true
    )

    sealed class VMGalleryOperation : VMOperation.Operation() {
        class Idle : VMGalleryOperation()
        class Executing : VMGalleryOperation()
        class Finished : VMGalleryOperation()
    }
}
