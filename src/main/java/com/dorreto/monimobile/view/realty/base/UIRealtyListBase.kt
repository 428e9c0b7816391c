/*
 * Loads the records of the realty selected in the activity-scoped VMRealtyViewer into a linear
 * list. Rows are labelled by the subclass's text(). Tapping a row fills the viewer view model,
 * then navigates to the viewer destination. The add button goes to new_(), and insert operations
 * navigate to the editor destination. Subclasses supply only the views, labels and destinations.
 */
package com.dorreto.monimobile.view.realty.base

import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.adapter.RealtyCadastreAdapter
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

/**
 * The list of a kind of record of the chosen realty; a row opens its viewer, the add button the
 * editor.
 */
abstract class UIRealtyListBase<T : Model, VM : VMListBase<T>, VMV : VMViewerBase<T>, VME : VMEditorBase<T>> :
    UICadastreWithEditor<T, VM, VMV, VME>() {

    /**
     * This is the same activity-scoped instance UIRealty uses, so the realty picked there is read
     * here.
     */
    protected val vmRealty: VMRealtyViewer by lazy { ViewModelProvider(requireActivity())[VMRealtyViewer::class.java] }

    /** A row's text. */
    abstract fun text(model: T): String

    @IdRes
    abstract fun viewerDestination(): Int

    @IdRes
    abstract fun editorDestination(): Int

    abstract fun listView(): RecyclerView

    abstract fun addButton(): View

    override fun isVMShared() = true

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        val adapter = RealtyCadastreAdapter<T>(::text) { open(it) }
        listView().layoutManager = LinearLayoutManager(requireContext())
        listView().adapter = adapter
        viewModel.list.observe(viewLifecycleOwner) { adapter.submitList(it) }
        addButton().setOnClickListener { new_() }
        // The selected realty may be null, and it is passed to load as it is.
        viewModel.load(vmRealty.selectedRealty.value)
    }

    private fun open(model: T) {
        // The realty and the model go to the viewer view model before navigating, so the viewer
        // screen finds them already set on arrival.
        viewModelViewer.realty = viewModel.realty
        viewModelViewer.load(model)
        viewModel.view(model)
        findNavController().navigate(viewerDestination())
    }

    override fun onInsertOperation(navController: NavController) {
        // Overridden so an insert opens this kind's own editor destination.
        navController.navigate(editorDestination())
    }
}
