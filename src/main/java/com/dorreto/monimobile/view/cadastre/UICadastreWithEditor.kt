package com.dorreto.monimobile.view.cadastre

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

/**
 * A list screen whose models are also inserted: [new_] readies the editor's view model (kept by the
 * activity) for an insert, then [onInsertOperation] opens the editor screen; what the editor saves
 * comes back to the list's view model as an insert.
 */
abstract class UICadastreWithEditor<T : Model, VM : VMCadastre<T>, VMV : ViewModel, VME : VMCadastreEditor<T>> : UICadastreWithViewer<T, VM, VMV>() {

    protected abstract fun getVMEClass(): Class<VME>

    val viewModelEditor: VME by lazy { ViewModelProvider(requireActivity())[getVMEClass()] }

    private var inserting = false

    abstract fun onInsertOperation(navController: NavController)

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // A model the editor saved after new_ reaches this list as an insert, once.
        viewModelEditor.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastreEditor.EditorOperation.Save.Success<*>) {
                viewModelEditor.idle()
                @Suppress("UNCHECKED_CAST")
                if (inserting) viewModel.notifyInserted(it.model as T)
                inserting = false
            }
        }
    }

    fun new_() {
        inserting = true
        viewModelEditor.insert()
        onInsertOperation(findNavController())
    }
}
