/*
 * Lists digital key selector holders by description and marks the selected one. Unlike the other
 * selector adapters, its click listener receives the ViewHolder itself, whose data field holds the
 * holder from the row's last bind.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.DigitalKeysSelectorRecyclerItemBinding
import com.dorreto.monimobile.holder.DigitalKeySelectorHolder

/**
 * The digital keys of the selector; the selected one shows its mark, a click hands the row on.
 */
class DigitalKeysAdapter : RecyclerView.Adapter<DigitalKeysAdapter.ViewHolder>() {

    private val list = mutableListOf<DigitalKeySelectorHolder>()
    private var onClickListener: ((ViewHolder) -> Unit)? = null

    class ViewHolder(val binding: DigitalKeysSelectorRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind, before a click listener is attached; reading it from a holder that was
         * never bound throws.
         */
        lateinit var data: DigitalKeySelectorHolder
    }

    fun defineOnClickListener(listener: (ViewHolder) -> Unit) {
        onClickListener = listener
    }

    fun submitList(holders: List<DigitalKeySelectorHolder>) {
        list.clear()
        list.addAll(holders)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DigitalKeysSelectorRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.data = list[position]
        holder.binding.tvItemDescription.text = holder.data.model.description
        // INVISIBLE keeps the mark's space, so the descriptions stay aligned.
        holder.binding.ivCurrent.visibility = if (holder.data.selected) View.VISIBLE else View.INVISIBLE
        // Passes the ViewHolder itself, so a listener that reads data at click time gets the row's
        // latest holder even after the view was recycled.
        holder.binding.root.setOnClickListener { onClickListener?.invoke(holder) }
    }
}
