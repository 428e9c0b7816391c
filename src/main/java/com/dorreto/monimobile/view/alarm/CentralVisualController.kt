/*
 * Keeps an alarm-central panel in step with the alarm view model. Subclasses supply the views, the
 * fragment and activity getters and both view models, and the host calls the update methods as
 * observed values change. updateCustomer loads the alarm side of the chosen customer and picks a
 * central. updateCentralArmDisarmState sets icons, visibility and texts from the arm state. Taps
 * go through activateGeneralStatus, activateCentralSelector and the popup menu, whose items are
 * later looked up by index 0 and 1, so createPopupMenuItems has to add them before updateExecuting
 * or updateRequirePassword run.
 */
package com.dorreto.monimobile.view.alarm

import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.selector.UISelectorCentral
import com.dorreto.monimobile.view.alarm.utils.CentralUtils
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

/**
 * Views typed as nullable may be absent from a layout; every use goes through a safe call, so that
 * part of the panel is simply skipped.
 */
abstract class CentralVisualController {
    /**
     * Kept as functions so the fragment and activity are fetched at each call, not captured once.
     */
    abstract val getterFragment: () -> Fragment
    abstract val getterActivity: () -> FragmentActivity
    abstract val viewModel: VMAlarm
    abstract val vmCustomer: VMCustomer
    abstract val centralTextView: TextView
    abstract val centralDetailsTextView: TextView?
    abstract val centralAccountText: TextView?
    abstract val centralAccountButton: ImageButton?
    abstract val centralStatusButtonView: ImageButton
    abstract val progressBarView: ProgressBar
    abstract val internalArmView: CheckBox
    abstract val passwordButtonView: ImageButton?
    abstract val centralCardView: CardView?
    abstract val popupMenu: PopupMenu?

    fun updateCentralArmDisarmState(centralArmDisarmState: VMAlarm.CentralArmDisarmState?) {
        val customer = viewModel.selectedCustomer.value
        val alarmIconRes = returnStateResource(centralArmDisarmState)
        configureStatus(alarmIconRes)
        val activity = getterActivity()
        var textForView = ""
        // Text choice: no alarm customer and nothing picked in the customer view model gives
        // "please select account"; a picked customer with no alarm side, or an alarm customer with
        // zero centrals, gives "without central"; with centrals, only Unknown gets a text, and any
        // other state writes an empty string that clears the old message.
        if (customer == null) {
            if (vmCustomer.selected.value == null) {
                textForView = activity.resources.getString(R.string.ph_customer_please_select_account)
            } else {
                textForView = activity.resources.getString(R.string.ph_alarm_customer_without_central)
            }
        } else if (customer.alarmsCentrals.isEmpty()) {
            textForView = activity.resources.getString(R.string.ph_alarm_customer_without_central)
        } else {
            if (centralArmDisarmState == VMAlarm.CentralArmDisarmState.Unknown) {
                textForView = activity.resources.getString(R.string.ph_alarm_status_unknow)
            }
        }
        // The same message goes to both the account label and the details label.
        centralAccountText?.text = textForView
        centralDetailsTextView?.text = textForView
        // Unknown or null maps to a null state, which is passed to changeIconColor as well.
        val state = when (centralArmDisarmState) {
            VMAlarm.CentralArmDisarmState.Armed -> CentralUtils.State.Armed
            VMAlarm.CentralArmDisarmState.Disarmed -> CentralUtils.State.Disarmed
            VMAlarm.CentralArmDisarmState.Partial -> CentralUtils.State.Partial
            else -> null
        }
        CentralUtils.changeIconColor(centralStatusButtonView, state)
        // Content description follows the same state, with Unknown and null both read as unknown.
        centralStatusButtonView.contentDescription = activity.resources.getString(when (centralArmDisarmState) {
            VMAlarm.CentralArmDisarmState.Armed -> R.string.ph_alarm_state_armed
            VMAlarm.CentralArmDisarmState.Disarmed -> R.string.ph_alarm_state_disarmed
            VMAlarm.CentralArmDisarmState.Partial -> R.string.ph_alarm_state_partial
            else -> R.string.ph_alarm_state_unknown
        })
        // Reads customer and central from the view model, not from the parameter, so it reflects
        // the current selection.
        centralTextView.text = getSelectedCentralText(viewModel.selectedCustomer.value, viewModel.selectedCentral.value)
    }

    /**
     * For Unknown or null: a customer with at least one central gets the lock-off icon, otherwise
     * the account icon, e.g. no customer selected gives ic_central_account.
     */
    @DrawableRes
    private fun returnStateResource(centralArmDisarmState: VMAlarm.CentralArmDisarmState?): Int {
        val customer = viewModel.selectedCustomer.value
        return when (centralArmDisarmState) {
            VMAlarm.CentralArmDisarmState.Armed -> R.drawable.ic_central_armed
            VMAlarm.CentralArmDisarmState.Disarmed -> R.drawable.ic_central_disarmed
            VMAlarm.CentralArmDisarmState.Partial -> R.drawable.ic_central_partial
            else -> {
                if (customer != null && customer.alarmsCentrals.isNotEmpty()) {
                    R.drawable.ic_central_lock_off
                } else {
                    R.drawable.ic_central_account
                }
            }
        }
    }

    private fun configureStatus(@DrawableRes alarmIconRes: Int) {
        val activity = getterActivity()
        // The account and lock-off icons go to the account button when the layout has one; in
        // every branch only one of the two buttons is left visible.
        if (centralAccountButton != null && (alarmIconRes == R.drawable.ic_central_account || alarmIconRes == R.drawable.ic_central_lock_off)) {
            centralAccountButton?.setImageDrawable(
                ResourcesCompat.getDrawable(activity.resources, alarmIconRes, null)
            )
            centralAccountButton?.visibility = View.VISIBLE
            centralAccountText?.visibility = View.VISIBLE
            centralStatusButtonView.visibility = View.GONE
        } else {
            centralStatusButtonView.setImageDrawable(
                ResourcesCompat.getDrawable(activity.resources, alarmIconRes, null)
            )
            centralStatusButtonView.visibility = View.VISIBLE
            centralAccountButton?.visibility = View.GONE
            centralAccountText?.visibility = View.GONE
        }
    }

    /**
     * While a command runs, the status button and the refresh menu item are disabled so a second
     * command cannot be started from them.
     */
    fun updateExecuting(executing: Boolean) {
        centralStatusButtonView.isEnabled = !executing
        if (executing) {
            progressBarView.visibility = View.VISIBLE
        } else {
            progressBarView.visibility = View.GONE
        }
        // Index 1 is the refresh item added by createPopupMenuItems.
        val itemAlarmRefresh = popupMenu?.menu?.getItem(1)
        itemAlarmRefresh?.isEnabled = !executing
    }

    fun updateSelectedCentral(central: ModelPrimaryKeyDescription?) {
        centralTextView.text = getSelectedCentralText(viewModel.selectedCustomer.value, central)
    }

    fun updateCustomer(customer: com.dorreto.monimobile.model.selector.Customer?) {
        // Only the Alarms source of the selector customer is used here.
        val customerAlarms = customer?.getSource(com.dorreto.monimobile.model.selector.Customer.Type.Alarms)
        if (customer == null) {
            updateCentralArmDisarmState(null)
            viewModel.unload()
        } else if (customerAlarms == null || customerAlarms !is com.dorreto.monimobile.model.alarm.Customer) {
            viewModel.unload()
            updateCentralArmDisarmState(null)
        } else {
            // Selection happens only when load reports true; an existing selected central is kept,
            // otherwise the first central is chosen.
            if (viewModel.load(customerAlarms)) {
                if (customerAlarms.alarmsCentrals.isNotEmpty()) {
                    if (viewModel.selectedCentral.value == null) {
                        viewModel.selectCentral(customerAlarms.alarmsCentrals.first())
                    }
                }
                else {
                    // A customer with no centrals leaves old values cleared and the panel reset to
                    // its no-central look.
                    viewModel.clearValues()
                    updateCentralArmDisarmState(null)
                }
            }
        }
    }

    fun updateInternalArmDisarm(interactive: Boolean) {
        if (interactive) {
            internalArmView.visibility = View.VISIBLE
        } else {
            internalArmView.visibility = View.GONE
        }
    }
    fun visibleCentralCardView(value: Boolean){
        centralCardView?.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun showPasswordDialog(action: VMAlarm.Action = VMAlarm.Action.None) {
        viewModel.clearValidation()
        // The dialog is prefilled with the stored password, or an empty one, and the save flag
        // defaults to false; the action is handed on for the dialog to use.
        val uiDialog = UICentralPassword.newInstance(viewModel.password.value ?: "", viewModel.save.value ?: false, action)
        uiDialog.show(getterFragment().parentFragmentManager, "central_password")
    }

    /**
     * Checks run in order: missing account or no centrals asks the user for an account, no central
     * opens the selector, Unknown state triggers a status load, and only then is arm or disarm
     * sent.
     */
    fun activateGeneralStatus() {
        val customer = viewModel.selectedCustomer.value
        val central = viewModel.selectedCentral.value
        if (customer == null || customer.alarmsCentrals.isEmpty()) {
            vmCustomer.requireToUser()
            return
        }
        if (central == null) {
            showCentralSelector()
            return
        }
        if (viewModel.centralArmDisarmState.value == VMAlarm.CentralArmDisarmState.Unknown) {
            viewModel.defineExecution(VMAlarm.Execution.Load)
            viewModel.checkAlarmStatus()
            return
        }
        // Without loaded central specs the tap does nothing.
        val centralSpecs = viewModel.centralSpecs.value ?: return
        // Centrals with multipleArmDisarm act on the whole central through partition 0; a Partial
        // state matches neither branch and does nothing.
        if (centralSpecs.multipleArmDisarm) {
            val centralStatusButtonState = viewModel.centralArmDisarmState.value ?: return
            if (centralStatusButtonState == VMAlarm.CentralArmDisarmState.Armed) {
                // Internal arming is requested only when the central supports it and the checkbox
                // is ticked; it is set only on the disarm path.
                viewModel.internalArm.value = centralSpecs.internalArming && internalArmView.isChecked
                viewModel.partition.value = 0
                viewModel.disarm()
            }
            else if (centralStatusButtonState == VMAlarm.CentralArmDisarmState.Disarmed) {
                viewModel.partition.value = 0
                viewModel.arm()
            }
        }
        else {
            // Toggle only when exactly one partition is scheduled
            val partitions = viewModel.partitionsState.value!!.filter { it.state != PartitionState.Unscheduled }
            // Example: partitions [code 2 Armed, code 3 Unscheduled] leave one entry, so partition
            // 2 is disarmed; two scheduled partitions leave the tap without effect. Any state
            // other than Armed goes to the arm branch.
            if (partitions.size == 1) {
                val partition = partitions.first()
                if (partition.state == PartitionState.Armed) {
                    viewModel.internalArm.value = centralSpecs.internalArming && internalArmView.isChecked
                    viewModel.partition.value = partition.code
                    viewModel.disarm()
                }
                else {
                    viewModel.partition.value = partition.code
                    viewModel.arm()
                }
            }
        }
    }

    fun activateCentralSelector() {
        // Any pending command is cancelled before the account check and the selector.
        viewModel.cancelCommand()
        val customer = viewModel.selectedCustomer.value
        if (customer == null || customer.alarmsCentrals.isEmpty()) {
            vmCustomer.requireToUser()
            return
        }
        showCentralSelector()
    }

    private fun showCentralSelector() {
        val uiDialog = UISelectorCentral()
        uiDialog.show(getterFragment().parentFragmentManager, "central_selector")
    }

    fun updateRequirePassword(requirePassword: Boolean) {
        if (requirePassword) {
            passwordButtonView?.visibility = View.VISIBLE
            // Item 0 is the password entry, shown only when a password is required.
            popupMenu?.menu?.getItem(0)?.isVisible = true
        } else {
            passwordButtonView?.visibility = View.GONE
            popupMenu?.menu?.getItem(0)?.isVisible = false
        }
    }

    fun createPopupMenuItems() {
        popupMenu?.let { popupMenu ->
            // Item 0: password, item 1: refresh status
            popupMenu.menu.clear()
            popupMenu.menu.add(0, 0, 0, R.string.ph_widget_alarm_central_password)
            popupMenu.menu.add(0, 1, 1, R.string.ph_widget_alarm_central_refresh)

            // Item ids match their positions, so the index lookups elsewhere reach the same
            // entries; the listener returns false after handling the click.
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    0 -> showPasswordDialog()
                    1 -> viewModel.checkAlarmStatus()
                    else -> {}
                }
                false
            }
        }
    }

    fun getSelectedCentralText(customer: Customer?, selected: ModelPrimaryKeyDescription?): String? {
        val activity = getterActivity()
        // A missing customer takes priority over a missing central; otherwise the central's
        // description is shown.
        val text = when {
            customer == null -> activity.resources.getString(R.string.ph_valid_select_an_account)
            selected == null -> activity.resources.getString(R.string.ph_alarm_select_a_central)
            else -> selected.description
        }
        return text
    }

    fun handleLastActionResult(last: VMAlarm.LastActionResult?) {
        val lastFail = last?.gprsReturn?.failReason
        // The fail view is shown only for a failed result that carries a non-empty fail text; no
        // result, success, no fail reason or an empty message all close it.
        if (last == null || last.gprsReturn.success || lastFail == null || lastFail.fail.isNullOrEmpty())
            closeFailActionResult()
        else
            showFailActionResult(lastFail)
    }

    /**
     * Subclasses decide how a failure is presented and dismissed.
     */
    protected abstract fun showFailActionResult(failReason: FailReason)
    protected abstract fun closeFailActionResult()
}
