/*
 * Binds the alarm screen's views to VMAlarm, to the activity's VMCustomer, and to a
 * CentralVisualController that turns view model state into the central card, status button, menu
 * and fail banner. The partitions and sectors are two fixed pager pages under tabs, hidden until a
 * swipe or checkPartitionsVisibility shows them. Several observers redraw from more than one
 * value, so a list, its waiting or selected items and the central's state stay consistent
 * whichever changes first. While a central is selected, a coroutine tied to the view polls its
 * status.
 */
package com.dorreto.monimobile.view.alarm

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.PartitionsAdapter
import com.dorreto.monimobile.adapter.SectorsAdapter
import com.dorreto.monimobile.databinding.FragmentUialarmsBinding
import com.dorreto.monimobile.databinding.FragmentUialarmsPartitionsBinding
import com.dorreto.monimobile.databinding.FragmentUialarmsSectorsBinding
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.ui.touch.OnSwipeTouchListener
import com.dorreto.monimobile.utils.gprsError
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The alarm central of the current customer: its state, armed or disarmed with the status button,
 * polled while shown; a swipe on the button shows the partitions, each armed or disarmed alone and
 * named by the user, and the sectors, isolated or enabled again. The card changes the central, a
 * long press on it opens the menu that refreshes the status or asks the central's password, and
 * the banner tells what the central could not do.
 */
class UIAlarms : UIBase<VMAlarm>() {

    private lateinit var binding: FragmentUialarmsBinding
    /**
     * The two pager pages, inflated once and handed to the pager's adapter as fixed views.
     */
    private lateinit var partitionsBinding: FragmentUialarmsPartitionsBinding
    private lateinit var sectorsBinding: FragmentUialarmsSectorsBinding
    private lateinit var popupMenuItems: PopupMenu

    /**
     * Taken from the activity, so the customer selection is shared with other screens.
     */
    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }

    /**
     * The polling job while a central is selected; null when no polling runs.
     */
    private var realTimeStatus: Job? = null
    private var partitionsVisible = false

    override fun getVMClass() = VMAlarm::class.java

    override fun isVMShared() = true

    /**
     * Every view is read through a getter when the controller asks for it, so the controller gets
     * this fragment's current binding and menu.
     */
    private val centralVisualController = object : CentralVisualController() {
        override fun showFailActionResult(failReason: FailReason) {
            // A failure stated by the device shows its own text, or an empty string when that text
            // is missing. Any other failure is turned into text from its GPRS code.
            val fail = if (failReason.type == FailReason.Type.SpecifiedByDevice) failReason.fail ?: ""
            else gprsError(resources, requireContext(), failReason)
            val banner = binding.banner
            banner.btFirst.text = getString(R.string.wd_ok)
            // The OK button clears the view model's last action result instead of closing the
            // banner here.
            banner.btFirst.setOnClickListener { viewModel.clearLastActionResult() }
            banner.ivIcon.setImageResource(R.drawable.ic_info)
            banner.ivIcon.contentDescription = getString(R.string.ph_alarm_fail_info)
            if (failReason.userFriendly) {
                banner.tvMessage.text = fail
                // A wrong password is offered to be typed again, for the action that failed.
                if (fail == getString(R.string.gprs_error_00000002)) {
                    // With no recorded result, the dialog is opened for no particular action.
                    val action = viewModel.lastActionResult.value?.action ?: VMAlarm.Action.None
                    banner.btSecond.text = getString(R.string.ph_alarm_change_password)
                    banner.btSecond.visibility = View.VISIBLE
                    banner.btSecond.setOnClickListener { showPasswordDialog(action) }
                } else banner.btSecond.visibility = View.GONE
            } else {
                // Not for the user as it is: a plain title, the failure itself in the details.
                val title = getString(R.string.ph_alarm_equipment_cant_execute)
                banner.tvMessage.text = title
                banner.btSecond.text = getString(R.string.wd_details)
                banner.btSecond.visibility = View.VISIBLE
                // The details dialog gets the plain title and the raw failure text.
                banner.btSecond.setOnClickListener { UIErrorDetails.newInstance(title, fail).show(parentFragmentManager, "error_details") }
            }
            banner.root.transitionToEnd()
        }

        override fun closeFailActionResult() {
            binding.banner.root.transitionToStart()
        }

        override val viewModel: VMAlarm
            get() = this@UIAlarms.viewModel
        // The lambda calls requireActivity only when invoked, so it must run while the fragment is
        // attached.
        override val getterActivity: () -> FragmentActivity
            get() = { requireActivity() }
        override val getterFragment: () -> Fragment
            get() = { this@UIAlarms }
        override val vmCustomer: VMCustomer
            get() = this@UIAlarms.vmCustomer
        override val centralTextView: TextView
            get() = binding.tvCentral
        override val centralDetailsTextView: TextView
            get() = binding.tvCentralStatus
        override val centralAccountText: TextView
            get() = binding.tvStatusAccount
        override val centralAccountButton: ImageButton
            get() = binding.ibSelectAccount
        override val centralStatusButtonView: ImageButton
            get() = binding.ibCentralStatus
        override val progressBarView: ProgressBar
            get() = binding.pbAlarmGeneral
        override val internalArmView: CheckBox
            get() = binding.cbInternalArm
        override val passwordButtonView: ImageButton
            get() = binding.ibPassword
        override val centralCardView: CardView
            get() = binding.cvCentral
        override val popupMenu: PopupMenu
            get() = popupMenuItems
    }

    /**
     * A swipe to the left on the status button shows the partitions, one to the right hides them.
     */
    private val touchListener by lazy {
        // Lazy because requireContext needs the fragment to be attached.
        object : OnSwipeTouchListener(requireContext()) {
            private var amount = 0f

            override fun onSwipingChange(view: View) {
                // The button stops taking clicks during a swipe, so a swipe does not also run the
                // status action.
                binding.ibCentralStatus.isClickable = !isSwiping
                // When the swipe ends, a negative amount (leftwards) shows the partitions and any
                // other amount hides them. An amount of -40 shows them; 0 or 25 hides them.
                if (!isSwiping) showPartitions(amount < 0)
            }

            override fun onSwipingHorizontal(view: View, start: PointF, current: PointF, amount: Float) {
                // Only the latest amount is kept, and the end of the swipe reads it.
                this.amount = amount
            }
        }
    }

    private val partitionsAdapter by lazy {
        // The first callback handles a tap on a partition. The second opens the dialog for the
        // partition's description.
        PartitionsAdapter({ partition ->
            // As on the home screen's widget: the tapped partition alone, armed when disarmed and
            // disarmed when armed.
            viewModel.partition.value = partition.code
            // The tapped partition's code is set on the view model first, so arm or disarm act on
            // that partition alone. A partition in any other state is left as it is.
            if (partition.state == PartitionState.Armed) {
                viewModel.disarm()
            } else if (partition.state == PartitionState.Unarmed) {
                // Internal arming is copied from the checkbox only when the central supports it.
                if (viewModel.centralSpecs.value?.internalArming == true) {
                    viewModel.internalArm.value = binding.cbInternalArm.isChecked
                }
                viewModel.arm()
            }
        }, { partition ->
            UIPartitionDescription.newInstance(partition.code, partition.description).show(parentFragmentManager, "partition_description")
        })
    }

    /**
     * A tap passes the sector's code. The selectedSectors observer then redraws the list and the
     * selection bar.
     */
    private val sectorsAdapter by lazy { SectorsAdapter { viewModel.selectSector(it.code) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUialarmsBinding.inflate(inflater, container, false)
        // Inflated against the pager for its layout parameters but not attached; the pager's
        // adapter places the pages.
        partitionsBinding = FragmentUialarmsPartitionsBinding.inflate(inflater, binding.vpCentral, false)
        sectorsBinding = FragmentUialarmsSectorsBinding.inflate(inflater, binding.vpCentral, false)
        // The menu is anchored on the central's card.
        popupMenuItems = PopupMenu(requireContext(), binding.cvCentral)
        return binding.root
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        val pages = listOf(partitionsBinding.root, sectorsBinding.root)
        binding.vpCentral.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pages.size
            // Each position is its own view type, so the pager makes one holder per page around
            // that page's fixed view. Nothing is bound here, because the pages are filled by the
            // observers.
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(pages[viewType]) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Tab 0 is partitions and tab 1 is sectors, in the order of the pages.
        TabLayoutMediator(binding.tlCentral, binding.vpCentral) { tab, position ->
            tab.text = getString(if (position == 0) R.string.ph_alarm_partitions else R.string.ph_alarm_sectors)
        }.attach()
        partitionsBinding.rvPartitions.adapter = partitionsAdapter
        sectorsBinding.rvSectors.layoutManager = LinearLayoutManager(requireContext())
        sectorsBinding.rvSectors.adapter = sectorsAdapter
        // The controller fills the menu created in onCreateView.
        centralVisualController.createPopupMenuItems()
        // The line under the button takes room only while it tells something.
        binding.tvCentralStatus.doAfterTextChanged { binding.tvCentralStatus.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Lets the layout's bound LiveData values update with the view's lifecycle. The sectors
        // page has no view model bound and is fed by the observers below.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        partitionsBinding.lifecycleOwner = viewLifecycleOwner
        partitionsBinding.viewModel = viewModel

        // The alarm customers are requested now, and again each time VMCustomer starts loading.
        vmCustomer.addRequire(Customer.Type.Alarms)
        vmCustomer.loading.observe(viewLifecycleOwner) {
            if (it) vmCustomer.addRequire(Customer.Type.Alarms)
        }
        vmCustomer.selected.observe(viewLifecycleOwner) { centralVisualController.updateCustomer(it) }

        // A missing user gets a dialog whose button logs off. A command error or connection error
        // shows the banner.
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when (operation) {
                is VMBackendOperation.BackendCommandOperation.UserNotFound -> AlertDialog.Builder(requireContext())
                    .setTitle(R.string.ph_error_usernotfound_title)
                    .setMessage(R.string.ph_error_usernotfound_body)
                    .setNeutralButton(R.string.gotit) { _, _ -> vmLogin.logoff() }
                    .show()
                is VMAlarm.VMAlarmOperations.Status.Error.Command -> showBanner(operation.message)
                is VMAlarm.VMAlarmOperations.Status.Error.Connection -> showBanner(getString(R.string.ph_alarm_connection_fail))
                else -> {}
            }
            // After any operation, the arm and disarm state is redrawn from its current value.
            centralVisualController.updateCentralArmDisarmState(viewModel.centralArmDisarmState.value)
        }
        viewModel.executing.observe(viewLifecycleOwner) {
            centralVisualController.updateExecuting(it)
            // The pull-to-refresh spinner stops once nothing is executing.
            if (!it) binding.swRefresh.isRefreshing = false
            // The progress bar's description names the running execution for accessibility, and
            // reads as loading when it is none of the three.
            binding.pbAlarmGeneral.contentDescription = getString(when (viewModel.execution.value) {
                VMAlarm.Execution.Arm -> R.string.ph_alarm_state_arming
                VMAlarm.Execution.Disarm -> R.string.ph_alarm_disarming
                VMAlarm.Execution.Isolation -> R.string.ph_alarm_isolating
                else -> R.string.ph_alarm_loading
            })
        }
        viewModel.internalArmInteractable.observe(viewLifecycleOwner) { centralVisualController.updateInternalArmDisarm(it) }
        // A null value unchecks the box.
        viewModel.internalArm.observe(viewLifecycleOwner) { binding.cbInternalArm.isChecked = it ?: false }
        viewModel.centralArmDisarmState.observe(viewLifecycleOwner) {
            centralVisualController.updateCentralArmDisarmState(it)
            // A new state can change whether the partitions show or can be swiped open.
            checkPartitionsVisibility()
        }
        viewModel.selectedCustomer.observe(viewLifecycleOwner) {
            centralVisualController.updateCentralArmDisarmState(viewModel.centralArmDisarmState.value)
        }
        viewModel.selectedCentral.observe(viewLifecycleOwner) {
            centralVisualController.updateSelectedCentral(it)
            // A new central starts with its partitions hidden, and polling runs only while a
            // central is selected.
            showPartitions(false)
            if (it != null) startRealTimeStatus() else stopRealTimeStatus()
        }
        viewModel.supportMultipleArmDisarm.observe(viewLifecycleOwner) { checkPartitionsVisibility() }
        viewModel.partitionsEnabled.observe(viewLifecycleOwner) { checkPartitionsVisibility() }
        viewModel.partitionsState.observe(viewLifecycleOwner) {
            // Partitions and their waiting sectors are drawn together, so each observer passes the
            // other's current value, or an empty list when it is not yet set.
            partitionsAdapter.submitList(it, viewModel.sectorsWaitingArm.value ?: emptyList())
        }
        viewModel.sectorsWaitingArm.observe(viewLifecycleOwner) {
            partitionsAdapter.submitList(viewModel.partitionsState.value ?: emptyList(), it)
        }
        viewModel.sectors.observe(viewLifecycleOwner) { sectorsAdapter.submitList(it, viewModel.selectedSectors.value ?: emptyList()) }
        viewModel.selectedSectors.observe(viewLifecycleOwner) {
            sectorsAdapter.submitList(viewModel.sectors.value ?: emptyList(), it)
            // The selection bar and its count show only while at least one sector is selected.
            sectorsBinding.clSelection.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            sectorsBinding.tvSelectionCount.text = getString(R.string.ph_alarm_sectors_selected, it.size)
        }
        viewModel.partitionGridVisualization.observe(viewLifecycleOwner) {
            partitionsAdapter.grid = it
            // The adapter is told the mode, and the layout manager is replaced to match: three
            // columns in the grid, one in the list.
            partitionsBinding.rvPartitions.layoutManager =
                if (it) GridLayoutManager(requireContext(), 3) else LinearLayoutManager(requireContext())
        }
        viewModel.valid.observe(viewLifecycleOwner) {
            if (it.contains(VMAlarm.Validation.PASSWORD_REQUIRED))
                // A required password opens the dialog for the action under way, or for no action
                // when none is set.
                centralVisualController.showPasswordDialog(viewModel.currentAction.value ?: VMAlarm.Action.None)
        }
        viewModel.requirePassword.observe(viewLifecycleOwner) { centralVisualController.updateRequirePassword(it) }
        viewModel.lastActionResult.observe(viewLifecycleOwner) { centralVisualController.handleLastActionResult(it) }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.ibCentralStatus.setOnClickListener { centralVisualController.activateGeneralStatus() }
        binding.tvCentralStatus.setOnClickListener { centralVisualController.activateGeneralStatus() }
        binding.ibSelectAccount.setOnClickListener { centralVisualController.activateGeneralStatus() }
        binding.tvStatusAccount.setOnClickListener { centralVisualController.activateGeneralStatus() }
        binding.ibChangeCentralAlarm.setOnClickListener { centralVisualController.activateCentralSelector() }
        binding.tvCentral.setOnClickListener { centralVisualController.activateCentralSelector() }
        // The long click shows the menu and returns true, so the click is consumed.
        binding.tvCentral.setOnLongClickListener { popupMenuItems.show().let { true } }
        // The checkbox writes its state to the view model, and the internalArm observer above
        // writes it back.
        binding.cbInternalArm.setOnClickListener { viewModel.internalArm.value = binding.cbInternalArm.isChecked }
        binding.ibPassword.setOnClickListener { centralVisualController.showPasswordDialog() }
        // Swipes on the status button go through the touch listener defined above.
        binding.ibCentralStatus.setOnTouchListener(touchListener)
        // The executing observer stops the spinner when the check ends.
        binding.swRefresh.setOnRefreshListener { viewModel.checkAlarmStatus() }
        partitionsBinding.ibChangeVisualization.setOnClickListener { viewModel.changeVisualization() }
        sectorsBinding.btIsolate.setOnClickListener { viewModel.isolate() }
        sectorsBinding.btEnable.setOnClickListener { viewModel.enable() }
        sectorsBinding.ibClearSelection.setOnClickListener { viewModel.clearSelectedSectors() }
    }

    /**
     * Shows a banner with one button that closes it; the second button is removed.
     */
    private fun showBanner(message: String) {
        binding.banner.tvMessage.text = message
        binding.banner.btFirst.text = getString(R.string.gotit)
        binding.banner.btFirst.setOnClickListener { binding.banner.root.transitionToStart() }
        binding.banner.btSecond.visibility = View.GONE
        binding.banner.root.transitionToEnd()
    }

    private fun showPartitions(visible: Boolean) {
        partitionsVisible = visible
        // The tabs show only along with the pages, and only when there is more than one page to
        // pick.
        binding.tlCentral.visibility = if (visible && (binding.vpCentral.adapter?.itemCount ?: 0) > 1) View.VISIBLE else View.GONE
        binding.vpCentral.visibility = if (visible) View.VISIBLE else View.GONE
        // In the body that scrolls, the partitions are brought into sight under the central's state.
        if (binding.llBody != null) binding.scrollView.post { binding.scrollView.scrollTo(0, if (visible) binding.abGeneralStatus.top else 0) }
    }

    /**
     * As on the home screen's widget: the swipe opens the partitions of a central that arms them
     * one by one; the partitions of one that arms only as a whole are shown without it.
     */
    private fun checkPartitionsVisibility() {
        val multipleArmDisarm = viewModel.supportMultipleArmDisarm.value ?: false
        val partitionsEnabled = viewModel.partitionsEnabled.value ?: false
        val validConfiguration = viewModel.selectedCustomer.value != null && viewModel.selectedCentral.value != null
        // The state is global when it is known and the central cannot arm its partitions one by
        // one.
        val isGlobalState = viewModel.centralArmDisarmState.value != VMAlarm.CentralArmDisarmState.Unknown && !multipleArmDisarm
        // The swipe works only for a valid configuration with a central that arms by partition and
        // has partitions enabled.
        touchListener.enabled = validConfiguration && !isGlobalState && partitionsEnabled
        // Otherwise, the partitions are shown or hidden outright, shown only when enabled. With a
        // known Armed state, no multiple arming and partitions enabled, the swipe is off and the
        // partitions show. With partitions disabled, they hide. A central that arms by partition
        // is left to the swipe.
        if (validConfiguration && (isGlobalState || !partitionsEnabled)) showPartitions(partitionsEnabled)
    }

    /**
     * Polls the status every alarm_get_status_interval while a central is selected; a poll starts
     * once the one before it ended.
     */
    private fun startRealTimeStatus() {
        // A second start while one is running does nothing.
        if (realTimeStatus?.isActive == true) return
        val interval = resources.getInteger(R.integer.alarm_get_status_interval).toLong()
        // Tied to the view's lifecycle, so the loop ends with the view even if stopRealTimeStatus
        // is not called.
        realTimeStatus = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            while (true) {
                // The first poll comes one interval after the start, not at once.
                delay(interval)
                // The check starts on the main thread, and the join waits for that call. The next
                // join waits for the background request it leaves in jobBackground. So polls never
                // overlap, and each interval counts from the end of the previous poll.
                launch(Dispatchers.Main) { viewModel.checkAlarmStatusBackground() }.join()
                viewModel.jobBackground?.join()
            }
        }
    }

    private fun stopRealTimeStatus() {
        // Cancelling ends the loop at its next suspension, either the delay or a join.
        realTimeStatus?.cancel()
        realTimeStatus = null
    }
}
