package com.dorreto.monimobile.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A row inflated from a data-binding layout, its [data] bound to the layout's variable.
 */
class DataBindingDataHolder(
    layoutId: Int,
    private val variableId: Int,
    inflater: LayoutInflater,
    data: Any?,
    root: ViewGroup?
) {
    val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, root, false)

    var data: Any? = data
        set(value) {
            field = value
            binding.setVariable(variableId, value)
            binding.executePendingBindings()
        }

    init {
        this.data = data
    }
}
