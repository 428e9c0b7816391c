package com.dorreto.monimobile.view.cadastre

import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

/**
 * A viewer whose model can be edited: on edit, the editor's view model (kept by the activity, so
 * the editor screen gets it) receives the model shown.
 */
abstract class UICadastreViewerWithEditor<T : Model, VM : VMCadastreViewer<T>, VME : VMCadastreEditor<T>> : UICadastreViewer<T, VM>() {

    protected abstract fun getVMEClass(): Class<VME>?

    val viewModelEditor: VME? by lazy { getVMEClass()?.let { ViewModelProvider(requireActivity())[it] } }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Back from the editor, the edit is over.
        if (viewModel.operation.value is VMCadastreViewer.ViewerOperation.Edit.Editing) viewModel.setOperation(null)
        viewModel.operation.observe(viewLifecycleOwner) {
            // The editor's view model outlives the editor: its last Cancel or Save would close the new one at once
            if (it is VMCadastreViewer.ViewerOperation.Edit.Editing) viewModel.model.value?.let { model -> viewModelEditor?.run { idle(); edit(model) } }
        }
    }
}
