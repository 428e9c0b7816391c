/*
 * Shows a mixed list of filter rows (customer, city and region selectors, plus titles) in a
 * RecyclerView. Each item's type ordinal becomes the view type. onCreateViewHolder maps that
 * ordinal back to a holder class, and onBindViewHolder gives the holder the item field that
 * matches it. submitList replaces every row, and selector rows get the click listener at bind
 * time.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemBinding
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemTitleBinding
import com.dorreto.monimobile.holder.ServiceOrdersFilterHolder
import com.dorreto.monimobile.viewholder.ServiceOrdersFilterAdapterViewHolder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders

class ServiceOrdersFilterAdapter : RecyclerView.Adapter<ServiceOrdersFilterAdapterViewHolder>() {

    /**
     * The adapter's own copy of the rows, which every position lookup reads and only submitList
     * changes.
     */
    private val _list: MutableList<ServiceOrdersFilterHolder> = mutableListOf()

    private var _viewModel: VMServiceOrders? = null

    /**
     * Stays null until defineOnClickListener runs, so selector rows bound before then receive
     * null.
     */
    private var onClickListener: ((ServiceOrdersFilterHolder) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceOrdersFilterAdapterViewHolder {
        // viewType is the ordinal from getItemViewType, so indexing values() recovers the item's
        // type; for example, a City item maps back to City here.
        return when (ServiceOrdersFilterHolder.TypeFilterLayout.values()[viewType]) {
            ServiceOrdersFilterHolder.TypeFilterLayout.Customer -> {
                ServiceOrdersFilterAdapterViewHolder.Customer(
                    ServiceOrderFilterSelectorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ServiceOrdersFilterHolder.TypeFilterLayout.City -> {
                ServiceOrdersFilterAdapterViewHolder.Cities(
                    ServiceOrderFilterSelectorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ServiceOrdersFilterHolder.TypeFilterLayout.Region -> {
                ServiceOrdersFilterAdapterViewHolder.Regions(
                    ServiceOrderFilterSelectorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Every type other than Customer, City and Region gets the title layout.
                ServiceOrdersFilterAdapterViewHolder.Title(
                    ServiceOrderFilterSelectorItemTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ServiceOrdersFilterAdapterViewHolder, position: Int) {
        // The holder class was chosen from the item's type, so each branch reads only that type's
        // field; for example, a Cities holder binds the item's city.
        when (holder) {
            is ServiceOrdersFilterAdapterViewHolder.Customer -> {
                holder.bind(
                    _list[position].customer, onClickListener
                )
            }
            is ServiceOrdersFilterAdapterViewHolder.Cities -> {
                holder.bind(
                    _list[position].city, onClickListener
                )
            }
            is ServiceOrdersFilterAdapterViewHolder.Regions -> {
                holder.bind(
                    _list[position].region, onClickListener
                )
            }
            is ServiceOrdersFilterAdapterViewHolder.Title -> {
                holder.bind(
                    _list[position].title
                )
            }
        }
    }

    override fun getItemCount(): Int = _list.count()

    override fun getItemViewType(position: Int): Int = _list[position].type.ordinal

    fun submitList(list: List<ServiceOrdersFilterHolder>) {
        // Copying into _list means later changes to the caller's list do not reach the adapter.
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    fun defineViewModel(viewModel: VMServiceOrders) {
        _viewModel = viewModel
    }

    /**
     * Rows that are already bound keep the listener they were given until they are rebound.
     */
    fun defineOnClickListener(listener: (ServiceOrdersFilterHolder) -> Unit) {
        this.onClickListener = listener
    }
}
