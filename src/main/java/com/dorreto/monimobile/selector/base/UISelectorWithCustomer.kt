/*
 * Ties swipe-to-refresh to the activity-scoped VMCustomer: a swipe calls its refresh and the
 * spinner follows its refreshing state. This replaces the base no-op and the constant false.
 */
package com.dorreto.monimobile.selector.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.viewmodel.customer.VMCustomer

abstract class UISelectorWithCustomer<ADP : RecyclerView.Adapter<*>> : UISelectorBase<ADP>() {

    override fun updateSwipeRefreshListener() {
        vmCustomer.refresh()
    }

    override val isRefreshingList: LiveData<Boolean>
        get() = vmCustomer.refreshing

    private val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(requireActivity())[VMCustomer::class.java]
    }
}
