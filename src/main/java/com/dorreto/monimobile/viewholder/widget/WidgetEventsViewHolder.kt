/*
 * Shows the events widget on the home list: a horizontal list of main events, an empty-state
 * message, a banner for failed sends and a row of GPS warnings, all driven by activity-scoped view
 * models. Observers registered in addObserver push view-model changes into the views, and bind
 * wires the click handlers that call back into those view models. Two flags,
 * canExecuteFailMarginScene and minimizedScene, plus the minimizeSceneScope job, decide whether
 * the failure banner may appear, is expanded or is minimized. onPauseChange adds or removes all
 * observers as a group, guarded by the observing flag.
 */
package com.dorreto.monimobile.viewholder.widget

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.EventAdapter
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.isInnerScroll
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.view.events.UIEventCountdownDialog
import com.dorreto.monimobile.view.events.UIEventOrganization
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList
import com.dorreto.monimobile.viewmodel.events.VMEventOrganization
import com.dorreto.monimobile.viewmodel.events.VMEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("KotlinConstantConditions")
class WidgetEventsViewHolder(
    view: View,
    getterRecyclerView : () -> RecyclerView,
    getterActivity : () -> FragmentActivity,
    getterFragment : () -> Fragment,
    getterNavController : () -> NavController
) : WidgetViewHolder (view, getterRecyclerView, getterActivity, getterFragment, getterNavController){

    /**
     * Shared by the events RecyclerView and updateChevronsVisibility, which reads its first and
     * last fully visible positions.
     */
    private val layoutManagerMain: LinearLayoutManager by lazy {
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * True while the observers below are registered; keeps addObserver and removeObserver from
     * registering or removing them twice.
     */
    private var observing = false

    /**
     * ViewModelProvider with the activity as owner gives one instance per activity, so other
     * screens of the same activity see the same state.
     */
    private val viewModel: VMEvents by lazy { ViewModelProvider(getterActivity())[VMEvents::class.java] }
    private val vmEventOrganization by lazy { ViewModelProvider(getterActivity())[VMEventOrganization::class.java] }
    private val vmCustomer by lazy { ViewModelProvider(getterActivity())[VMCustomer::class.java] }

    /**
     * Built on first use with the fragment's viewLifecycleOwner at that moment, so the fragment's
     * view must exist by then.
     */
    private val eventAdapter by lazy { EventAdapter(getterActivity, getterFragment().viewLifecycleOwner) }

    /**
     * While customers are loading, adds Customer.Type.Events to the customer view model's
     * requirements.
     */
    private val customerLoadingObserver = Observer<Boolean> { loading ->
        if (loading) vmCustomer.addRequire(Customer.Type.Events)
    }

    /**
     * Forwards each non-null customer choice into the events view model; null choices are ignored.
     */
    private val selectedObserver = Observer<Customer?> { customer ->
        if (customer != null) viewModel.setCustomerSelected(customer)
    }

    /**
     * A selected customer triggers a load; the empty-state view is refreshed on every emission,
     * including null.
     */
    private val selectedCustomerObserver = Observer<com.dorreto.monimobile.model.event.EventCustomer?> { selectedCustomer ->
        if (selectedCustomer != null){
            viewModel.load()
        }
        configureView()
    }

    /**
     * A new execution resets the banner: any pending minimize is cancelled, banners may show
     * again, and the MotionLayout goes back to the start of the normal transition.
     */
    private val executingObserver = Observer<Boolean> { value ->
        if (value) {
            stopMinimizeSceneScope()
            canExecuteFailMarginScene = true
            hideErrorMotionLayout()
            itemView.findViewById<MotionLayout>(R.id.mlEventFail).setTransition(R.id.start_event,R.id.end_event)
            itemView.findViewById<MotionLayout>(R.id.mlEventFail).transitionToStart()
        }
    }
    /**
     * Gates showFail; cleared when the user taps OK, opens the details or the banner finishes
     * minimizing, and set again only by executingObserver. So each execution shows at most one
     * banner.
     */
    private var canExecuteFailMarginScene = true
    /**
     * True once the banner has been minimized; ibEventInfo only re-expands the banner while this
     * is true.
     */
    private var minimizedScene = true

    /**
     * Any status other than ERROR, or an ERROR arriving after banners were blocked, hides the
     * banner.
     */
    @Suppress("LocalVariableName")
    private val statusObserver = Observer<EventHolder.HolderStatus?> { status ->
        if (status == EventHolder.HolderStatus.ERROR && canExecuteFailMarginScene) {
            stopMinimizeSceneScope()
            showFail()
        }else
            hideErrorMotionLayout()
    }
    /**
     * Read when the details link is tapped, not when the banner is shown, so it holds the latest
     * operation's message.
     */
    private var errorMessage: String = ""
    /**
     * Maps each error type to its message text; every other operation, including null, resets the
     * message to an empty string.
     */
    private val operationObserver = Observer<VMBackendOperation.BackendCommandOperation?> { operation ->
        errorMessage = if (operation is VMEvents.Operations.Event.Error.FailCommand)
            itemView.resources.getString(R.string.ph_error_internal_body)
        else if (operation is VMEvents.Operations.Event.Error.FailApp)
            operation.message
        else if (operation is VMEvents.Operations.Event.Error.FailCommunication)
            itemView.resources.getString(R.string.ph_error_connect_body)
        else if (operation is VMEvents.Operations.Event.Error.FailConnect)
            itemView.resources.getString(R.string.ph_error_connect_title)
        else
            ""
    }
    /**
     * The empty state is refreshed on every emission. For a non-null list, location state is
     * checked again and the adapter and layout manager are reattached before the list is
     * submitted.
     */
    private val mainEventsObserver = Observer<List<EventHolder>?> { list ->
        configureView()
        if (list != null){
            checkLocationEnabled()
            eventAdapter.defineViewModel(viewModel)
            eventAdapter.submitList(list)
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.rvMainEvents)
            recyclerView.layoutManager = layoutManagerMain
            recyclerView.adapter = eventAdapter
            recyclerView.isInnerScroll()
        }
    }

    /**
     * Set while a save of the organization dialog carries changes, so the following Idle status
     * knows to reorganize.
     */
    private var userChangingList = false
    /**
     * Example: Saving with changed true sets the flag; the next Idle or null status calls
     * reorganize once and clears it. Saving with changed false leaves the flag false, so Idle does
     * nothing.
     */
    private val organizeListStatusObserver = Observer<VMOrganizerList.Status?> { status ->
        when (status) {
            null, VMOrganizerList.Status.Idle -> {
                if (userChangingList) viewModel.reorganize()
                userChangingList = false
            }
            VMOrganizerList.Status.Saving -> {
                userChangingList = vmEventOrganization.changed.value == true
            }
            else -> {}
        }
    }

    // The hardware warning is shown when the device has no GPS; it hides the other warnings
    private val hasHardwareGpsObserver = Observer<Boolean> { hasHardware ->
        itemView.findViewById<Button>(R.id.btGPSOffByHardware).visibility = if (!hasHardware) {
            itemView.findViewById<Button>(R.id.btGPSOffByPermission).visibility = View.GONE
            itemView.findViewById<Button>(R.id.btGPSOffByDisabled).visibility = View.GONE
            itemView.findViewById<Button>(R.id.btGPSOffByBackground).visibility = View.GONE
            View.VISIBLE
        }else
            View.GONE
    }

    /**
     * Shown only when GPS hardware is not known to be missing, because a null hasHardware passes
     * the != false test. When shown it hides the two lower-priority warnings.
     */
    private val permissionLocationObserver = Observer<Boolean> { permission ->
        itemView.findViewById<Button>(R.id.btGPSOffByPermission).visibility = if (!permission && viewModel.hasHardware.value != false) {
            itemView.findViewById<Button>(R.id.btGPSOffByDisabled).visibility = View.GONE
            itemView.findViewById<Button>(R.id.btGPSOffByBackground).visibility = View.GONE
            View.VISIBLE
        }else
            View.GONE
    }

    /**
     * Needs both hardware and permission not known to be missing; when shown it hides only the
     * background warning.
     */
    private val locationEnabledObserver = Observer<Boolean> { enabled ->
        itemView.findViewById<Button>(R.id.btGPSOffByDisabled).visibility = if (!enabled && viewModel.hasHardware.value != false && viewModel.permissionLocation.value != false) {
            itemView.findViewById<Button>(R.id.btGPSOffByBackground).visibility = View.GONE
            View.VISIBLE
        }else
            View.GONE
    }

    /**
     * Lowest-priority warning. It also needs requestUserLocation above zero, so the view model
     * controls whether background location is asked for at all.
     */
    private val backgroundLocationObserver = Observer<Boolean> { permission ->
        itemView.findViewById<Button>(R.id.btGPSOffByBackground).visibility = if (!permission
            && viewModel.hasHardware.value != false
            && viewModel.permissionLocation.value != false
            && viewModel.locationEnabled.value != false
            && viewModel.requestUserLocation > 0)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * The coroutine started by startMinimizeSceneScope; null when none is pending.
     */
    private var minimizeSceneScope: Job? = null

    /**
     * Each positive value emitted opens a new countdown dialog; null, zero and negative values are
     * ignored.
     */
    private val countdownTimedPanic = Observer<Int?> { time ->
        if (time != null && time > 0){
            val dialog = UIEventCountdownDialog()
            dialog.show(getterActivity().supportFragmentManager, "eventCountdown")
        }
    }

    /**
     * After the toast, the view model is told the notice was shown.
     */
    private val notifyAboutNotSendingCoordinates = Observer<Boolean> {
        if (it){
            Toast.makeText(getterFragment().requireContext(), R.string.ph_events_not_sending_coodinates, Toast.LENGTH_LONG).show()
            viewModel.notifiedAboutNotSendingCoordinates()
        }
    }

    /**
     * Built when the holder is created, so itemView must already contain ibEventPopup.
     */
    private val popupMenuItem = PopupMenu(itemView.context, itemView.findViewById<ImageButton>(R.id.ibEventPopup))

    /**
     * Re-evaluates both chevrons on every scroll of the events list.
     */
    private val chevronsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateChevronsVisibility()
        }
    }

    /**
     * The menu is cleared first so repeated binds do not stack items. menu.add(titleRes) gives the
     * item id Menu.NONE, which is 0, so the branch below matches it.
     */
    override fun bind(widget: Widget) {
        popupMenuItem.menu.clear()
        popupMenuItem.menu.add(R.string.ph_widget_events_settings)
        popupMenuItem.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                0 -> {
                    val dialog = UIEventOrganization()
                    dialog.show(getterFragment().parentFragmentManager, "eventOrganization")
                }
            }
            // Returning false reports the click as not consumed.
            return@setOnMenuItemClickListener false
        }

        itemView.findViewById<ImageButton>(R.id.ibEventPopup).setOnClickListener {
            popupMenuItem.show()
        }

        itemView.findViewById<TextView>(R.id.btOpen).setOnClickListener { getterNavController().navigate(R.id.UIEvents) }

        // Both empty-state views ask the customer view model to prompt the user.
        itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).setOnClickListener { vmCustomer.requireToUser() }
        itemView.findViewById<TextView>(R.id.tvEventsNotFound).setOnClickListener { vmCustomer.requireToUser() }

        // Removing before adding leaves exactly one scroll listener attached after any number of
        // binds.
        itemView.findViewById<RecyclerView>(R.id.rvMainEvents).removeOnScrollListener(chevronsScrollListener)
        itemView.findViewById<RecyclerView>(R.id.rvMainEvents).addOnScrollListener(chevronsScrollListener)

        // Only acts when hardware is known to exist: it refreshes location state, then lets the
        // adapter ask for the permissions.
        itemView.findViewById<Button>(R.id.btGPSOffByPermission).setOnClickListener {
            if (viewModel.hasHardware.value == true){
                checkLocationEnabled()
                eventAdapter.checkLocationPermissions()
            }
        }

        itemView.findViewById<Button>(R.id.btGPSOffByBackground).setOnClickListener {
            eventAdapter.checkLocationPermissions()
        }

        // After refreshing, if location services are known to be off, a dialog offers to open the
        // system location settings.
        itemView.findViewById<Button>(R.id.btGPSOffByDisabled).setOnClickListener {
            if (viewModel.hasHardware.value == true){
                checkLocationEnabled()
                if (viewModel.locationEnabled.value == false)
                    AlertDialog.Builder(getterFragment().requireContext())
                        .setTitle(R.string.ph_digital_keys_configuration)
                        .setMessage(R.string.ph_events_need_activate_location)
                        .setPositiveButton(R.string.wd_yes) { _, _ ->
                            getterActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        .setNegativeButton(R.string.cancel) { _, _ ->
                        }
                        .show() }
        }

        // Dismisses the banner and blocks further banners until the next execution starts.
        itemView.findViewById<TextView>(R.id.tvEventOk).setOnClickListener {
            canExecuteFailMarginScene = false
            stopMinimizeSceneScope()
            hideErrorMotionLayout()
        }

        // After a minimize, the last transition set on the MotionLayout is the minimize one, so
        // going to its start reverses the minimize. Any pending minimize is cancelled first.
        itemView.findViewById<ImageButton>(R.id.ibEventInfo).setOnClickListener {
            if (minimizedScene){
                stopMinimizeSceneScope()
                turnVisibleErrorMotionLayout()
                itemView.findViewById<MotionLayout>(R.id.mlEventFail).transitionToStart()
                minimizedScene = false
            }
        }
        updateChevronsVisibility()
    }

    /**
     * Expands the banner with its title and a details link, then schedules the automatic minimize.
     * The guard repeats the caller's check.
     */
    private fun showFail(){
        if (canExecuteFailMarginScene){
            val title = itemView.resources.getString(R.string.ph_events_send_fail)
            itemView.findViewById<MotionLayout>(R.id.mlEventFail).findViewById<TextView>(R.id.tvEventFailDetails).visibility = View.VISIBLE
            // Opening the details blocks new banners and cancels the pending minimize, so the
            // banner stays as it is while the dialog is open.
            itemView.findViewById<MotionLayout>(R.id.mlEventFail).findViewById<TextView>(R.id.tvEventFailDetails).setOnClickListener {
                canExecuteFailMarginScene = false
                stopMinimizeSceneScope()
                UIErrorDetails.newInstance(title, errorMessage).show(getterFragment().parentFragmentManager, "error_details")
            }
            itemView.findViewById<MotionLayout>(R.id.mlEventFail).findViewById<TextView>(R.id.tvEventFail).text = title
            // Resets to the normal transition, because a previous minimize may have left the
            // minimize transition set.
            itemView.findViewById<MotionLayout>(R.id.mlEventFail).setTransition(R.id.start_event, R.id.end_event)
            turnVisibleErrorMotionLayout()
            itemView.findViewById<MotionLayout>(R.id.mlEventFail).transitionToEnd()
            minimizedScene = false
            startMinimizeSceneScope()
        }
    }

    // Minimizes the failure banner after a while; if a GPS warning is visible, hides it later
    private fun startMinimizeSceneScope(){
        // Runs in the fragment's lifecycleScope, so the fragment's lifecycle also ends it.
        minimizeSceneScope = this@WidgetEventsViewHolder.getterFragment().lifecycleScope.launch {
            // Example: the banner stays expanded for 5000 ms, plays the minimize transition, and
            // 300 ms later the list reappears and the labels hide.
            delay(5000)
            itemView.findViewById<MotionLayout>(R.id.mlEventFail).setTransition(R.id.start_event_minimize,R.id.end_event_minimize)
            itemView.findViewById<MotionLayout>(R.id.mlEventFail).transitionToEnd()
            delay(300)
            itemView.findViewById<RecyclerView>(R.id.rvMainEvents).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.clEventLabels).visibility = View.INVISIBLE
            minimizedScene = true
            canExecuteFailMarginScene = false
            // If any GPS warning is showing, the minimized banner is hidden 10000 ms later;
            // otherwise it stays minimized.
            if (itemView.findViewById<Button>(R.id.btGPSOffByHardware).visibility == View.VISIBLE ||
                itemView.findViewById<Button>(R.id.btGPSOffByPermission).visibility == View.VISIBLE ||
                itemView.findViewById<Button>(R.id.btGPSOffByDisabled).visibility == View.VISIBLE ||
                itemView.findViewById<Button>(R.id.btGPSOffByBackground).visibility == View.VISIBLE){
                delay(10000)
                hideErrorMotionLayout()
                stopMinimizeSceneScope()
            }
        }
    }

    /**
     * Safe to call when nothing is pending; the reference is cleared so a finished or cancelled
     * job is not reused.
     */
    private fun stopMinimizeSceneScope(){
        minimizeSceneScope?.cancel()
        minimizeSceneScope = null
    }

    /**
     * Uses alpha rather than visibility for the MotionLayout. configureView then restores the
     * empty-state views that turnVisibleErrorMotionLayout hid.
     */
    private fun hideErrorMotionLayout(){
        itemView.findViewById<MotionLayout>(R.id.mlEventFail).alpha = 0f
        itemView.findViewById<RecyclerView>(R.id.rvMainEvents).visibility = View.VISIBLE
        itemView.findViewById<ConstraintLayout>(R.id.clEventLabels).visibility = View.VISIBLE
        configureView()
    }

    /**
     * Makes the banner opaque and hides the list and both empty-state views, keeping the label row
     * visible.
     */
    private fun turnVisibleErrorMotionLayout(){
        itemView.findViewById<MotionLayout>(R.id.mlEventFail).alpha = 1f
        itemView.findViewById<RecyclerView>(R.id.rvMainEvents).visibility = View.INVISIBLE
        itemView.findViewById<ConstraintLayout>(R.id.clEventLabels).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tvEventsNotFound).visibility = View.INVISIBLE
        itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).visibility = View.INVISIBLE
    }

    /**
     * Picks one empty-state message by priority: no customer selected, then no events at all, then
     * no main events. If none of these apply, the message and icon are hidden.
     */
    private fun configureView(){
        val mainEvents = viewModel.mainEvents.value
        val events = viewModel.events.value
        if (viewModel.selectedCustomer.value == null){
            itemView.findViewById<TextView>(R.id.tvEventsNotFound).apply {
                visibility = View.VISIBLE
                text = itemView.resources.getString(R.string.ph_customer_please_select_account)
            }
            itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.ic_central_account,
                        null
                    )
                )
                visibility = View.VISIBLE
            }
        }else if (events == null || events.isEmpty()){
            itemView.findViewById<TextView>(R.id.tvEventsNotFound).apply {
                visibility = View.VISIBLE
                text = itemView.resources.getString(R.string.ph_events_not_configured)
            }
            itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.ic_central_account,
                        null
                    )
                )
                visibility = View.VISIBLE
            }
        }else if (mainEvents == null || mainEvents.isEmpty()) {
            itemView.findViewById<TextView>(R.id.tvEventsNotFound).apply {
                visibility = View.VISIBLE
                text = itemView.resources.getString(R.string.ph_events_not_mains_events)
            }
            itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.ic_circle_visibility_off,
                        null
                    )
                )
                visibility = View.VISIBLE
            }
        }else{
            itemView.findViewById<TextView>(R.id.tvEventsNotFound).visibility = View.INVISIBLE
            itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).visibility = View.INVISIBLE
        }
        updateChevronsVisibility()
    }

    /**
     * Does nothing unless hardware is known to exist. The callback gets a map of results per
     * permission and writes permission, background permission and location-enabled state back into
     * the view model, which drives the warning observers.
     */
    private fun checkLocationEnabled() {
        if (viewModel.hasHardware.value == true){
            val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            PermissionUtils.checkPermissions(getterActivity(), permissions) {
                viewModel.permissionLocation.value = it[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted
                // Below Android Q there is no separate background permission, so it counts as
                // granted. On Q and above it also needs requestUserLocation above zero.
                viewModel.backgroundLocation.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    viewModel.requestUserLocation > 0 && it[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                else
                    true
                viewModel.locationEnabled.value = LocationUtils.getInstance().isLocationEnabled(getterActivity())
            }
        }
    }

    /**
     * Hardware is checked only while not already known to be present. Location is rechecked on
     * every resume even if the observers are already registered.
     */
    private fun addObserver(){
        if (viewModel.hasHardware.value != true)
            viewModel.hasHardware.value = PermissionUtils.checkHardware(getterFragment().requireContext(), PackageManager.FEATURE_LOCATION_GPS)
        if (viewModel.hasHardware.value == true) checkLocationEnabled()
        if (!observing){
            // LiveData sends the latest value to a new observer once the owner is active, so the
            // views catch up as soon as the observers are registered.
            val owner = getterFragment().viewLifecycleOwner
            vmCustomer.loading.observe(owner, customerLoadingObserver)
            vmCustomer.selected.observe(owner, selectedObserver)
            viewModel.selectedCustomer.observe(owner, selectedCustomerObserver)
            viewModel.mainEvents.observe(owner, mainEventsObserver)
            vmEventOrganization.status.observe(owner, organizeListStatusObserver)
            viewModel.hasHardware.observe(owner, hasHardwareGpsObserver)
            viewModel.permissionLocation.observe(owner, permissionLocationObserver)
            viewModel.locationEnabled.observe(owner, locationEnabledObserver)
            viewModel.backgroundLocation.observe(owner, backgroundLocationObserver)
            viewModel.countDownTimedPanic.observe(owner, countdownTimedPanic)
            viewModel.notifyAboutNotSendingCoordinates.observe(owner, notifyAboutNotSendingCoordinates)
            viewModel.executingEvent.observe(owner, executingObserver)
            viewModel.status.observe(owner, statusObserver)
            viewModel.operation.observe(owner, operationObserver)
            observing = true
        }
    }

    /**
     * Removes exactly the set registered in addObserver; keep both lists in step when adding an
     * observer.
     */
    private fun removeObserver(){
        if (observing){
            vmCustomer.loading.removeObserver(customerLoadingObserver)
            vmCustomer.selected.removeObserver(selectedObserver)
            viewModel.selectedCustomer.removeObserver(selectedCustomerObserver)
            viewModel.mainEvents.removeObserver(mainEventsObserver)
            vmEventOrganization.status.removeObserver(organizeListStatusObserver)
            viewModel.hasHardware.removeObserver(hasHardwareGpsObserver)
            viewModel.permissionLocation.removeObserver(permissionLocationObserver)
            viewModel.locationEnabled.removeObserver(locationEnabledObserver)
            viewModel.backgroundLocation.removeObserver(backgroundLocationObserver)
            viewModel.countDownTimedPanic.removeObserver(countdownTimedPanic)
            viewModel.notifyAboutNotSendingCoordinates.removeObserver(notifyAboutNotSendingCoordinates)
            viewModel.executingEvent.removeObserver(executingObserver)
            viewModel.status.removeObserver(statusObserver)
            viewModel.operation.removeObserver(operationObserver)
            observing = false
        }
    }

    /**
     * Example: with 5 events, if item 0 is fully visible the left chevron hides; if item 4 is the
     * last fully visible one the right chevron hides. If no item is fully visible, the position is
     * -1 and both chevrons show.
     */
    private fun updateChevronsVisibility(){
        val list = viewModel.mainEvents.value
        if (list.isNullOrEmpty()){
            itemView.findViewById<ImageView>(R.id.ivArrowLeft).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.ivArrowRight).visibility = View.INVISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.ivArrowLeft).visibility = if (layoutManagerMain.findFirstCompletelyVisibleItemPosition() == 0) View.INVISIBLE else View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivArrowRight).visibility = if (layoutManagerMain.findLastCompletelyVisibleItemPosition() == list.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Observers are active only while the holder is not paused, so hidden widgets do not react to
     * view-model changes.
     */
    override fun onPauseChange() {
        super.onPauseChange()
        if (isPaused) removeObserver()
        else addObserver()
    }
}
