/*
 * Lists equipment selector holders by description, marks the current one and hides the divider
 * under the last row. A click passes the row's holder to the listener set through
 * defineOnClickListener.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.QrcodeEquipmentRecyclerItemBinding
import com.dorreto.monimobile.holder.EquipamentSelectorHolder

/**
 * The equipments of the equipment selector; the current one shows its mark, a click hands the row on.
 */
class EquipmentAdapter : RecyclerView.Adapter<EquipmentAdapter.ViewHolder>() {

    private val list = mutableListOf<EquipamentSelectorHolder>()
    /**
     * Null until defineOnClickListener is called; a click before then is ignored.
     */
    private var onClickListener: ((EquipamentSelectorHolder) -> Unit)? = null

    class ViewHolder(val binding: QrcodeEquipmentRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun defineOnClickListener(listener: (EquipamentSelectorHolder) -> Unit) {
        onClickListener = listener
    }

    fun submitList(holders: List<EquipamentSelectorHolder>) {
        list.clear()
        list.addAll(holders)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(QrcodeEquipmentRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvItemDescription.text = data.model.description
        // INVISIBLE keeps the mark's space, so the descriptions stay aligned.
        holder.binding.ivCurrent.visibility = if (data.selected) View.VISIBLE else View.INVISIBLE
        // The divider is hidden only at position list.size - 1; with 4 rows, only position 3.
        // Every row is rebound on submit, so a row that is no longer last shows its divider again.
        holder.binding.ivDivider.visibility = if (position == list.size - 1) View.INVISIBLE else View.VISIBLE
        holder.binding.root.setOnClickListener { onClickListener?.invoke(data) }
    }
}
