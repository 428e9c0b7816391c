/*
 * Lists central selector holders by their model's description and marks the selected one. The
 * click listener is set through defineOnClickListener and read only when a row is clicked, so it
 * can be set before or after the rows are bound.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.CentralSelectorItemBinding
import com.dorreto.monimobile.holder.CentralSelectorHolder

/**
 * The centrals of the selector; the selected one shows its mark, a click hands the central on.
 */
class CentralSelectorAdapter : RecyclerView.Adapter<CentralSelectorAdapter.ViewHolder>() {

    private val list = mutableListOf<CentralSelectorHolder>()
    /**
     * Null until defineOnClickListener is called; a click before that does nothing.
     */
    private var onClickListener: ((CentralSelectorHolder) -> Unit)? = null

    class ViewHolder(val binding: CentralSelectorItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun defineOnClickListener(listener: (CentralSelectorHolder) -> Unit) {
        onClickListener = listener
    }

    /**
     * Replaces the whole list; the selection mark only moves when a new list is submitted.
     */
    fun submitList(holders: List<CentralSelectorHolder>) {
        list.clear()
        list.addAll(holders)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CentralSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvItemText.text = item.model.description
        // INVISIBLE keeps the mark's space on unselected rows, so the texts of all rows stay
        // aligned.
        holder.binding.ivCurrent.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener { onClickListener?.invoke(item) }
    }
}
