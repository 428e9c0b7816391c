package com.dorreto.monimobile.view.realty.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicadastreEditorWithStepsBinding
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.cadastre.UICadastreEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

/**
 * The editor of a realty's record, in steps (pages with tabs) under its own toolbar, whose menu
 * saves. The record belongs to the realty of the list it came from; a field found wrong on save is
 * told by its message.
 */
abstract class UIEditorBase<T : Model, VME : VMEditorBase<T>, VML : VMListBase<T>> : UICadastreEditor<T, VME>() {

    protected lateinit var binding: FragmentUicadastreEditorWithStepsBinding

    abstract fun getVMLClass(): Class<VML>

    val viewModelList: VML by lazy { ViewModelProvider(requireActivity())[getVMLClass()] }

    /** The steps: each its tab's title and the page's creator. */
    abstract fun steps(): List<Pair<Int, () -> Fragment>>

    /** The message of a validation code. */
    @StringRes
    abstract fun validationMessage(code: Int): Int

    @JvmName("viewModelEditor")
    fun getViewModel(): VME = viewModel

    fun getToolbarEditor(): MaterialToolbar = binding.toolbar

    override fun isVMShared() = true

    override fun hideTopBar() = true

    override fun getMenuResource(): Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUicadastreEditorWithStepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        configureSteps(binding.toolbar, R.menu.cadastre_editor_menu, { onOptionsItemSelected(it) }, { onBackButton() },
            binding.tlEditor, binding.vpEditor, steps())
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.realty = viewModelList.realty
        binding.toolbar.subtitle = viewModelList.realty?.description
        viewModel.validation.observe(viewLifecycleOwner) { if (it > 0) showErrorMessage(getString(validationMessage(it))) }
        viewModel.validating.observe(viewLifecycleOwner) { binding.progressBarEditor.visibility = if (it) View.VISIBLE else View.GONE }
    }

    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message.ifBlank { getString(R.string.ph_error_connect_body) })
    }
}
