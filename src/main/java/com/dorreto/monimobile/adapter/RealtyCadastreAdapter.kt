/*
 * A generic list: the caller gives, at construction, how an item reads and what a click does, so
 * no listener has to be set later as with the selector adapters.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.RealtyCadastreItemBinding

/**
 * Rows of a realty's list (its sections, its records), each showing the item's text; a click hands
 * the item on.
 */
class RealtyCadastreAdapter<T>(private val text: (T) -> String, private val onClick: (T) -> Unit) :
    RecyclerView.Adapter<RealtyCadastreAdapter.ViewHolder>() {

    private val list = mutableListOf<T>()

    class ViewHolder(val binding: RealtyCadastreItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the items into the adapter's own list and rebinds every row.
     */
    fun submitList(items: List<T>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RealtyCadastreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvItem.text = text(item)
        // The click hands on the item captured at bind time.
        holder.binding.root.setOnClickListener { onClick(item) }
    }
}
