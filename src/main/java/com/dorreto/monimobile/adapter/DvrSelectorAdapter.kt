/*
 * Lists DVR selector holders by description, marks the selected one and hides the divider under
 * the last row. A click passes the row's holder to the listener set through defineOnClickListener.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.DvrSelectorItemBinding
import com.dorreto.monimobile.holder.DvrSelectorHolder

/**
 * The DVRs of the selector; the selected one shows its mark, a click hands the DVR's row on.
 */
class DvrSelectorAdapter : RecyclerView.Adapter<DvrSelectorAdapter.ViewHolder>() {

    private val list = mutableListOf<DvrSelectorHolder>()
    /**
     * Null until defineOnClickListener is called; a click before then does nothing.
     */
    private var onClickListener: ((DvrSelectorHolder) -> Unit)? = null

    class ViewHolder(val binding: DvrSelectorItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun defineOnClickListener(listener: (DvrSelectorHolder) -> Unit) {
        onClickListener = listener
    }

    fun submitList(holders: List<DvrSelectorHolder>) {
        list.clear()
        list.addAll(holders)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DvrSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvItemText.text = data.model.description
        // INVISIBLE keeps the mark's space, so the texts stay aligned.
        holder.binding.ivCurrent.visibility = if (data.selected) View.VISIBLE else View.INVISIBLE
        // Only the last row hides its divider; with 3 rows, only position 2 does. submitList
        // rebinds every row, so the old last row gets its divider back.
        holder.binding.ivDivider.visibility = if (position == list.size - 1) View.INVISIBLE else View.VISIBLE
        holder.binding.root.setOnClickListener { onClickListener?.invoke(data) }
    }
}
