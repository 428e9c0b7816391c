package com.dorreto.monimobile.view.cadastre

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre

/**
 * Base of the list screens whose models open in a viewer; the viewer's view model is kept by the
 * activity, so the viewer screen gets the one this screen loads.
 */
abstract class UICadastreWithViewer<T : Any, VM : VMCadastre<T>, VMV : ViewModel> : UIBase<VM>() {

    protected abstract fun getVMVClass(): Class<VMV>

    val viewModelViewer: VMV by lazy { ViewModelProvider(requireActivity())[getVMVClass()] }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Back on the list, the model that was being viewed is closed.
        if (viewModel.operation.value is VMCadastre.CadastreOperation.View.Viewing) viewModel.close()
    }
}
