/*
 * Fills in the visitor editor's first page: it shares the activity-scoped editor model, fills the
 * name and document fields from each posted record and writes typed text back. The name goes
 * straight into the record, while the document is handed to typeDocument.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.databinding.FragmentUivisitorEditorStepMainBinding
import com.dorreto.monimobile.utils.setTextIfChanged
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor

/**
 * The editor's first step: the visitor's name and document, kept in the record as they are typed.
 */
class UIVisitorEditorStepMain : Fragment() {

    /**
     * Resolved on first use from the activity's store, so it is the instance the visitor editor
     * holds.
     */
    private val viewModel: VMVisitorEditor by lazy { ViewModelProvider(requireActivity())[VMVisitorEditor::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUivisitorEditorStepMainBinding.inflate(inflater, container, false)
        // A null record passes null to both fields.
        viewModel.model.observe(viewLifecycleOwner) {
            binding.etName.setTextIfChanged(it?.name)
            binding.etDocument.setTextIfChanged(it?.document)
        }
        // Written into the current record in place and dropped while it is null; no LiveData value
        // is set, so the observer is not called per keystroke.
        binding.etName.doAfterTextChanged { text -> viewModel.model.value?.name = text.toString() }
        // The document goes through typeDocument rather than being set on the record directly.
        binding.etDocument.doAfterTextChanged { text -> viewModel.typeDocument(text.toString()) }
        return binding.root
    }
}
