package com.dorreto.monimobile.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUihomeBinding
import com.dorreto.monimobile.databinding.WidgetHomeEmptyBinding
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewholder.widget.WidgetLastMessagesViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetViewHolder
import com.dorreto.monimobile.viewmodel.about.VMAbout
import com.dorreto.monimobile.viewmodel.widgets.VMWidgets

/**
 * The home screen, the first one after the login: the widgets the user has, in their order, or an
 * empty state when none shows. It stores the app's version in the settings.
 */
class UIHome : UIBase<VMAbout>() {

    internal val vmAbout get() = viewModel

    private val vmWidgets: VMWidgets by lazy { ViewModelProvider(this)[VMWidgets::class.java] }

    private lateinit var rvWidgets: RecyclerView

    private val adapter = WidgetsAdapter()

    override fun getVMClass() = VMAbout::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUihomeBinding.inflate(inflater, container, false).root

    override fun onConfigure() {
        super.onConfigure()
        Settings.edit(VersionSettingsAction(this))
        rvWidgets = requireView().findViewById(R.id.rvWidgets)
        rvWidgets.layoutManager = LinearLayoutManager(requireContext())
        rvWidgets.adapter = adapter
        rvWidgets.itemAnimator = null
        vmWidgets.all.observe(viewLifecycleOwner) { adapter.submit(vmWidgets.shown(CurrentSession.instance.sessionAndPermissions.value)) }
        CurrentSession.instance.sessionAndPermissions.observe(viewLifecycleOwner) { adapter.submit(vmWidgets.shown(it)) }
    }

    override fun onResume() {
        super.onResume()
        vmWidgets.load()
        adapter.setPaused(false)
    }

    override fun onPause() {
        adapter.setPaused(true)
        super.onPause()
    }

    private fun holder(type: Int, view: View): WidgetViewHolder? {
        val getterRecyclerView = { rvWidgets }
        val getterActivity = { requireActivity() }
        val getterFragment = { this }
        val getterNavController = { findNavController() }
        return when (type) {
            Widget.LAST_MESSAGES -> WidgetLastMessagesViewHolder(view, getterRecyclerView, getterActivity, getterFragment, getterNavController)
            else -> null
        }
    }

    private fun layout(type: Int) = when (type) {
        Widget.ARM_DISARM -> R.layout.widget_home_arm_disarm
        Widget.ACTIVATIONS -> R.layout.widget_home_activations
        Widget.CAMERAS -> R.layout.widget_home_cameras
        Widget.EVENTS -> R.layout.widget_home_events
        else -> R.layout.widget_home_last_messages
    }

    /**
     * The shown widgets, a holder each, or the empty state alone.
     */
    private inner class WidgetsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var widgets: List<Widget> = emptyList()
        private val holders = mutableListOf<WidgetViewHolder>()
        private var paused = true

        fun submit(list: List<Widget>) {
            val shown = list.filter { it.type in SUPPORTED }
            if (shown == widgets) return
            widgets = shown
            notifyDataSetChanged()
        }

        fun setPaused(paused: Boolean) {
            this.paused = paused
            holders.forEach { it.setPaused(paused) }
        }

        override fun getItemCount() = if (widgets.isEmpty()) 1 else widgets.size

        override fun getItemViewType(position: Int) = widgets.getOrNull(position)?.type ?: EMPTY

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == EMPTY) return object : RecyclerView.ViewHolder(WidgetHomeEmptyBinding.inflate(inflater, parent, false).root) {}
            return holder(viewType, inflater.inflate(layout(viewType), parent, false))!!.also { holders.add(it) }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is WidgetViewHolder) return
            holder.bind(widgets[position])
            holder.setPaused(paused)
        }
    }

    private companion object {
        const val EMPTY = -1
        val SUPPORTED = listOf(Widget.LAST_MESSAGES)
    }
}
