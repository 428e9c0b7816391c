/*
 * Shows the visitor's name and document as labelled fields, filled again from the activity-scoped
 * VMVisitorViewer each time its model changes.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUivisitorViewerStepMainBinding
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer

/**
 * The viewer's first step: the visitor's name and document.
 */
class UIVisitorViewerStepMain : Fragment() {

    /**
     * Scoped to the activity, so every fragment of that activity asking for VMVisitorViewer gets
     * this same instance.
     */
    private val viewModel: VMVisitorViewer by lazy { ViewModelProvider(requireActivity())[VMVisitorViewer::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUivisitorViewerStepMainBinding.inflate(inflater, container, false)
        // Observed with the view's lifecycle, so updates stop once the view is destroyed; a null
        // model fills both labels with an empty value instead of the text null.
        viewModel.model.observe(viewLifecycleOwner) {
            binding.tvName.text = getString(R.string.ph_field_value, getString(R.string.wd_name), it?.name ?: "")
            binding.tvDocument.text = getString(R.string.ph_field_value, getString(R.string.wd_document), it?.document ?: "")
        }
        return binding.root
    }
}
