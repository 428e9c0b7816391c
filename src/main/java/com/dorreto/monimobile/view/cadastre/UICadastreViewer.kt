package com.dorreto.monimobile.view.cadastre

import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

/**
 * Base of the screens that show one model. Closing it, or deleting the model, goes back.
 */
abstract class UICadastreViewer<T : Any, VM : VMCadastreViewer<T>> : UIBase<VM>() {

    open fun delete() {
        viewModel.delete()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastreViewer.ViewerOperation.Close || it is VMCadastreViewer.ViewerOperation.Delete.Success) {
                findNavController().navigateUp()
            }
        }
    }
}
