/*
 * Drives a dashboard card that arms and disarms an alarm central. Each view event is forwarded to
 * the activity-scoped VMAlarm and VMCustomer, and their LiveData changes go back into an anonymous
 * CentralVisualController that updates the card. onPauseChange switches between observe and
 * unobserve, which also start and stop a background coroutine that polls the alarm status. A
 * failed action is shown in the mlFail MotionLayout, either expanded and then collapsed by a
 * timer, or minimized at once. A horizontal swipe drags clAlarmContent between its start and end
 * states, and the end state holds a three-column grid of partitions that arm or disarm when
 * tapped.
 */
package com.dorreto.monimobile.viewholder.widget

import android.graphics.PointF
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.widget.WidgetArmDisarmPartitionsAdapter
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.ui.manager.LinearLayoutManagerWithScrollControl
import com.dorreto.monimobile.ui.touch.OnSwipeTouchListener
import com.dorreto.monimobile.utils.gprsError
import com.dorreto.monimobile.utils.isInnerScroll
import com.dorreto.monimobile.view.alarm.CentralVisualController
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.login.VMLogin

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every dependency arrives as a getter lambda, so the recycler view, activity, fragment and nav
 * controller are looked up at each use rather than stored.
 */
class WidgetArmDisarmViewHolder(
    view: View,
    getterRecyclerView: () -> RecyclerView,
    getterActivity: () -> FragmentActivity,
    getterFragment: () -> Fragment,
    getterNavController: () -> NavController
) : WidgetViewHolder(view, getterRecyclerView, getterActivity, getterFragment, getterNavController) {

    /**
     * ViewModelProvider is keyed on the activity, so these are the same instances that other
     * fragments of that activity see; lazy defers the lookup until first access.
     */
    val viewModel: VMAlarm by lazy { ViewModelProvider(getterActivity()).get(VMAlarm::class.java) }
    internal val vmCustomer: VMCustomer by lazy { ViewModelProvider(getterActivity()).get(VMCustomer::class.java) }
    private val vmLogin: VMLogin by lazy { ViewModelProvider(getterActivity()).get(VMLogin::class.java) }

    /**
     * True while the fail panel is collapsed to its single-line form. The ibInfo click expands the
     * panel only in this state and then sets it to false.
     */
    internal var minimizedScene = true
    /**
     * Records whether clAlarmContent was last snapped to its end state; the swipe handlers read it
     * to choose snap thresholds and to clamp progress.
     */
    private var partitionsVisible = false
    /**
     * Guards observe and unobserve against adding or removing observers twice. It also decides
     * whether a failure is shown expanded or minimized.
     */
    internal var observing = false

    /**
     * Non-null while a polling loop exists; startRealTimeStatus relies on the null check so a
     * second loop is never launched.
     */
    private var realTimeStatus: Job? = null
    /**
     * Milliseconds passed to delay between polls, read once from an integer resource.
     */
    private var intervalGetStatusBackground: Long =
        itemView.resources.getInteger(R.integer.alarm_get_status_interval).toLong()
    /**
     * Set by stopRealTimeStatus and checked by the loop before waiting and after each poll, in
     * addition to the job's own cancellation.
     */
    private var cancelRealTimeStatus = false

    private lateinit var partitionsGrid: GridLayoutManager

    /**
     * Supplies this card's views and view models to the CentralVisualController logic and
     * overrides how failures are shown and closed.
     */
    private val centralVisualController =
        object : CentralVisualController() {
            override fun showFailActionResult(failReason: FailReason) {

                // Text from the device is used as given; any other reason type is turned into a
                // message by gprsError.
                val fail = if (failReason.type == FailReason.Type.SpecifiedByDevice) {
                    failReason.fail
                } else {
                    gprsError(itemView.resources, itemView.context, failReason)
                }

                val mlFail = itemView.findViewById<MotionLayout>(R.id.mlFail)
                // Multi-line while expanded; the minimized branch below and
                // startMinimizeSceneScope set it back to single-line.
                itemView.findViewById<TextView>(R.id.tvFail).isSingleLine = false

                // A user-friendly reason shows its message directly. Otherwise a generic title is
                // shown, and the details link opens UIErrorDetails with the real message.
                if (failReason.userFriendly) {
                    mlFail.findViewById<TextView>(R.id.tvFail).text = fail
                    // For this one error string the details link opens the password dialog
                    // instead.
                    if (fail == itemView.resources.getString(R.string.gprs_error_00000002)) {
                        // The action is captured when the failure is shown, not when the link is
                        // clicked; it falls back to Action.None when there is no last result.
                        val action = viewModel.lastActionResult.value?.action ?: VMAlarm.Action.None
                        mlFail.findViewById<TextView>(R.id.tvFailDetails).text =
                            itemView.resources.getString(R.string.ph_alarm_change_password)
                        mlFail.findViewById<TextView>(R.id.tvFailDetails).visibility = View.VISIBLE
                        mlFail.findViewById<TextView>(R.id.tvFailDetails)
                            .setOnClickListener { showPasswordDialog(action) }
                    } else {
                        mlFail.findViewById<TextView>(R.id.tvFailDetails).text =
                            itemView.resources.getString(R.string.wd_details)
                        // The click listener is cleared so a password handler set for an earlier
                        // failure does not linger on the reused view.
                        mlFail.findViewById<TextView>(R.id.tvFailDetails).visibility = View.GONE
                        mlFail.findViewById<TextView>(R.id.tvFailDetails).setOnClickListener(null)
                    }
                } else {
                    val title = itemView.resources.getString(R.string.ph_alarm_equipment_cant_execute)
                    mlFail.findViewById<TextView>(R.id.tvFail).text = title
                    mlFail.findViewById<TextView>(R.id.tvFailDetails).text =
                        itemView.resources.getString(R.string.wd_details)
                    mlFail.findViewById<TextView>(R.id.tvFailDetails).visibility = View.VISIBLE
                    mlFail.findViewById<TextView>(R.id.tvFailDetails).setOnClickListener {
                        // Cancels the pending five-second collapse, so the panel is not animated
                        // away while the details dialog is open.
                        stopMinimizeSceneScope()
                        val uiErrorDetails = UIErrorDetails.newInstance(title, fail)
                        uiErrorDetails.show(
                            getterFragment().parentFragmentManager,
                            "error_details"
                        )
                    }
                }

                // While observing, the content is hidden, the expand transition plays, and a
                // collapse is scheduled. When not observing, the panel goes straight to its
                // minimized transition with the content still visible, and every alpha is restored
                // to 1.
                if (observing) {
                    itemView.findViewById<MotionLayout>(R.id.clAlarmContent).visibility = View.INVISIBLE
                    itemView.findViewById<MotionLayout>(R.id.mlFail)
                        .setTransition(R.id.widget_arm_disarm_start, R.id.widget_arm_disarm_end)
                    itemView.findViewById<MotionLayout>(R.id.mlFail).alpha = 1f
                    itemView.findViewById<MotionLayout>(R.id.mlFail).transitionToEnd()
                    minimizedScene = false
                    startMinimizeSceneScope()
                } else {
                    itemView.findViewById<MotionLayout>(R.id.mlFail)
                        .setTransition(R.id.widget_arm_disarm_minimize_start, R.id.widget_arm_disarm_minimize_end)
                    itemView.findViewById<MotionLayout>(R.id.mlFail).transitionToEnd()
                    itemView.findViewById<TextView>(R.id.tvFail).isSingleLine = true
                    itemView.findViewById<MotionLayout>(R.id.clAlarmContent).visibility = View.VISIBLE
                    itemView.findViewById<MotionLayout>(R.id.mlFail).alpha = 1f
                    itemView.findViewById<ImageButton>(R.id.ibInfo).alpha = 1f
                    itemView.findViewById<TextView>(R.id.tvFail).alpha = 1f
                    minimizedScene = true
                }
            }

            // Hides the panel only through alpha; it leaves the transition and minimizedScene as
            // they are.
            override fun closeFailActionResult() {
                itemView.findViewById<MotionLayout>(R.id.mlFail).alpha = 0f
                itemView.findViewById<MotionLayout>(R.id.clAlarmContent).visibility = View.VISIBLE
            }

            // These overrides forward to the holder's own fields, so the controller and the holder
            // share one set of view models and getters.
            override val viewModel: VMAlarm
                get() = this@WidgetArmDisarmViewHolder.viewModel
            override val getterActivity: () -> FragmentActivity
                get() = this@WidgetArmDisarmViewHolder.getterActivity
            override val getterFragment: () -> Fragment
                get() = this@WidgetArmDisarmViewHolder.getterFragment
            override val vmCustomer: VMCustomer
                get() = this@WidgetArmDisarmViewHolder.vmCustomer
            // Each getter calls findViewById at every access instead of caching the view.
            override val centralTextView: TextView
                get() = itemView.findViewById(R.id.tvCentral)
            override val centralDetailsTextView: TextView
                get() = itemView.findViewById(R.id.tvCentralDetails)
            override val progressBarView: ProgressBar
                get() = itemView.findViewById(R.id.pbAlarmGeneral)
            override val internalArmView: CheckBox
                get() = itemView.findViewById(R.id.cbInternalArm)
            override val centralStatusButtonView: ImageButton
                get() = itemView.findViewById(R.id.ibCentralStatus)
            // This card has none of these views, so the controller receives null for them.
            override val centralCardView: CardView?
                get() = null
            override val centralAccountButton: ImageButton?
                get() = null
            override val passwordButtonView: ImageButton?
                get() = null
            override val centralAccountText: TextView?
                get() = null
            // Read at access time rather than captured, since popupMenuItems is initialized
            // further down the class body.
            override val popupMenu: PopupMenu
                get() = popupMenuItems
        }

    private val touchListener = object :
        OnSwipeTouchListener(getterFragment().requireContext()) {
        // While a swipe is in progress, the status button stops taking clicks and the outer list
        // stops scrolling (only if its manager supports that), so the drag is not taken over by
        // the list.
        override fun onSwipingChange(view: View) {
            itemView.findViewById<ImageButton>(R.id.ibCentralStatus).isClickable = !isSwiping

            val recyclerView = getterRecyclerView()
            if (recyclerView.layoutManager != null && recyclerView.layoutManager is LinearLayoutManagerWithScrollControl) {
                (recyclerView.layoutManager as LinearLayoutManagerWithScrollControl).setScrollEnabled(
                    !isSwiping
                )
            }

            // Snap the partitions panel open or closed once the swipe ends
            val motionLayout = itemView.findViewById<MotionLayout>(R.id.clAlarmContent)
            // From closed, progress of 0.25 or more opens the panel. From open, progress of 0.75
            // or less closes it. For example, closed at 0.3 goes to the end and sets
            // partitionsVisible; open at 0.8 returns to the end and stays open.
            if (!partitionsVisible) {
                if (motionLayout.progress >= 0.25) {
                    motionLayout.transitionToEnd()
                    partitionsVisible = true
                } else {
                    motionLayout.transitionToStart()
                }
            } else {
                if (motionLayout.progress <= 0.75) {
                    motionLayout.transitionToStart()
                    partitionsVisible = false
                } else {
                    motionLayout.transitionToEnd()
                }
            }
        }

        override fun onSwipingHorizontal(
            view: View,
            start: PointF,
            current: PointF,
            amount: Float
        ) {
            // Dragging is possible only while the chevron is visible; checkPartitionsVisibility
            // and partitionsStateObserver control that visibility.
            if (itemView.findViewById<ImageView>(R.id.ivChevron).visibility == View.VISIBLE) {
                // The draggable distance is the content width minus the general area's size. For
                // example, 1000 px minus 200 px gives 800.
                val swipeWidth =
                    itemView.findViewById<MotionLayout>(R.id.clAlarmContent).width - getterFragment().resources.getDimension(
                        R.dimen.arm_disarm_general_size
                    )

                val swipingLeft = amount < 0

                // Dragging toward the state the panel is already in pins progress at 1 (open) or 0
                // (closed). With swipeWidth 800, a closed panel dragged 200 px left gives 0.25,
                // and an open panel dragged 200 px right gives 1 - 0.25 = 0.75.
                val offset = when {
                    partitionsVisible && amount < 0 -> 1f
                    !partitionsVisible && amount > 0 -> 0f
                    else -> {
                        if (swipingLeft) {
                            Math.abs(amount) / swipeWidth
                        } else {
                            min(1 - (Math.abs(amount) / swipeWidth), 1f)
                        }
                    }
                }

                itemView.findViewById<MotionLayout>(R.id.clAlarmContent).progress = offset
            }
        }

    }

    /**
     * isPaused comes from the base holder. Pausing removes every observer and stops polling;
     * resuming registers them again and restarts polling.
     */
    override fun onPauseChange() {
        super.onPauseChange()

        if (isPaused) {
            unobserve()
        } else {
            observe()
        }
    }

    /**
     * Each observer is held in a field so that unobserve can pass the same instance to
     * removeObserver.
     */
    private val internalArmInteractableObserver = Observer<Boolean> {
        centralVisualController.updateInternalArmDisarm(it)
    }

    private val centralArmDisarmStateObserver = Observer<VMAlarm.CentralArmDisarmState> {
        centralVisualController.updateCentralArmDisarmState(it)
    }

    private val executingObserver = Observer<Boolean> {
        centralVisualController.updateExecuting(it)
    }

    /**
     * A null value is shown as unchecked.
     */
    private val internalArmObserver = Observer<Boolean?> {
        centralVisualController.internalArmView.isChecked = it ?: false
    }

    /**
     * The adapter is the one installed in bind. An empty list closes the panel, removes the swipe
     * listener and hides the chevron. A non-empty list restores the listener but leaves the
     * chevron to checkPartitionsVisibility.
     */
    private val partitionsStateObserver = Observer<List<Partition>> {
        val rec = itemView.findViewById<RecyclerView>(R.id.rvAlarmPartitions)
        val adapter = (rec.adapter as WidgetArmDisarmPartitionsAdapter)
        adapter.submitList(it)

        if (it.isEmpty()) {
            itemView.findViewById<MotionLayout>(R.id.clAlarmContent).transitionToStart()
            itemView.findViewById<ConstraintLayout>(R.id.clAlarmGeneral).setOnTouchListener(null)
            itemView.findViewById<ImageView>(R.id.ivChevron).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clAlarmGeneral)
                .setOnTouchListener(touchListener)
        }
    }

    /**
     * Only the change to true matters: it registers Alarms as a required customer type with
     * vmCustomer.
     */
    private val customerLoadingObserver = Observer<Boolean> {
        if (it) {
            vmCustomer.addRequire(Customer.Type.Alarms)
        }
    }

    private val selectedCustomerObserver = Observer<Customer?> {
        centralVisualController.updateCustomer(it)
    }

    /**
     * The emitted alarm Customer is ignored; any change re-applies the current arm/disarm state to
     * the card.
     */
    private val selectedCustomerChangedObserver =
        Observer<com.dorreto.monimobile.model.alarm.Customer?> {
            centralVisualController.updateCentralArmDisarmState(viewModel.centralArmDisarmState.value)
        }

    /**
     * An empty list does nothing. PASSWORD_REQUIRED opens the password dialog for the current
     * action, or Action.None; other validations are not handled here.
     */
    private val validObserver = Observer<List<VMAlarm.Validation>> {
        if (it.isEmpty()) {
        } else if (it.contains(VMAlarm.Validation.PASSWORD_REQUIRED)) {
            val action = viewModel.currentAction.value ?: VMAlarm.Action.None
            centralVisualController.showPasswordDialog(action)
        }
    }

    /**
     * A new central resets the panel to fully closed. Any selection starts polling, and null stops
     * it.
     */
    private val selectedCentralObserver = Observer<ModelPrimaryKeyDescription?> {
        centralVisualController.updateSelectedCentral(it)
        itemView.findViewById<MotionLayout>(R.id.clAlarmContent).progress = 0f
        if (it != null) {
            startRealTimeStatus()
        } else {
            stopRealTimeStatus()
        }
    }

    /**
     * Both observers pass their own new value and read the other flag from centralSpecs, where a
     * missing value counts as false.
     */
    private val supportMultipleArmDisarmObserver = Observer<Boolean> {
        checkPartitionsVisibility(it, viewModel.centralSpecs.value?.state?.partitions?.enabled ?: false)
    }

    private val supportPartitions = Observer<Boolean> {
        checkPartitionsVisibility(viewModel.centralSpecs.value?.multipleArmDisarm ?: false, it)
    }

    private val requirePasswordObserver = Observer<Boolean> {
        centralVisualController.updateRequirePassword(it)
    }

    /**
     * UserNotFound shows a dialog whose button logs the user off. Every emission, null included,
     * then refreshes the arm/disarm state.
     */
    private val operationObserver = Observer<VMBackendOperation.BackendCommandOperation?> {
        if (it is VMBackendOperation.BackendCommandOperation.UserNotFound) {
            AlertDialog.Builder(getterFragment().requireContext())
                .setTitle(R.string.ph_error_usernotfound_title)
                .setMessage(R.string.ph_error_usernotfound_body)
                .setNeutralButton(R.string.gotit) { _, _ ->
                    vmLogin.logoff()
                }
                .show()
        }
        centralVisualController.updateCentralArmDisarmState(viewModel.centralArmDisarmState.value)
    }

    private val lastActionResultObserver = Observer<VMAlarm.LastActionResult?> {
        centralVisualController.handleLastActionResult(it)
    }

    /**
     * Anchored to ibArmPopup; bind fills it through createPopupMenuItems and shows it on click.
     */
    internal val popupMenuItems =
        PopupMenu(itemView.context, itemView.findViewById<ImageButton>(R.id.ibArmPopup))

    /**
     * viewLifecycleOwner also stops delivery when the fragment's view is destroyed. LiveData
     * replays its current value to a new active observer, so the card refreshes from existing
     * state. Polling is started even when already observing, and its own null check prevents a
     * second loop.
     */
    private fun observe() {
        if (!observing) {
            val owner = getterFragment().viewLifecycleOwner

            viewModel.operation.observe(owner, operationObserver)
            viewModel.executing.observe(owner, executingObserver)
            viewModel.internalArmInteractable.observe(owner, internalArmInteractableObserver)
            viewModel.centralArmDisarmState.observe(owner, centralArmDisarmStateObserver)
            viewModel.selectedCentral.observe(owner, selectedCentralObserver)
            viewModel.supportMultipleArmDisarm.observe(owner, supportMultipleArmDisarmObserver)
            viewModel.partitionsEnabled.observe(owner, supportPartitions)
            viewModel.partitionsState.observe(owner, partitionsStateObserver)
            viewModel.valid.observe(owner, validObserver)
            viewModel.requirePassword.observe(owner, requirePasswordObserver)

            viewModel.selectedCustomer.observe(owner, selectedCustomerChangedObserver)
            viewModel.lastActionResult.observe(owner, lastActionResultObserver)

            vmCustomer.loading.observe(owner, customerLoadingObserver)
            vmCustomer.selected.observe(owner, selectedCustomerObserver)

            viewModel.internalArm.observe(owner, internalArmObserver)

            observing = true
        }

        startRealTimeStatus()
    }

    /**
     * Must remove exactly the instances that observe added. Polling is stopped even when nothing
     * was being observed.
     */
    private fun unobserve() {
        if (observing) {
            viewModel.operation.removeObserver(operationObserver)
            viewModel.executing.removeObserver(executingObserver)
            viewModel.internalArmInteractable.removeObserver(internalArmInteractableObserver)
            viewModel.centralArmDisarmState.removeObserver(centralArmDisarmStateObserver)
            viewModel.selectedCentral.removeObserver(selectedCentralObserver)
            viewModel.supportMultipleArmDisarm.removeObserver(supportMultipleArmDisarmObserver)
            viewModel.partitionsEnabled.removeObserver(supportPartitions)
            viewModel.partitionsState.removeObserver(partitionsStateObserver)
            viewModel.valid.removeObserver(validObserver)
            viewModel.requirePassword.removeObserver(requirePasswordObserver)
            viewModel.selectedCustomer.removeObserver(selectedCustomerChangedObserver)
            viewModel.lastActionResult.removeObserver(lastActionResultObserver)

            vmCustomer.loading.removeObserver(customerLoadingObserver)
            vmCustomer.selected.removeObserver(selectedCustomerObserver)
            viewModel.internalArm.removeObserver(internalArmObserver)

            observing = false
        }

        stopRealTimeStatus()
    }

    /**
     * The loop runs on Dispatchers.Default inside the fragment's lifecycleScope, so destroying
     * that lifecycle also ends it.
     */
    private fun startRealTimeStatus() {
        if (realTimeStatus == null) {
            cancelRealTimeStatus = false

            // Poll the alarm status in the background until cancelled
            realTimeStatus = getterFragment().lifecycleScope.launch(Dispatchers.Default) {
                // Each pass waits the interval, starts a background check, then joins
                // jobBackground when it is set, so checks never overlap. For example, a 10 s
                // interval and a 2 s check give about 12 s between starts.
                while (true) {
                    if (cancelRealTimeStatus) return@launch
                    delay(intervalGetStatusBackground)
                    viewModel.checkAlarmStatusBackground()
                    viewModel.jobBackground?.join()
                    if (cancelRealTimeStatus) return@launch
                }
            }
        }
    }

    /**
     * The flag makes the loop exit at its next check. Clearing the reference lets a later start
     * launch a fresh loop.
     */
    private fun stopRealTimeStatus() {
        cancelRealTimeStatus = true
        realTimeStatus?.cancel()
        realTimeStatus = null
    }

    /**
     * Decides whether the partitions panel can be dragged and where it rests, using the selected
     * customer and central, the global state and two capability flags.
     */
    private fun checkPartitionsVisibility(
        multipleArmDisarm: Boolean,
        partitionsEnabled: Boolean
    ) {
        val globalAlarmState =
            viewModel.centralArmDisarmState.value
                ?: VMAlarm.CentralArmDisarmState.Unknown

        val validConfiguration =
            viewModel.selectedCustomer.value != null && viewModel.selectedCentral.value != null

        // The central counts as global when its state is known and it cannot arm or disarm
        // partitions separately.
        val isGlobalState =
            (globalAlarmState != VMAlarm.CentralArmDisarmState.Unknown) && !multipleArmDisarm

        // Example: customer and central set, state not Unknown, multipleArmDisarm false and
        // partitionsEnabled true. Swipe is turned off, the chevron is hidden, and the panel is
        // forced open with partitionsVisible set. With multipleArmDisarm true, the chevron shows
        // and the panel stays where the user left it.
        touchListener.enabled = validConfiguration && !isGlobalState
        if (validConfiguration && !isGlobalState && partitionsEnabled) {
            itemView.findViewById<ImageView>(R.id.ivChevron).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.ivChevron).visibility = View.INVISIBLE
            // Without both a customer and a central, the panel and partitionsVisible are left
            // unchanged.
            if (validConfiguration) {
                if (partitionsEnabled) {
                    itemView.findViewById<MotionLayout>(R.id.clAlarmContent).transitionToEnd()
                } else {
                    itemView.findViewById<MotionLayout>(R.id.clAlarmContent).transitionToStart()
                }
                partitionsVisible = partitionsEnabled
            }
        }
    }

    /**
     * Wires the card's listeners and the partitions list. The touch listener is attached
     * unconditionally here, but partitionsStateObserver removes it when the list is empty.
     */
    override fun bind(widget: Widget) {
        centralVisualController.createPopupMenuItems()

        itemView.findViewById<ImageButton>(R.id.ibArmPopup).setOnClickListener { popupMenuItems.show() }

        // Selects the transition that the swipe handlers drive through progress and snapping.
        itemView.findViewById<MotionLayout>(R.id.clAlarmContent)
            .setTransition(R.id.start_showing_partitions, R.id.end_showing_partitions)

        itemView.findViewById<ConstraintLayout>(R.id.clAlarmGeneral)
            .setOnTouchListener(touchListener)

        itemView.findViewById<TextView>(R.id.btOpen).setOnClickListener {
            getterNavController().navigate(R.id.UIAlarms)
        }

        itemView.findViewById<ImageButton>(R.id.ibCentralStatus).setOnClickListener {
            centralVisualController.activateGeneralStatus()
        }
        itemView.findViewById<TextView>(R.id.tvCentralDetails).setOnClickListener {
            centralVisualController.activateGeneralStatus()
        }

        // Writes the checkbox state into the view model; internalArmObserver writes changes back
        // to the checkbox.
        itemView.findViewById<CheckBox>(R.id.cbInternalArm).setOnClickListener {
            viewModel.internalArm.value = itemView.findViewById<CheckBox>(R.id.cbInternalArm).isChecked
        }

        itemView.findViewById<ImageButton>(R.id.ibChangeCentralAlarm).setOnClickListener {
            centralVisualController.activateCentralSelector()
        }
        itemView.findViewById<TextView>(R.id.tvCentral).setOnClickListener {
            centralVisualController.activateCentralSelector()
        }

        // Cancels any pending collapse and clears the last action result in the view model.
        itemView.findViewById<MotionLayout>(R.id.mlFail).findViewById<TextView>(R.id.tvOk).setOnClickListener {
            stopMinimizeSceneScope()
            viewModel.clearLastActionResult()
        }

        // Re-expands a minimized failure by running its current transition back to the start. The
        // click is ignored when the panel is already expanded.
        itemView.findViewById<ImageButton>(R.id.ibInfo).setOnClickListener {
            if (minimizedScene) {
                itemView.findViewById<MotionLayout>(R.id.clAlarmContent).visibility = View.INVISIBLE
                itemView.findViewById<MotionLayout>(R.id.mlFail).alpha = 1f
                itemView.findViewById<TextView>(R.id.tvFail).isSingleLine = false
                itemView.findViewById<MotionLayout>(R.id.mlFail).transitionToStart()
                minimizedScene = false
            }
        }

        // The partition code is set before arm or disarm so that the view model acts on that
        // partition. Armed disarms, and Unarmed arms. The checkbox value is copied first only when
        // the central supports internal arming; other states do nothing.
        val partitionsAdapter = WidgetArmDisarmPartitionsAdapter {

            viewModel.partition.value = it.code

            if (it.state == PartitionState.Armed) {
                viewModel.disarm()
            } else if (it.state == PartitionState.Unarmed) {
                if (viewModel.centralSpecs.value?.internalArming == true) {
                    viewModel.internalArm.value = itemView.findViewById<CheckBox>(R.id.cbInternalArm).isChecked
                }
                viewModel.arm()
            }
        }

        partitionsGrid = GridLayoutManager(getterFragment().requireContext() , 3)

        itemView.findViewById<RecyclerView>(R.id.rvAlarmPartitions).layoutManager = partitionsGrid
        itemView.findViewById<RecyclerView>(R.id.rvAlarmPartitions).adapter = partitionsAdapter
        itemView.findViewById<RecyclerView>(R.id.rvAlarmPartitions).isNestedScrollingEnabled = true
        itemView.findViewById<RecyclerView>(R.id.rvAlarmPartitions).isInnerScroll()
    }

    /**
     * Holds at most one pending collapse of the fail panel.
     */
    private var minimizeSceneScope: Job? = null

    /**
     * Cancelling first restarts the five-second wait when a new failure arrives. lifecycleScope
     * runs on the main thread, so the view changes are allowed. After the collapse animation
     * starts, a further 300 ms passes before the content is shown and the panel is marked
     * minimized.
     */
    internal fun startMinimizeSceneScope() {
        minimizeSceneScope?.cancel()
        minimizeSceneScope = getterFragment().lifecycleScope.launch {
            delay(5000L)
            itemView.findViewById<MotionLayout>(R.id.mlFail)
                .setTransition(R.id.widget_arm_disarm_minimize_start, R.id.widget_arm_disarm_minimize_end)
            itemView.findViewById<MotionLayout>(R.id.mlFail).transitionToEnd()
            itemView.findViewById<TextView>(R.id.tvFail).isSingleLine = true
            delay(300)
            itemView.findViewById<MotionLayout>(R.id.clAlarmContent).visibility = View.VISIBLE
            minimizedScene = true
        }
    }

    /**
     * Cancelling a job that has already finished has no effect; clearing the reference keeps later
     * starts clean.
     */
    internal fun stopMinimizeSceneScope() {
        minimizeSceneScope?.cancel()
        minimizeSceneScope = null
    }
}
