/*
 * Dialog that lists the pending-execution reasons of the activity-scoped VMServiceOrderViewer as
 * one tappable row each, rebuilt whenever the list changes. A tap stores the reason in the view
 * model, lets the view model carry on the pending update, and closes the dialog.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer

/**
 * Asks why the service order is pending: a tap on a reason chooses it and the pending situation
 * is sent with it.
 */
class UIServiceOrderPendingExecutionReasonSelector : UICustomDialogBase() {

    private val viewModel: VMServiceOrderViewer by lazy { ViewModelProvider(requireActivity())[VMServiceOrderViewer::class.java] }

    /**
     * Cleared in onDestroyView; the observer reads it with a safe call and skips the update when
     * the view is gone.
     */
    private var _binding: FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_service_order_pending_execution_reason_selector, container, false)
        return _binding!!.root
    }

    override fun onConfigureViewModels() {
        viewModel.getPendingExecutionReasons().observe(viewLifecycleOwner) { reasons ->
            val list = _binding?.llReasons ?: return@observe
            // The old rows are removed first, so a new list replaces them instead of adding to
            // them; a null list leaves the container empty.
            list.removeAllViews()
            reasons.orEmpty().forEach { reason ->
                val row = layoutInflater.inflate(android.R.layout.simple_list_item_1, list, false) as TextView
                row.text = reason.description
                row.setOnClickListener {
                    // Set before continuing, so the reason is already in the view model when the
                    // update goes on.
                    viewModel.pendingExecutionReason.value = reason
                    viewModel.continueUpdatePendingSituation()
                    dismiss()
                }
                list.addView(row)
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
