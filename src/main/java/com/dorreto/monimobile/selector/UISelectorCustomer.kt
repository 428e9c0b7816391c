/*
 * Lists the customer accounts held by the activity-scoped VMCustomer and lets the user switch to
 * one. Observers on loading, refreshing, state and customers drive the progress bar, the error
 * image, text and retry items, and the list contents. Tapping a customer selects it and closes the
 * dialog, and the retry button asks the same view model to load again.
 */
package com.dorreto.monimobile.selector

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomerSelectorAdapter
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.selector.base.UISelectorWithCustomer
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

class UISelectorCustomer : UISelectorWithCustomer<CustomerSelectorAdapter>() {
    /**
     * Taken from the activity, so the list and the selection are shared with that activity rather
     * than owned by this dialog. It is lazy because requireActivity only works once the fragment
     * is attached.
     */
    private val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(requireActivity())[VMCustomer::class.java]
    }

    override fun fillTitle() = getString(R.string.ph_customer_choose_account)

    /**
     * verifyIsSelected checks the view model's current selection each time the adapter calls it.
     * The customer is selected before the dialog is dismissed.
     */
    override fun fillAdapter()  = CustomerSelectorAdapter(
        verifyIsSelected = { customer -> vmCustomer.selected.value == customer },
        onSelectCustomer = { customer ->
            vmCustomer.selectCustomer(customer)
            dismiss()
        }
    )
    override fun fillLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        vmCustomer.apply {
            loading.observe(this@UISelectorCustomer) {
                if(it) {
                    addErrorItemToShow(UISelectorBase.ItemError.ProgressBar)
                    // The Initial requirement is added only when hasRequire reports none, so
                    // repeated loading events do not stack duplicates.
                    if (!hasRequire()) { addRequire(Customer.Type.Initial) }
                } else {
                    removeErrorItemToShow(UISelectorBase.ItemError.ProgressBar)
                }
            }

            // Refreshing adds the same requirement but leaves the progress bar alone.
            refreshing.observe(this@UISelectorCustomer) {
                if(it) {
                    if (!hasRequire()) { addRequire(Customer.Type.Initial) }
                }
            }

            // The image and text show for both WithError and IdleEmpty, while retry shows only for
            // WithError. For example, IdleEmpty gives the image and text with no retry button.
            state.observe(this@UISelectorCustomer){ state ->
                if (state == VMCustomer.State.WithError || state == VMCustomer.State.IdleEmpty) {
                    addErrorItemToShow(UISelectorBase.ItemError.Image)
                    addErrorItemToShow(UISelectorBase.ItemError.Text)
                } else {
                    removeErrorItemToShow(UISelectorBase.ItemError.Image)
                    removeErrorItemToShow(UISelectorBase.ItemError.Text)
                }
                if (state == VMCustomer.State.WithError) {
                    addErrorItemToShow(UISelectorBase.ItemError.Retry)
                } else {
                    removeErrorItemToShow(UISelectorBase.ItemError.Retry)
                }

                // Content is set only for these two states. Any other state leaves the previous
                // text and image in place.
                if (state == VMCustomer.State.IdleEmpty) {
                    setErrorText(getString(R.string.ph_customer_no_accounts_available))
                    setErrorImage(
                        R.drawable.ic_account_empty_list,
                        getString(R.string.ph_customer_no_accounts_available)
                    )
                } else if (state == VMCustomer.State.WithError) {
                    setErrorText(getString(R.string.ph_customer_error_accounts))
                    setErrorImage(
                        R.drawable.ic_account_error_list,
                        getString(R.string.ph_customer_error_accounts)
                    )
                }
            }

            customers.observe(this@UISelectorCustomer) {
                // A null list is skipped rather than clearing the adapter.
                it?.let { customers ->
                    currentAdapter.submitList(customers)
                }
            }
        }
    }

    override fun onRetryButtonClick() {
        // The base handling runs first, then the customers are requested again.
        super.onRetryButtonClick()
        vmCustomer.load()
    }
}
