/*
 * A RecyclerView card that shows a customer's activations three to a page in a ViewPager2, shows a
 * not-found message when there are none, and shows a MotionLayout fail panel for errors. bind sets
 * the click handlers and a new CreatorPageAdapter, and onPauseChange attaches the LiveData
 * observers to the fragment's view lifecycle when resumed and detaches them when paused. The
 * observers drive the screen: the activations list rebuilds the pages, running resets the fail
 * panel, and the two error streams open it. The fail panel's handlers share
 * canExecuteFailMarginScene, minimizedScene and the minimize Job: showFail expands the panel and
 * starts a timer that shrinks it, the info button expands it again, and OK dismisses it.
 */
package com.dorreto.monimobile.viewholder.widget

import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.holder.ActivationHolder
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.activations.VMActivations
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WidgetActivationsViewHolder(view: View, getterRecyclerView:() -> RecyclerView, getterActivity: () -> FragmentActivity, getterFragment: () -> Fragment, getterNavController: () -> NavController):
    WidgetViewHolder(view, getterRecyclerView, getterActivity, getterFragment, getterNavController) {

    val viewModel: VMActivations by lazy { createViewModel(getterActivity) }
    /**
     * Built on first access by the initializer that createVmCustomer returns, which is passed
     * straight to lazy.
     */
    private val vmCustomer: VMCustomer by lazy(createVmCustomer(getterActivity))
    private val vmAlarm: VMAlarm by lazy(createVmAlarm(getterActivity))

    private lateinit var pagerAdapter: CreatorPageAdapter

    override fun bind(widget: Widget) {
        itemView.findViewById<TextView>(R.id.btOpen).setOnClickListener { getterNavController().navigate(R.id.UIActivations) }
        itemView.findViewById<ImageButton>(R.id.ibActivationsNotFound).setOnClickListener { vmCustomer.requireToUser() }
        itemView.findViewById<TextView>(R.id.tvActivationsNotFound).setOnClickListener { vmCustomer.requireToUser() }
        // OK turns off fail panels until runningObserver turns them back on, and cancels any
        // pending minimize so the timer cannot reopen the pager later.
        itemView.findViewById<MotionLayout>(R.id.mlFail).findViewById<TextView>(R.id.tvOk).setOnClickListener {
            canExecuteFailMarginScene = false
            stopMinimizeSceneScope()
            viewModel.clearError()
        }

        // Acts only while the panel is minimized: it hides the pager and runs the current minimize
        // transition back to its start, which expands the panel again.
        itemView.findViewById<ImageButton>(R.id.ibInfo).setOnClickListener {
            if (minimizedScene) {
                itemView.findViewById<ViewPager2>(R.id.vpWidgetActivations).visibility = INVISIBLE
                itemView.findViewById<MotionLayout>(R.id.mlFail).alpha = 1F
                itemView.findViewById<MotionLayout>(R.id.mlFail).transitionToStart()
                minimizedScene = false
            }
        }

        // A new adapter is made on each bind, and createPages needs it, since reading the lateinit
        // field before bind has run throws.
        pagerAdapter = CreatorPageAdapter(getterFragment())
        itemView.findViewById<ViewPager2>(R.id.vpWidgetActivations).adapter = pagerAdapter

        viewModel.setGetContext { itemView.context }
    }

    /**
     * Keeps observer() and removeObserver() from registering or removing the same observers twice.
     */
    private var observing = false
    private val customerLoadingObserver = Observer<Boolean> { if (it) vmCustomer.addRequire(Customer.Type.Alarms) }
    /**
     * Forwards a customer only when it differs by primaryKey from the view model's selection, so a
     * repeated emission of the same customer does not select it again.
     */
    private val selectedCustomerObserver = Observer<Customer?> { customer -> if (customer != null && (viewModel.selectedCustomer.value == null || customer.primaryKey != viewModel.selectedCustomer.value!!.primaryKey)) viewModel.selectCustomer(customer, vmAlarm.customers.value) }
    private val activationsHolderObserver = Observer<List<ActivationHolder>?> { list ->
        createPages(list)
        // A null or empty list shows the not-found button and text and hides the pager; otherwise
        // it is the other way round.
        val visibility1 = if (list == null || list.isEmpty()) View.VISIBLE else View.INVISIBLE
        val visibility2 = if (list == null || list.isEmpty()) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<ImageButton>(R.id.ibActivationsNotFound).visibility = visibility1
        itemView.findViewById<TextView>(R.id.tvActivationsNotFound).visibility = visibility1

        itemView.findViewById<ViewPager2>(R.id.vpWidgetActivations).visibility = visibility2
    }

    private val withoutCustomerObserver = Observer<Boolean> {
        val message = itemView.findViewById<TextView>(R.id.tvActivationsNotFound)
        // Asks the user to select an account only when withoutCustomer is true and no customer is
        // selected; in every other case it says no activations were found.
        message.text = if (it && vmCustomer.selected.value == null) getterActivity().getString(R.string.ph_customer_please_select_account) else getterActivity().getString(R.string.ph_activations_not_found)
    }

    private val runningObserver = Observer<Boolean> {
        // Each new run turns fail panels back on, cancels a pending minimize and puts the panel,
        // fully transparent, at the start of the full-size transition.
        if (it == true) {
            stopMinimizeSceneScope()
            canExecuteFailMarginScene = true
            itemView.findViewById<MotionLayout>(R.id.mlFail).setTransition(R.id.start_activation, R.id.end_activation)
            itemView.findViewById<MotionLayout>(R.id.mlFail).alpha = 0F
            itemView.findViewById<MotionLayout>(R.id.mlFail).transitionToStart()
        }
    }

    private var backendErrorMessage = ""
    private val errorMessageObserver = Observer<String?> {
        // A non-empty message opens the fail panel; null or empty hides the panel and shows the
        // pager again.
        if (it.isNullOrEmpty().not()) {
            backendErrorMessage = it!!
            showFailMessage(it)
        } else {
            itemView.findViewById<MotionLayout>(R.id.mlFail).alpha = 0F
            itemView.findViewById<ViewPager2>(R.id.vpWidgetActivations).visibility = VISIBLE
        }
    }

    /**
     * Works like errorMessageObserver, except that it does not store the message in
     * backendErrorMessage.
     */
    private val failWithoutErrorMessage = Observer<String?> {
        if (it.isNullOrEmpty().not()) {
            showFailMessage(it!!)
        } else {
            itemView.findViewById<MotionLayout>(R.id.mlFail).alpha = 0F
            itemView.findViewById<ViewPager2>(R.id.vpWidgetActivations).visibility = VISIBLE
        }
    }

    private fun showFailMessage(message: String) {
        stopMinimizeSceneScope()
        // The pending minimize is cancelled even for an empty message. showFail still checks
        // canExecuteFailMarginScene, so after OK no panel opens until running is true again.
        if (message.isNotEmpty()) showFail(message)
    }

    private var canExecuteFailMarginScene = true
    private var minimizedScene = true

    private fun creatorLayoutWidget(act1: ActivationHolder?, act2: ActivationHolder?, act3: ActivationHolder?) = creatorLayoutWidgetFunction(act1, act2, act3)

    /**
     * Observers are tied to the fragment's viewLifecycleOwner. An active LiveData observer also
     * receives the current value, so registering can redraw the card at once.
     */
    private fun observer() {
        if (observing.not()) {
            vmCustomer.loading.observe(getterFragment().viewLifecycleOwner, customerLoadingObserver)
            vmCustomer.selected.observe(getterFragment().viewLifecycleOwner, selectedCustomerObserver)

            viewModel.activationsHolder.observe(getterFragment().viewLifecycleOwner, activationsHolderObserver)
            viewModel.errorMessage.observe(getterFragment().viewLifecycleOwner, errorMessageObserver)
            viewModel.withoutCustomer.observe(getterFragment().viewLifecycleOwner, withoutCustomerObserver)
            viewModel.running.observe(getterFragment().viewLifecycleOwner, runningObserver)
            viewModel.failWithoutErrorMessage.observe(getterFragment().viewLifecycleOwner, failWithoutErrorMessage)
            observing = true
        }
    }

    private fun removeObserver() {
        if (observing) {
            vmCustomer.loading.removeObserver(customerLoadingObserver)
            vmCustomer.selected.removeObserver(selectedCustomerObserver)

            viewModel.activationsHolder.removeObserver(activationsHolderObserver)
            viewModel.errorMessage.removeObserver(errorMessageObserver)
            viewModel.withoutCustomer.removeObserver(withoutCustomerObserver)
            viewModel.running.removeObserver(runningObserver)
            viewModel.failWithoutErrorMessage.removeObserver(failWithoutErrorMessage)
            observing = false
        }

        // The minimize timer is stopped on every pause, even when no observers were attached.
        stopMinimizeSceneScope()
    }

    // Each page shows up to three activations
    private fun createPages(activations: List<ActivationHolder>?) {
        pagerAdapter.clear()

        if (activations == null) {
            pagerAdapter.notifyDataSetChanged()
            return
        }

        // Ceiling division by three: for 7 activations, 7 / 3 = 2 and the remainder is 1, so there
        // are 3 pages.
        var pages = activations.size / 3
        if ((activations.size % 3) > 0)
            pages++
        for(page in 1..pages)
            // With 7 activations, the third page gets activations[6], null and null.
            pagerAdapter.addCreator(creatorLayoutWidget(relativeAct(activations, page, 1), relativeAct(activations, page, 2), relativeAct(activations, page, 3)))
        pagerAdapter.notifyDataSetChanged()
    }

    private fun relativeAct(acts: List<ActivationHolder>, page: Int, pos: Int): ActivationHolder? {
        // Zero-based index in the flat list: page 3, position 2 gives 2 * 3 + 1 = 7. An index past
        // the end returns null, which leaves that slot empty.
        val ret = (((page - 1) * 3) + (pos - 1))
        return if (acts.size > ret) acts[ret] else null
    }

    // Minimizes the fail panel after a few seconds and shows the pager again
    private fun startMinimizeSceneScope() {
        minimizeSceneScope = getterFragment().lifecycleScope.launch {
            // Cancelling the Job during either delay skips the steps that remain. The coroutine
            // runs in the fragment's lifecycleScope, so it also ends when that scope is cancelled.
            delay(5000)
            itemView.findViewById<MotionLayout>(R.id.mlFail).findViewById<TextView>(R.id.tvFailDetails).visibility = VISIBLE
            itemView.findViewById<MotionLayout>(R.id.mlFail).setTransition(R.id.start_activation_minimize, R.id.end_activation_minimize)
            itemView.findViewById<MotionLayout>(R.id.mlFail).transitionToEnd()
            // The pager comes back 300 ms after the minimize transition starts, and both flags are
            // set only once that has happened.
            delay(300)
            itemView.findViewById<ViewPager2>(R.id.vpWidgetActivations).visibility = VISIBLE

            minimizedScene = true
            canExecuteFailMarginScene = false
        }
    }

    private var minimizeSceneScope: Job? = null
    /**
     * Can be called when no timer is running; after it, the minimize steps of a cancelled Job do
     * not run.
     */
    private fun stopMinimizeSceneScope() {
        minimizeSceneScope?.cancel()
        minimizeSceneScope = null
    }

    private fun showFail(message: String) {
        if (canExecuteFailMarginScene) {
            val titleFail = itemView.resources.getString(R.string.ph_activations_widget_response_fail)
            itemView.findViewById<MotionLayout>(R.id.mlFail).findViewById<TextView>(R.id.tvFail).text = titleFail
            itemView.findViewById<MotionLayout>(R.id.mlFail).findViewById<TextView>(R.id.tvFailDetails).visibility = VISIBLE
            // Opening the details stops the timer, so the panel stays expanded behind the dialog,
            // and blocks further fail panels. The listener captures this call's message.
            itemView.findViewById<MotionLayout>(R.id.mlFail).findViewById<TextView>(R.id.tvFailDetails).setOnClickListener {
                canExecuteFailMarginScene = false
                stopMinimizeSceneScope()
                val errorDetails = UIErrorDetails.newInstance(titleFail, message)
                errorDetails.show(getterFragment().parentFragmentManager, "error_details")
            }
            itemView.findViewById<ViewPager2>(R.id.vpWidgetActivations).visibility = INVISIBLE
            itemView.findViewById<MotionLayout>(R.id.mlFail).setTransition(R.id.start_activation, R.id.end_activation)
            itemView.findViewById<MotionLayout>(R.id.mlFail).alpha = 1F
            itemView.findViewById<MotionLayout>(R.id.mlFail).transitionToEnd()
            minimizedScene = false
            startMinimizeSceneScope()
        }
    }

    /**
     * isPaused decides whether the LiveData streams are attached, so a paused card gets no updates
     * and restarts no timers.
     */
    override fun onPauseChange() {
        super.onPauseChange()
        if (isPaused)
            removeObserver()
        else
            observer()
    }
}
