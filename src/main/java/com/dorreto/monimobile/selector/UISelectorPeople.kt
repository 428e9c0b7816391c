/*
 * Generic selector over people, whose view model is supplied from outside through defineViewModel
 * rather than created by the selector. Its adapter receives People objects directly, and a tap
 * passes the person to definePeople and then dismisses. When hasPeople is false, an empty-accounts
 * image and text are shown; otherwise both are hidden.
 */
package com.dorreto.monimobile.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.PeopleSelectorAdapter
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.People
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.selector.base.UISelectorWithCustomer
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople

/**
 * T only fixes the type parameter of the supplied VMEditorPeople.
 */
class UISelectorPeople<T : Model> : UISelectorWithCustomer<PeopleSelectorAdapter>() {
    /**
     * Stays null until defineViewModel is called. If it is still null when onConfigureViewModels
     * runs, no observers are attached and clicks only dismiss.
     */
    private var _viewModel: VMEditorPeople<T>? = null

    override fun fillAdapter() =
        PeopleSelectorAdapter().apply { defineOnClickListener(::onRecyclerViewItemClick) }

    override fun fillLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    private fun onRecyclerViewItemClick(people: People) {
        _viewModel?.definePeople(people)
        dismiss()
    }

    /**
     * Must be called before onConfigureViewModels for the lists to be observed; a later call
     * affects only clicks.
     */
    fun defineViewModel(value: VMEditorPeople<T>) {
        _viewModel = value
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The list is submitted as received, without wrapping items in holders as the other
        // selectors do, and null values are ignored.
        _viewModel?.peoples?.observe(viewLifecycleOwner) {
            if (it != null)
                currentAdapter.submitList(it)
        }
        _viewModel?.hasPeople?.observe(viewLifecycleOwner) {
            // The image is set before the text here, and both are shown or hidden together.
            if (!it) {
                setErrorImage(
                    R.drawable.ic_account_empty_list,
                    getString(R.string.ph_customer_no_accounts_available)
                )
                setErrorText(getString(R.string.ph_customer_no_accounts_available))
                addErrorItemToShow(UISelectorBase.ItemError.Image)
                addErrorItemToShow(UISelectorBase.ItemError.Text)
            } else {
                removeErrorItemToShow(UISelectorBase.ItemError.Image)
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
            }
        }
    }
}
