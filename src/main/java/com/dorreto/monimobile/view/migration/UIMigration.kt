/*
 * Moves data over through the shared VMMigration and shows its progress as a list. Each progress
 * emission replaces the adapter's items. When isFinished turns true, the screen waits the long
 * animation duration and then pops the back stack down to UILogin. The binding is nullable and is
 * set between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.MigrationAdapter
import com.dorreto.monimobile.databinding.FragmentUimigrationBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.migration.VMMigration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Moves the former app's data into this app, showing each conversion's progress; once done, it welcomes the user
 * and goes back to the login, which goes on with the converted session.
 */
class UIMigration : UIBase<VMMigration>() {
    private var _binding: FragmentUimigrationBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun getVMClass() = VMMigration::class.java
    override fun isVMShared() = true
    override fun isRestricted() = false
    override fun hideTopBar() = true
    override fun hideBottomBar() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves attaching the returned root to the fragment's
        // container.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimigration, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // With a lifecycle owner set, LiveData used in the layout updates only while the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val adapter = MigrationAdapter()
        binding.rvMigration.adapter = adapter
        viewModel.progress.observe(viewLifecycleOwner) { adapter.items = it }
        viewModel.isFinished.observe(viewLifecycleOwner) { finished ->
            if (finished) viewLifecycleOwner.lifecycleScope.launch {
                delay(resources.getInteger(R.integer.animation_long_duration).toLong())
                // Passing false keeps UILogin itself and removes every destination above it.
                findNavController().popBackStack(R.id.UILogin, false)
            }
        }
        // Called after both observers are attached, so the first emissions reach the list and the
        // finish handler.
        viewModel.migrate()
    }

    override fun onDestroyView() {
        // The layout's reference to the view model is dropped before the binding itself is
        // released.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }
}
