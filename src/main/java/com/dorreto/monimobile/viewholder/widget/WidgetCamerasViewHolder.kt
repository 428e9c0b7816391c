/*
 * Shows live camera players in a dashboard widget as a horizontally paged ViewPager2, with DVR
 * selection, DVR status and a popup menu. The holder hands its views and its activity-scoped view
 * models to an anonymous CameraVisualController, which does the actual UI updates. Observation
 * follows the pause state: onPauseChange registers the pager callback and six LiveData observers
 * when the widget is unpaused, and removes them when it is paused. Each new live player list
 * rebuilds the pages lazily through CreatorPageAdapter and records them in createdPages, so the
 * popup menu can rotate the visible page.
 */
package com.dorreto.monimobile.viewholder.widget

import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.view.camera.CameraVisualController
import com.dorreto.monimobile.view.camera.UICamerasLayoutWidget
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.main.VMMainActivity

/**
 * The activity, fragment, recycler and navigation controller arrive as getters, so each use
 * resolves them at call time instead of holding references captured at construction.
 */
class WidgetCamerasViewHolder(
    view: View,
    getterRecyclerView: () -> RecyclerView,
    getterActivity: () -> FragmentActivity,
    getterFragment: () -> Fragment,
    getterNavController: () -> NavController
) : WidgetViewHolder(
    view,
    getterRecyclerView,
    getterActivity,
    getterFragment,
    getterNavController
) {

    /**
     * Guards observe and unObserve, so repeated pause or resume calls never register an observer
     * twice or remove one that is absent.
     */
    private var observing: Boolean = false
    /**
     * Written only by pageChangeDestinationObserver and read in unObserve to decide whether the
     * live players are stopped.
     */
    private var goingToCameras: Boolean = false

    /**
     * The fragment getter is invoked once here, so the adapter stays tied to the fragment present
     * when the holder is built.
     */
    private val pagerAdapter = CreatorPageAdapter(getterFragment.invoke())

    /**
     * Obtained from the activity's ViewModelProvider, so this instance is shared with any other
     * screen that asks the same activity for VMCameras.
     */
    private val viewModel: VMCameras by lazy {
        ViewModelProvider(getterActivity.invoke()).get(VMCameras::class.java)
    }

    private val vmMain: VMMainActivity by lazy {
        ViewModelProvider(getterActivity.invoke()).get(VMMainActivity::class.java)
    }

    /**
     * Each view getter calls findViewById on every use rather than caching, so it always reads
     * from the current itemView.
     */
    private val cameraVisualController: CameraVisualController =
        object : CameraVisualController {
            override fun getViewModel(): VMCameras {
                return this@WidgetCamerasViewHolder.viewModel
            }

            override fun getVmCustomer(): VMCustomer {
                return this@WidgetCamerasViewHolder.vmCustomer
            }

            override fun getActivity(): FragmentActivity? {
                return getterActivity.invoke()
            }

            override fun getFragment(): Fragment? {
                return getterFragment.invoke()
            }

            override fun getDvrTextView(): TextView {
                return itemView.findViewById(R.id.tvCameras)
            }

            override fun getDvrDetailsTextView(): TextView {
                return itemView.findViewById(R.id.tvDvrStatus)
            }

            override fun getDvrStatusButtonView(): ImageButton {
                return itemView.findViewById(R.id.ibDvrStatus)
            }

            override fun getVpLayouts(): ViewPager2 {
                return itemView.findViewById(R.id.vpWidgetCameras)
            }

            override fun getCvLayout(): View? {
                return null
            }

            // popupMenuItems is declared below, so this getter must not be called before
            // construction reaches that property.
            override fun getPopupMenu(): PopupMenu {
                return popupMenuItems
            }

            override fun getProgress(): ProgressBar? {
                return null
            }
        }

    /**
     * Swiping the pager reports the new position to the view model, keeping its current page in
     * step with what is shown.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.updateCurrentPage(position)
            super.onPageSelected(position)
        }
    }

    private val selectedDvrObserver: Observer<ModelPrimaryKeyDescription?> =
        Observer<ModelPrimaryKeyDescription?> { dvr: ModelPrimaryKeyDescription? ->
            cameraVisualController.updateSelectedDvr(dvr)
        }

    private val selectedCustomerObserver: Observer<Customer?> = Observer<Customer?> {
        cameraVisualController.updateCameraLayout()
    }

    /**
     * Declared after the controller that returns it, which works because the lazy delegate only
     * resolves on first access.
     */
    private val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(getterActivity.invoke()).get(VMCustomer::class.java)
    }

    /**
     * Each time loading turns true, the Alarms data type is added as a requirement on the customer
     * view model; false values do nothing.
     */
    private val customerLoadingObserver = Observer<Boolean> {
            if (it) {
                vmCustomer.addRequire(com.dorreto.monimobile.model.selector.Customer.Type.Alarms)
            }
        }

    /**
     * A null selection is ignored; otherwise the controller receives the customer together with
     * the current customer list from VMCameras.
     */
    private val selectedObserver = Observer<com.dorreto.monimobile.model.selector.Customer?> { customer ->
            customer?.run {
                cameraVisualController.updateCustomer(this, viewModel.customers.value)
            }
        }

    /**
     * A null list is skipped. A non-null one tells the controller whether it is empty, rebuilds
     * all pages and jumps to the first page without animation.
     */
    private val livePlayersObserver =
        Observer<List<VMCameras.Player>?> { livePlayersData: List<VMCameras.Player>? ->
            livePlayersData?.run {
                cameraVisualController.updateLayoutController(isEmpty())
                createPages()
                itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras).setCurrentItem(0, false)
            }
        }

    /**
     * True only for the UICameras destination; null or any other id clears it.
     */
    private val pageChangeDestinationObserver =
        Observer<Int?> { page: Int? ->
            goingToCameras = page != null && page == R.id.UICameras
        }

    private val popupMenuItems = PopupMenu(
        itemView.context,
        itemView.findViewById<ImageButton>(R.id.ibCamerasPopup)
    )
    /**
     * Keys are the 1-based page numbers. An entry appears only when the adapter runs that page's
     * creator, so pages that have not been built yet are absent.
     */
    internal val createdPages = mutableMapOf<Int, UICamerasLayoutWidget>()

    /**
     * Observers are bound to the fragment's view lifecycle, so LiveData also detaches them when
     * that view is destroyed.
     */
    private fun observe() {
        if (!observing) {
            itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras).adapter = pagerAdapter
            itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras)
                .registerOnPageChangeCallback(pageChangeCallback)

            viewModel.selectedDvr.observe(
                getterFragment.invoke()
                    .viewLifecycleOwner, selectedDvrObserver
            )
            viewModel.selectedCustomer.observe(
                getterFragment.invoke()
                    .viewLifecycleOwner, selectedCustomerObserver
            )
            vmCustomer.loading.observe(
                    getterFragment.invoke()
                        .viewLifecycleOwner, customerLoadingObserver
                )
            vmCustomer.selected.observe(
                getterFragment.invoke()
                    .viewLifecycleOwner, selectedObserver
            )
            viewModel.livePlayers.observe(
                getterFragment.invoke()
                    .viewLifecycleOwner, livePlayersObserver
            )
            vmMain.pageChangeDestination.observe(
                getterFragment.invoke()
                    .viewLifecycleOwner, pageChangeDestinationObserver
            )
            observing = true
        }
    }

    /**
     * Called on pause. The stop step below runs even when no observers were registered.
     */
    private fun unObserve() {
        if (observing) {
            itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras)
                .unregisterOnPageChangeCallback(pageChangeCallback)
            viewModel.selectedDvr.removeObserver(selectedDvrObserver)
            viewModel.selectedCustomer.removeObserver(selectedCustomerObserver)
            vmCustomer.loading.removeObserver(customerLoadingObserver)
            vmCustomer.selected.removeObserver(selectedObserver)
            viewModel.livePlayers.removeObserver(livePlayersObserver)
            vmMain.pageChangeDestination.removeObserver(pageChangeDestinationObserver)
            observing = false
        }
        // Keep the players running when navigating to the full cameras screen
        if (!goingToCameras) viewModel.livePlayers.value?.forEach { it.stop() }
    }

    /**
     * Both the map and the adapter are cleared before any rebuild, so stale pages from an earlier
     * player list never stay visible. With no players, the pager ends up empty after the notify.
     */
    private fun createPages() {
        createdPages.clear()
        pagerAdapter.clear()
        val totalCameras = viewModel.livePlayers.value?.size ?: 0
        if (totalCameras > 0) {
            // Passes 3 as the number of cameras per page; the view model decides how the total is
            // split.
            val totalPages =
                viewModel.calcPagesByCamerasPerPage(totalCameras, 3)
            // If totalPages is 0, the range 1..0 is empty and no creator is added.
            for (i in 1..totalPages) {
                pagerAdapter.addCreator {
                    // Each creator captures its own page number i and registers the page it builds
                    // under that key.
                    UICamerasLayoutWidget(i).also { createdPages[i] = it }
                }
            }
        }
        // A full refresh is needed because the adapter content was replaced wholesale.
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Resuming starts observation and pausing ends it, so each state change makes exactly one of
     * these calls.
     */
    override fun onPauseChange() {
        super.onPauseChange()
        if (!isPaused) observe() else unObserve()
    }

    /**
     * The widget argument is not read; every bind rebuilds the menu items and replaces all click
     * listeners.
     */
    override fun bind(widget: Widget) {
        cameraVisualController.createPopupMenuItems()
        popupMenuItems?.apply {
            setOnMenuItemClickListener {
                // Item id 0 rotates the page now visible, if that page has been built. Returning
                // false leaves the click unconsumed.
                if (((it.itemId == 0))) {
                   // Pages are numbered from 1, the pager position from 0
                   createdPages[itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras).currentItem + 1]?.rotate()
                }
                false
            }
        }
        itemView.findViewById<ImageButton>(R.id.ibCamerasPopup)
            .setOnClickListener { popupMenuItems.show() }
        // Opens the full cameras screen. If pageChangeDestination then reports UICameras, the
        // pause that follows leaves the players running.
        itemView.findViewById<TextView>(R.id.btOpen)
            .setOnClickListener { getterNavController.invoke().navigate(R.id.UICameras) }
        // The DVR name and the change button both open the same DVR selector.
        itemView.findViewById<TextView>(R.id.tvCameras)
            .setOnClickListener { cameraVisualController.activateDvrSelector() }
        itemView.findViewById<ImageButton>(R.id.ibChangeDvr)
            .setOnClickListener { cameraVisualController.activateDvrSelector() }
        // The status icon and the status text both open the general status view.
        itemView.findViewById<ImageButton>(R.id.ibDvrStatus).setOnClickListener {
            cameraVisualController.activateGeneralStatus()
        }
        itemView.findViewById<TextView>(R.id.tvDvrStatus).setOnClickListener {
            cameraVisualController.activateGeneralStatus()
        }
    }
}
