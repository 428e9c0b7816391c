/*
 * Hosts the home screen's widget list. VMWidgets supplies the widgets and, given the current
 * session and permissions, the ones to show. WidgetsAdapter turns these into one holder per
 * widget, or a single empty row. The list refreshes from two sources, VMWidgets.all and
 * CurrentSession's sessionAndPermissions, and each new list asks VMCustomer to load when no
 * customer is selected. Holders follow the fragment's lifecycle through a shared paused flag: the
 * adapter starts paused, onResume unpauses it, onPause pauses it again, and every created or
 * rebound holder copies that flag.
 */
package com.dorreto.monimobile.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUihomeBinding
import com.dorreto.monimobile.databinding.WidgetHomeEmptyBinding
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.ui.manager.LinearLayoutManagerWithScrollControl
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewholder.widget.WidgetActivationsViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetArmDisarmViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetCamerasViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetEventsViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetLastMessagesViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetViewHolder
import com.dorreto.monimobile.viewmodel.about.VMAbout
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.widgets.VMWidgets

/**
 * The home screen, the first one after the login: the widgets the user has, in their order, or an
 * empty state when none shows. It stores the app's version in the settings.
 */
class UIHome : UIBase<VMAbout>() {

    /**
     * Lets other code in the module reach the view model, which is VMAbout here.
     */
    internal val vmAbout get() = viewModel

    /**
     * Scoped to this fragment, unlike VMCustomer, which is shared with the activity.
     */
    private val vmWidgets: VMWidgets by lazy { ViewModelProvider(this)[VMWidgets::class.java] }

    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }

    private lateinit var rvWidgets: RecyclerView

    /**
     * Replaced in onConfigure for each new view; each adapter keeps only the holders it created.
     */
    private var adapter = WidgetsAdapter()

    override fun getVMClass() = VMAbout::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUihomeBinding.inflate(inflater, container, false).root

    override fun onConfigure() {
        super.onConfigure()
        Settings.edit(VersionSettingsAction(this))
        rvWidgets = requireView().findViewById(R.id.rvWidgets)
        rvWidgets.layoutManager = object : LinearLayoutManagerWithScrollControl(requireContext()) {
            // Every widget is laid out at once, off the screen too, so that each is there when the customers load
            override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
                extraLayoutSpace[0] = 0
                // Example: if the list is 800 px high and TYPES has 5 entries, 4000 px past the
                // end is laid out, and no extra space is added before the start.
                extraLayoutSpace[1] = height * Widget.TYPES.size
            }
        }
        // A new view gets new holders: those of the former one stay paused
        adapter = WidgetsAdapter()
        rvWidgets.adapter = adapter
        // With no item animator, the full refresh from notifyDataSetChanged redraws the widgets
        // without animating each one.
        rvWidgets.itemAnimator = null
        // Both observers build the shown list from the current session value, and submit ignores a
        // list equal to the last one, so both firing together cost only one refresh.
        vmWidgets.all.observe(viewLifecycleOwner) { adapter.submit(vmWidgets.shown(CurrentSession.instance.sessionAndPermissions.value)) }
        CurrentSession.instance.sessionAndPermissions.observe(viewLifecycleOwner) { adapter.submit(vmWidgets.shown(it)) }
    }

    override fun onResume() {
        super.onResume()
        // Widgets are reloaded each time the screen comes back, and then the holders are unpaused.
        vmWidgets.load()
        adapter.setPaused(false)
    }

    override fun onPause() {
        // Holders are paused before the fragment's own pause runs.
        adapter.setPaused(true)
        super.onPause()
    }

    /**
     * Builds the holder for a widget type and passes getters rather than the objects, so each
     * holder reads the list, activity, fragment and nav controller only when it asks for them. Any
     * type not matched here, including an unknown one, gets the last-messages holder.
     */
    private fun holder(type: Int, parent: ViewGroup): WidgetViewHolder {
        val view = { layout: Int -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
        val getterRecyclerView = { rvWidgets }
        val getterActivity = { requireActivity() }
        val getterFragment = { this }
        val getterNavController = { findNavController() }
        return when (type) {
            Widget.ARM_DISARM -> WidgetArmDisarmViewHolder(view(R.layout.widget_home_arm_disarm), getterRecyclerView, getterActivity, getterFragment, getterNavController)
            Widget.ACTIVATIONS -> WidgetActivationsViewHolder(view(R.layout.widget_home_activations), getterRecyclerView, getterActivity, getterFragment, getterNavController)
            Widget.CAMERAS -> WidgetCamerasViewHolder(view(R.layout.widget_home_cameras), getterRecyclerView, getterActivity, getterFragment, getterNavController)
            Widget.EVENTS -> WidgetEventsViewHolder(view(R.layout.widget_home_events), getterRecyclerView, getterActivity, getterFragment, getterNavController)
            else -> WidgetLastMessagesViewHolder(view(R.layout.widget_home_last_messages), getterRecyclerView, getterActivity, getterFragment, getterNavController)
        }
    }

    /**
     * While no customer is chosen, the widgets laid out ask the customers of their sources, so that the one chosen
     * next is known to each.
     */
    private fun loadCustomers() = rvWidgets.post { if (view != null && vmCustomer.selected.value == null) vmCustomer.load() }

    /**
     * The shown widgets, a holder each, or the empty state alone.
     */
    private inner class WidgetsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The list last submitted, compared with each new one to skip identical refreshes.
         */
        private var widgets: List<Widget> = emptyList()
        /**
         * Every holder this adapter created, kept for the adapter's life so that setPaused reaches
         * all of them.
         */
        private val holders = mutableListOf<WidgetViewHolder>()
        /**
         * Starts true so holders made before onResume begin paused.
         */
        private var paused = true

        fun submit(list: List<Widget>) {
            // Lists equal by value are skipped; because widgets starts empty, a first empty submit
            // does nothing, and the empty row shows anyway.
            if (list == widgets) return
            widgets = list
            notifyDataSetChanged()
            // Each accepted list requests a customer load, which is posted to the list's queue so
            // it runs after this refresh.
            loadCustomers()
        }

        fun setPaused(paused: Boolean) {
            this.paused = paused
            holders.forEach { it.setPaused(paused) }
        }

        /**
         * An empty list still has one row, the empty state: 0 widgets give 1 item, and 3 widgets
         * give 3.
         */
        override fun getItemCount() = if (widgets.isEmpty()) 1 else widgets.size

        /**
         * Positions past the list, which only the empty row reaches, map to EMPTY.
         */
        override fun getItemViewType(position: Int) = widgets.getOrNull(position)?.type ?: EMPTY

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The empty row is a plain holder that is neither tracked nor paused.
            if (viewType == EMPTY) return object : RecyclerView.ViewHolder(WidgetHomeEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}
            // Recorded so that later setPaused calls reach it.
            return holder(viewType, parent).also { holders.add(it) }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The empty row has nothing to bind.
            if (holder !is WidgetViewHolder) return
            holder.bind(widgets[position])
            // A rebound holder takes the current pause state, so one bound while paused stays
            // paused.
            holder.setPaused(paused)
        }
    }

    private companion object {
        /**
         * Must differ from every Widget type, since getItemViewType returns both kinds of value.
         */
        const val EMPTY = -1
    }
}
