/*
 * Lists common areas by description in the realty cadastre row layout. submitList replaces the
 * rows, and a click passes the row's area to the listener set through defineOnClickListener.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.RealtyCadastreItemBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.CommonArea

/**
 * The common areas of the common area selector; a click hands the area on.
 */
class CommonAreaAdapter : RecyclerView.Adapter<CommonAreaAdapter.ViewHolder>() {

    private val list = mutableListOf<CommonArea>()
    /**
     * Null until defineOnClickListener is called; a click before then is ignored.
     */
    private var onClickListener: ((CommonArea) -> Unit)? = null

    class ViewHolder(val binding: RealtyCadastreItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun defineOnClickListener(listener: (CommonArea) -> Unit) {
        onClickListener = listener
    }

    fun submitList(areas: List<CommonArea>) {
        list.clear()
        list.addAll(areas)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RealtyCadastreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val area = list[position]
        holder.binding.tvItem.text = area.description
        // The lambda captures the area rather than the position, so the click hands on the area
        // this row was last bound to.
        holder.binding.root.setOnClickListener { onClickListener?.invoke(area) }
    }
}
