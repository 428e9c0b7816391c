/*
 * Lists the shortcuts of VMShortcut's all list with their visibility in a VisibleOrderAdapter.
 * Toggles and moves go to the view model, and its all list then rebuilds the adapter's items, each
 * a display name and a visibility flag.
 */
package com.dorreto.monimobile.view.shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.adapter.VisibleOrderAdapter
import com.dorreto.monimobile.databinding.FragmentDialogShortcutsBinding
import com.dorreto.monimobile.utils.ShortcutUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut

/**
 * Which tabs the bottom bar shows and in which order; the bar follows each change.
 */
class UIShortcuts : UICustomDialogBase() {

    /**
     * Scoped to the activity rather than this dialog, so it is the same instance the activity's
     * other screens get, and it outlives the dialog.
     */
    private val viewModel: VMShortcut by lazy { ViewModelProvider(requireActivity())[VMShortcut::class.java] }

    private lateinit var binding: FragmentDialogShortcutsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogShortcutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigure() {
        // The first callback maps a row position back to the shortcut's type through the current
        // list and ignores out-of-range positions. The second moves a row up one place and does
        // nothing for position 0.
        val adapter = VisibleOrderAdapter(
            { position, visible -> viewModel.all.value?.getOrNull(position)?.let { viewModel.setVisible(it.type, visible) } },
            { position -> if (position > 0) viewModel.move(position, position - 1) })
        binding.rvShortcuts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvShortcuts.adapter = adapter
        binding.pbShortcuts.visibility = View.GONE
        binding.ibClose.setOnClickListener { dismiss() }
        viewModel.all.observe(viewLifecycleOwner) { shortcuts ->
            adapter.items = shortcuts.map { getString(ShortcutUtils.getMap(it.type).textResource) to it.visible }
        }
    }
}
