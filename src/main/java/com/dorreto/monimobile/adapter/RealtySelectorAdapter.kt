/*
 * Keeps a private list of realties that submitList clears and refills, then redraws every row.
 * Each bound row shows the realty's description and passes that realty to the listener set by
 * defineOnClickListener.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.RealtySelectorItemBinding
import com.dorreto.monimobile.model.virtualconcierge.Realty

/**
 * The realties of the realty selector; a click hands the realty on.
 */
class RealtySelectorAdapter : RecyclerView.Adapter<RealtySelectorAdapter.ViewHolder>() {

    private val list = mutableListOf<Realty>()
    /**
     * Null until defineOnClickListener is called, so taps before then do nothing. The click lambda
     * reads this field at tap time rather than at bind time, so a listener set later reaches rows
     * already on screen.
     */
    private var onClickListener: ((Realty) -> Unit)? = null

    class ViewHolder(val binding: RealtySelectorItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun defineOnClickListener(listener: (Realty) -> Unit) {
        onClickListener = listener
    }

    fun submitList(realties: List<Realty>) {
        list.clear()
        // The realties are copied into the private list, so later changes to the caller's list are
        // not shown until submitList is called again.
        list.addAll(realties)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RealtySelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val realty = list[position]
        holder.binding.tvDescription.text = realty.description
        holder.binding.root.setOnClickListener { onClickListener?.invoke(realty) }
    }
}
