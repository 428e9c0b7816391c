/*
 * Lists the centrals from VMAlarm and passes the tapped one back to that view model. The adapter
 * is rebuilt whenever centrals changes, and each holder is marked by whether its model equals the
 * current selection.
 */
package com.dorreto.monimobile.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CentralSelectorAdapter
import com.dorreto.monimobile.holder.CentralSelectorHolder
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm

class UISelectorCentral : UISelector<VMAlarm, CentralSelectorAdapter>() {
    override fun getVMClass() = VMAlarm::class.java

    override fun fillTitle() = getString(R.string.ph_alarm_select_a_central)
    override fun fillAdapter()  = CentralSelectorAdapter().apply {
        defineOnClickListener {
            dismiss()
            // The dialog is dismissed first, then the holder's model is forwarded as the
            // selection.
            viewModel.selectCentral(it.model)
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()
        // Pull-to-refresh also asks the view model to reload, and the new list comes back through
        // the centrals observer.
        viewModel.reload()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.centrals.observe( viewLifecycleOwner) { list ->
            list?.let {
                // The selection is read only when a new list arrives, so changing the selection
                // alone does not re-mark the entries.
                currentAdapter.submitList(it.map{ model ->
                    CentralSelectorHolder(model, model == viewModel.selectedCentral.value)
                })
            }
        }
    }
}
