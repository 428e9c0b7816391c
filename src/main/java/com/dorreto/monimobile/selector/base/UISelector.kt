/*
 * Adds an activity-scoped view model of the class each subclass names, resolved on first use,
 * which needs the fragment to be attached.
 */
package com.dorreto.monimobile.selector.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

abstract class UISelector<VM : ViewModel, ADP : RecyclerView.Adapter<*>> :
    UISelectorWithCustomer<ADP>() {

    protected abstract fun getVMClass(): Class<VM>

    val viewModel: VM by lazy {
        ViewModelProvider(requireActivity())[getVMClass()]
    }
}
