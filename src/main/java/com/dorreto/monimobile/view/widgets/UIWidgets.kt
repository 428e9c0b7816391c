/*
 * Lists the home widgets with their visibility in a VisibleOrderAdapter backed by a VMWidgets that
 * belongs to this dialog. Toggles and moves go to the view model, and its all list rebuilds the
 * rows. A progress bar follows loading, and load() runs after both observers are attached, so they
 * see its results.
 */
package com.dorreto.monimobile.view.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.VisibleOrderAdapter
import com.dorreto.monimobile.databinding.FragmentDialogWidgetsBinding
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.widgets.VMWidgets

/**
 * Which widgets the home screen shows and in which order.
 */
class UIWidgets : UICustomDialogBase() {

    /**
     * Scoped to this dialog rather than the activity, so it lives only as long as this dialog
     * does.
     */
    private val viewModel: VMWidgets by lazy { ViewModelProvider(this)[VMWidgets::class.java] }

    private lateinit var binding: FragmentDialogWidgetsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogWidgetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigure() {
        // Row positions map back to widget types through the current all list, and moving up does
        // nothing for the top row.
        val adapter = VisibleOrderAdapter(
            { position, visible -> viewModel.all.value?.getOrNull(position)?.let { viewModel.setVisible(it.type, visible) } },
            { position -> if (position > 0) viewModel.move(position, position - 1) })
        binding.rvWidgets.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWidgets.adapter = adapter
        binding.ibClose.setOnClickListener { dismiss() }
        viewModel.loading.observe(viewLifecycleOwner) { binding.pbWidgets.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.all.observe(viewLifecycleOwner) { widgets -> adapter.items = widgets.map { getString(name(it.type)) to it.visible } }
        viewModel.load()
    }

    /**
     * Maps a widget type to its name resource; any type not listed, unknown ones included, shows
     * as last messages.
     */
    private fun name(type: Int) = when (type) {
        Widget.ARM_DISARM -> R.string.wd_widget_arm_disarm
        Widget.ACTIVATIONS -> R.string.wd_widget_activations
        Widget.CAMERAS -> R.string.wd_widget_cameras
        Widget.EVENTS -> R.string.wd_widget_events
        else -> R.string.wd_widget_last_messages
    }
}
