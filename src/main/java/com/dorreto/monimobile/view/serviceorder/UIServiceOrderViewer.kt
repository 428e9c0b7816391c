/*
 * Screen over the shared VMServiceOrderViewer, with VMServiceOrders supplying the list's filter
 * and refresh and VMSnackbar the undo prompt. onViewCreated copies the filter into the viewer and
 * asks for customer, problems and note, and the observers keep the texts and situation actions
 * current. A tapped situation sets situationSet and calls updateSituation; when the operation
 * reaches Done, the list is refreshed and undo is offered. A pending-reason request opens the
 * reason selector.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding
import com.dorreto.monimobile.ui.snackbar.Snackbar
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders
import com.dorreto.monimobile.viewmodel.snackbar.VMSnackbar

/**
 * The service order opened from the list: its customer, problems and note, its execution
 * situation with the others it can be set to (a pending one asks its reason, a change set is
 * offered to be undone), its authorization and its photos.
 */
class UIServiceOrderViewer : UIBase<VMServiceOrderViewer>() {

    private var _binding: FragmentUiserviceOrderMainBinding? = null
    private val binding get() = _binding!!

    private val vmServiceOrders: VMServiceOrders by lazy { ViewModelProvider(requireActivity())[VMServiceOrders::class.java] }

    private val vmSnackbar: VMSnackbar by lazy { ViewModelProvider(requireActivity())[VMSnackbar::class.java] }

    /** A situation set by the user and not yet answered: its answer offers the undo. */
    private var situationSet = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiservice_order_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The filter is loaded before the obtain calls; showSituation reads the same filter to
        // decide whether any situation is shown.
        vmServiceOrders.filter.value?.let { viewModel.loadFilter(it) }
        viewModel.obtainCustomer()
        viewModel.obtainProblems()
        viewModel.obtainNote()
    }

    override fun onDestroyView() {
        _binding?.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.getProblems().observe(viewLifecycleOwner) { problems ->
            binding.tvProblems.text = listOf(getString(R.string.wd_so_problems))
                .plus(problems.orEmpty().mapNotNull { it.description }).joinToString("\n")
        }
        viewModel.phones.observe(viewLifecycleOwner) { phones ->
            binding.tvPhones.text = phones.joinToString("\n") { listOfNotNull(it.description, it.number).joinToString(": ") }
        }
        viewModel.getCurrentSituation().observe(viewLifecycleOwner) { showSituation() }
        viewModel.pendingExecutionReason.observe(viewLifecycleOwner) { showSituation() }
        viewModel.getRequestPendingExecutionReason().observe(viewLifecycleOwner) {
            if (it == true) {
                // The request is reset before the dialog opens, so the observer firing again with
                // the same value, for example after the view is recreated, does not open a second
                // selector.
                viewModel._requestPendingExecutionReason.value = false
                UIServiceOrderPendingExecutionReasonSelector().show(parentFragmentManager, TAG_REASON)
            }
        }
        viewModel.operation.observe(viewLifecycleOwner) {
            // A changed situation or authorization is seen in the list when it is shown again
            if (it is VMServiceOrder.Operations.ServiceOrder.Done) {
                vmServiceOrders.refresh()
                // Only a Done that arrives while a tapped situation is pending offers undo; the
                // flag is cleared on every Done.
                if (situationSet) offerUndo()
                situationSet = false
            }
        }
        viewModel.message.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                showErrorMessage(it)
                // Cleared after being shown, so the same message is not shown again when the
                // observer is attached anew.
                viewModel.clearMessageError()
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.btChangePendingReason.setOnClickListener {
            viewModel.obtainPendingExecutionReasons(true)
        }
        binding.mbViewMore.setOnClickListener {
            UIServiceOrderAuthorization().show(parentFragmentManager, TAG_AUTHORIZATION)
        }
        binding.tvPhotoTitle.setOnClickListener {
            findNavController().navigate(R.id.action_UIServiceOrderViewer_to_UIServiceOrderPhoto)
        }
    }

    // The current situation, and each other one as an action that sets it; only orders to execute have them
    private fun showSituation() {
        val names = resources.getStringArray(R.array.so_situations)
        val execution = vmServiceOrders.filter.value == VMServiceOrders.TypeFilter.Execution
        // The current situation counts only under the Execution filter; under any other filter the
        // label is empty and all three actions are hidden.
        val current = viewModel.getCurrentSituation().value?.takeIf { execution }
        val reason = viewModel.pendingExecutionReason.value?.description
        binding.tvSituation.text = when {
            current == null -> ""
            // Pending with a non-blank reason uses the format that also holds the reason; any
            // other situation, or Pending without a reason, shows only its name.
            current == VMServiceOrder.Situation.Pending && !reason.isNullOrBlank() ->
                getString(R.string.ph_so_situation_reason, names[current.ordinal], reason)
            else -> getString(R.string.ph_so_situation, names[current.ordinal])
        }
        // The other situations fill the three actions in declaration order; with fewer than three,
        // the extra actions are hidden, and a fourth or later one is never shown.
        val others = VMServiceOrder.Situation.values().filter { execution && it != current }
        listOf(binding.tvSituationAction1, binding.tvSituationAction2, binding.tvSituationAction3)
            .forEachIndexed { index, action -> showAction(action, others.getOrNull(index)) }
    }

    private fun showAction(action: TextView, situation: VMServiceOrder.Situation?) {
        action.visibility = if (situation == null) View.GONE else View.VISIBLE
        // Visibility is set first, so a null situation still hides the action before returning
        // with its text and listener untouched.
        situation ?: return
        action.text = getString(R.string.ph_so_set_situation, resources.getStringArray(R.array.so_situations)[situation.ordinal])
        action.setOnClickListener {
            // Set before the update, so the Done it leads to offers undo.
            situationSet = true
            viewModel.updateSituation(situation)
        }
    }

    private fun offerUndo() {
        vmSnackbar.show(getString(R.string.ph_so_situation_changed), Snackbar.Action(getString(R.string.wd_so_undo)) {
            vmSnackbar.close(it)
            viewModel.updateUndoSituation()
        })
    }

    override fun hideTopBar(): Boolean = true

    override fun isVMShared(): Boolean = true

    override fun getVMClass(): Class<VMServiceOrderViewer> = VMServiceOrderViewer::class.java

    companion object {
        /**
         * Fragment-manager tags of the two dialogs opened from this screen.
         */
        private const val TAG_REASON = "ServiceOrderPendingReason"
        private const val TAG_AUTHORIZATION = "ServiceOrderAuthorization"
    }
}
