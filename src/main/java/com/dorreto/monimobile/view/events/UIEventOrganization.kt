/*
 * Opens a full-screen dialog where the events listed by VMEvents are put in a new order. It copies
 * the main and custom event models into VMEventOrganization under two headed sections, and
 * OrganizerListAdapter edits them through that view model. Save writes only when something
 * changed. The dialog follows the view model's status and saved values: Save is disabled while
 * saving, and the dialog closes once the save succeeds.
 */
package com.dorreto.monimobile.view.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.OrganizerListAdapter
import com.dorreto.monimobile.databinding.FragmentUieventOrganizationBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList
import com.dorreto.monimobile.viewmodel.events.VMEventOrganization
import com.dorreto.monimobile.viewmodel.events.VMEvents

/**
 * The user puts the events of the screen in order: the main ones, then the others.
 */
class UIEventOrganization : UICustomDialogBase(style = R.style.AppTheme) {

    private val vmEvents by lazy { ViewModelProvider(requireActivity())[VMEvents::class.java] }
    /**
     * Activity-scoped, so the dialog uses the same instance each time it opens; the load call
     * fills it with the current lists.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[VMEventOrganization::class.java] }

    private var _binding: FragmentUieventOrganizationBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uievent_organization, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // A list that has no value yet is passed as empty, and entries whose model is null are
        // dropped.
        viewModel.load(getString(R.string.ph_events_main), vmEvents.mainEvents.value.orEmpty().mapNotNull { it.model },
                getString(R.string.ph_events_others), vmEvents.customEvents.value.orEmpty().mapNotNull { it.model })
        binding.rvOrganizer.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrganizer.adapter = OrganizerListAdapter(viewModel)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.status.observe(viewLifecycleOwner) {
            // Save is enabled in every status except Saving, so a second save cannot start while
            // one runs.
            binding.btSave.isEnabled = it != VMOrganizerList.Status.Saving
        }
        viewModel.saved.observe(viewLifecycleOwner) { if (it) dismiss() }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.ibClose.setOnClickListener { dismiss() }
        // With no change, Save simply closes the dialog; otherwise the dialog stays open until
        // saved turns true.
        binding.btSave.setOnClickListener { if (viewModel.changed.value == true) viewModel.save() else dismiss() }
    }
}
