/*
 * Shows the activity's realties in a selectable list dialog: clicking one closes the dialog and
 * passes that realty to the shared realty view model. A swipe refreshes customer data and reloads
 * realties, and an empty result adds a message to the base class's error list.
 */
package com.dorreto.monimobile.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.RealtySelectorAdapter
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.selector.base.UISelectorBase.ItemError
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer

class UISelectorRealty : UISelector<VMRealtyViewer, RealtySelectorAdapter>() {

    override fun fillTitle(): String {
        return getString(R.string.ph_realty_select_realty)
    }

    override fun fillAdapter(): RealtySelectorAdapter {
        return RealtySelectorAdapter().also { adapter ->
            adapter.defineOnClickListener { realty: Realty ->
                dismiss()
                viewModel.insertRealty(realty)
            }
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    /**
     * The super call refreshes the customer view model, and the spinner follows that refresh
     * rather than this reload.
     */
    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()
        viewModel.reload()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // A null emission is skipped, so the adapter keeps its previous list.
        viewModel.realties.observe(viewLifecycleOwner) { listRealties ->
            listRealties?.let { realties -> currentAdapter.submitList(realties) }
        }
        // The List item stays in the error list, so the empty message appears alongside the list.
        viewModel.hasRealty.observe(viewLifecycleOwner) { status ->
            if (!status) {
                setErrorText(getString(R.string.ph_realty_without_realties))
                addErrorItemToShow(ItemError.Text)
            } else removeErrorItemToShow(ItemError.Text)
        }
    }

    override fun getVMClass(): Class<VMRealtyViewer> = VMRealtyViewer::class.java
}
