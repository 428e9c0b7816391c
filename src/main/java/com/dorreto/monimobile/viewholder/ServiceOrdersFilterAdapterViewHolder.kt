/*
 * Provides one RecyclerView view holder per row kind of a service order filter selector: a section
 * title, cities, regions and customers. Each checkbox holder binds a pair of a filter entity and
 * its selected state. It shows the entity's label and sets the checkbox from that state. On a
 * click it reports a new ServiceOrdersFilterHolder to the caller's callback. That holder carries
 * the row's filter type and the entity paired with the checkbox's current checked value. The
 * adapter chooses the subtype and passes the callback. These holders keep no selection state of
 * their own.
 */
package com.dorreto.monimobile.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemBinding
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemTitleBinding
import com.dorreto.monimobile.holder.ServiceOrdersFilterHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomer
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerCity
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerRegionCity
import com.dorreto.monimobile.utils.StringUtils

/**
 * Sealed, so a when over the row holders can cover every subtype without an else branch.
 */
sealed class ServiceOrdersFilterAdapterViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class Title(private val _binding: ServiceOrderFilterSelectorItemTitleBinding) :
        ServiceOrdersFilterAdapterViewHolder(_binding) {

        fun bind(item: String?) {
            with(_binding) {
                // A null title leaves whatever text the recycled view already shows.
                item?.let {
                    tvServiceOrderFilterTitle.text = it
                }
            }
        }
    }

    class Cities(private val _binding: ServiceOrderFilterSelectorItemBinding) :
        ServiceOrdersFilterAdapterViewHolder(_binding) {
        fun bind(
            item: Pair<ServiceOrderCustomerCity?, Boolean>,
            onClickListener: ((holder: ServiceOrdersFilterHolder) -> Unit)?
        ) {
            with(_binding) {
                cbServiceOrderFilter.text = item.first?.description.toString()
                cbServiceOrderFilter.isChecked = item.second
                // Android toggles a CheckBox before calling its click listener, so isChecked here
                // is the new state, e.g. an unchecked row reports true.
                cbServiceOrderFilter.setOnClickListener {
                    onClickListener?.let {
                        it(ServiceOrdersFilterHolder().apply {
                            type = ServiceOrdersFilterHolder.TypeFilterLayout.City
                            // The city may be null; it is passed on as-is with the new checked
                            // value.
                            city = item.first to cbServiceOrderFilter.isChecked
                        })
                    }
                }
            }
        }
    }

    class Regions(private val _binding: ServiceOrderFilterSelectorItemBinding) :
        ServiceOrdersFilterAdapterViewHolder(_binding) {
        fun bind(
            item: Pair<ServiceOrderCustomerRegionCity?, Boolean>,
            onClickListener: ((holder: ServiceOrdersFilterHolder) -> Unit)?
        ) {
            with(_binding) {
                cbServiceOrderFilter.text = item.first?.description.toString()
                cbServiceOrderFilter.isChecked = item.second
                cbServiceOrderFilter.setOnClickListener {
                    onClickListener?.let {
                        it(ServiceOrdersFilterHolder().apply {
                            // Same flow as Cities, tagged as a region filter.
                            type = ServiceOrdersFilterHolder.TypeFilterLayout.Region
                            region = item.first to cbServiceOrderFilter.isChecked
                        })
                    }
                }
            }
        }
    }

    class Customer(private val _binding: ServiceOrderFilterSelectorItemBinding) :
        ServiceOrdersFilterAdapterViewHolder(_binding) {
        fun bind(
            item: Pair<ServiceOrderCustomer?, Boolean>,
            onClickListener: ((holder: ServiceOrdersFilterHolder) -> Unit)?
        ) {
            with(_binding) {
                // When the customer is null, the text, checked state and click listener are all
                // left as they were. When the customer is present, each of secondCode, partition
                // and name must be non-null, or the double-bang assertions throw.
                item.first?.let { it ->
                    cbServiceOrderFilter.text =
                        StringUtils.formatCustomer(it.secondCode!!,it.partition!!,it.name!!)
                    cbServiceOrderFilter.isChecked = item.second
                    cbServiceOrderFilter.setOnClickListener {
                        onClickListener?.let {
                            it(ServiceOrdersFilterHolder().apply {
                                type = ServiceOrdersFilterHolder.TypeFilterLayout.Customer
                                customer = item.first to cbServiceOrderFilter.isChecked
                            })
                        }
                    }
                }
            }

        }
    }

}
