package com.dorreto.monimobile.holder

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * The view of a [DataBindingDataHolder]'s row, which carries this holder as its tag to be reused.
 */
class DataBindingViewHolder<B : ViewDataBinding>(val dataHolder: DataBindingDataHolder) {
    @Suppress("UNCHECKED_CAST")
    val binding: B get() = dataHolder.binding as B

    val root: View = dataHolder.binding.root.also { it.tag = this }
}
