/*
 * Shows customers through a ListAdapter, which diffs each submitted list against the previous one
 * using Differ: rows with the same primary key are the same row, and a change in code, partition
 * or name rebinds that row. Whether a row shows the selected mark, and what a click does, both
 * come from the callbacks given at construction.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.CustomerSelectorItemBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.utils.StringUtils

/**
 * The accounts of the customer selector; the selected one shows its mark, a click selects one.
 */
class CustomerSelectorAdapter(
    private val verifyIsSelected: (Customer) -> Boolean,
    private val onSelectCustomer: (Customer) -> Unit
) : ListAdapter<Customer, CustomerSelectorAdapter.ViewHolder>(Differ) {

    class ViewHolder(val binding: CustomerSelectorItemBinding) : RecyclerView.ViewHolder(binding.root)

    private object Differ : DiffUtil.ItemCallback<Customer>() {
        override fun areItemsTheSame(oldItem: Customer, newItem: Customer) = oldItem.primaryKey == newItem.primaryKey
        /**
         * Compares only the fields the row shows, so changes to other fields do not rebind the
         * row.
         */
        override fun areContentsTheSame(oldItem: Customer, newItem: Customer) =
            oldItem.code == newItem.code && oldItem.partition == newItem.partition && oldItem.name == newItem.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CustomerSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val customer = getItem(position)
        holder.binding.tvCustomerName.text = customer.name
        holder.binding.tvCustomerDetails.text = StringUtils.formatCustomerCode(customer.code, customer.partition)
        // INVISIBLE keeps the mark's space, so names stay aligned whether or not the row is
        // selected.
        holder.binding.ivCurrent.visibility = if (verifyIsSelected(customer)) View.VISIBLE else View.INVISIBLE
        // Reads the customer at the holder's position at click time, so a row that a later diff
        // moved still selects the customer it now shows.
        holder.binding.root.setOnClickListener { onSelectCustomer(getItem(holder.bindingAdapterPosition)) }
    }
}
