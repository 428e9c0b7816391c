package com.dorreto.monimobile.view.realty.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicadastreViewerWithStepsBinding
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.cadastre.UICadastreViewerWithEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

/**
 * The viewer of a realty's record, in steps (pages with tabs) under its own toolbar, whose menu
 * edits the record (in the editor screen) or erases it.
 */
abstract class UIViewerBase<T : Model, VM : VMViewerBase<T>, VME : VMEditorBase<T>> : UICadastreViewerWithEditor<T, VM, VME>() {

    protected lateinit var binding: FragmentUicadastreViewerWithStepsBinding

    /** The steps: each its tab's title and the page's creator. */
    abstract fun steps(): List<Pair<Int, () -> Fragment>>

    /** The editor's destination. */
    @IdRes
    abstract fun editorDestination(): Int

    /** The record's title in the toolbar. */
    abstract fun title(model: T): String

    override fun isVMShared() = true

    override fun hideTopBar() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUicadastreViewerWithStepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        configureSteps(binding.toolbar, R.menu.cadastre_viewer_menu, {
            when (it.itemId) {
                R.id.mnEdit -> viewModel.edit()
                R.id.mnErase -> delete()
            }
        }, { onBackButton() }, binding.tlViewer, binding.vpViewer, steps())
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.toolbar.subtitle = viewModel.realty?.description
        viewModel.model.observe(viewLifecycleOwner) { binding.toolbar.title = it?.let { model -> title(model) } }
        viewModel.executing.observe(viewLifecycleOwner) { binding.progressBarViewer.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastreViewer.ViewerOperation.Edit.Editing -> {
                    viewModel.setOperation(null)
                    findNavController().navigate(editorDestination())
                }
                is VMCadastreViewer.ViewerOperation.Delete.Fail ->
                    MoniToast.show(requireContext(), it.message.ifBlank { getString(R.string.ph_error_connect_body) }, android.widget.Toast.LENGTH_LONG)
            }
        }
    }

    /** Whether the viewer was shown before: back from the editor, the record is shown as saved. */
    private var shown = false

    override fun onResume() {
        super.onResume()
        if (shown) viewModel.model.value?.let { viewModel.load(it) }
        shown = true
    }
}
