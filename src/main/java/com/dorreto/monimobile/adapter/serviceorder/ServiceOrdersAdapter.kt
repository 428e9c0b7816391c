/*
 * Each holder's typeLayout chooses one of three row layouts. getItemViewType passes the enum's
 * ordinal, onCreateViewHolder turns it back into the enum to inflate a binding, and
 * onBindViewHolder fills the row by checking the binding's type. submitList replaces the whole
 * list and redraws every row. A tap on any row, headers included, hands its holder to the listener
 * set by defineOnClickListener.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.ServiceOrderHeaderApprovalBinding
import com.dorreto.monimobile.databinding.ServiceOrderItemApprovalBinding
import com.dorreto.monimobile.databinding.ServiceOrderItemBinding
import com.dorreto.monimobile.holder.ServiceOrdersHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders

/**
 * The rows of the service orders screen: each order with its customer and its execution
 * situation, or, under the headers of their authorization situation, with its authorization.
 */
class ServiceOrdersAdapter : RecyclerView.Adapter<ServiceOrdersAdapter.ViewHolder>() {

    private val list = mutableListOf<ServiceOrdersHolder>()
    private var viewModel: VMServiceOrders? = null
    private var onClickListener: ((ServiceOrdersHolder) -> Unit)? = null

    class ViewHolder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun defineViewModel(viewModel: VMServiceOrders) {
        this.viewModel = viewModel
    }

    fun defineOnClickListener(listener: (ServiceOrdersHolder) -> Unit) {
        onClickListener = listener
    }

    fun submitList(holders: List<ServiceOrdersHolder>) {
        list.clear()
        list.addAll(holders)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    /**
     * The ordinal is the view type, so reordering TypeLayout values changes which number means
     * which layout. Both ends read the same enum, so they stay in step.
     */
    override fun getItemViewType(position: Int) = list[position].typeLayout.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is an expression over the enum, so it must be exhaustive: adding a TypeLayout
        // value will not compile until a layout is inflated for it here.
        return ViewHolder(when (ServiceOrdersHolder.TypeLayout.values()[viewType]) {
            ServiceOrdersHolder.TypeLayout.Basic -> ServiceOrderItemBinding.inflate(inflater, parent, false)
            ServiceOrdersHolder.TypeLayout.ApprovalHeader -> ServiceOrderHeaderApprovalBinding.inflate(inflater, parent, false)
            ServiceOrdersHolder.TypeLayout.ApprovalItem -> ServiceOrderItemApprovalBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val resources = holder.itemView.resources
        val order = data.serviceOrder
        when (val binding = holder.binding) {
            is ServiceOrderItemBinding -> {
                // A holder with no order shows code 0 and an empty customer instead of failing.
                binding.tvCode.text = resources.getString(R.string.ph_so_code, order?.code ?: 0)
                binding.tvCustomer.text = order?.customer?.name ?: ""
                binding.tvSituation.text = situationText(holder, order)
            }
            is ServiceOrderItemApprovalBinding -> {
                binding.tvCode.text = resources.getString(R.string.ph_so_code, order?.code ?: 0)
                binding.tvCustomer.text = order?.customer?.name ?: ""
                // A null situation becomes -1, which, like any index past the array's end, yields
                // the unknown text. Situation 1 shows the array's second entry.
                binding.tvSituation.text = resources.getStringArray(R.array.so_authorization_situations)
                    .getOrElse(order?.authorizationSituation ?: -1) { resources.getString(R.string.wd_so_authorization_unknown) }
            }
            is ServiceOrderHeaderApprovalBinding ->
                binding.tvTitle.text = resources.getStringArray(R.array.so_authorization_situations)
                    .getOrElse(data.authorizationSituation ?: -1) { resources.getString(R.string.wd_so_authorization_unknown) }
        }
        // The listener is read at tap time, so it may be defined after submitList.
        holder.itemView.setOnClickListener { onClickListener?.invoke(data) }
    }

    // The execution situation, with the reason when it is pending
    private fun situationText(holder: ViewHolder, order: ServiceOrder?): String {
        val resources = holder.itemView.resources
        // A null order, a null situation or a number past the Situation values gives empty text.
        // The ordinal then indexes so_situations, so that array's entries are read in the enum's
        // order.
        val situation = order?.situationExecution?.let { VMServiceOrder.Situation.values().getOrNull(it) } ?: return ""
        val text = resources.getStringArray(R.array.so_situations)[situation.ordinal]
        val reason = order.pendingExecutionReason?.description
        // Only Pending with a non-blank reason gets the reason appended after a colon. Every other
        // situation ignores any reason.
        return if (situation == VMServiceOrder.Situation.Pending && !reason.isNullOrBlank()) "$text: $reason" else text
    }
}
