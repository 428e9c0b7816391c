package com.dorreto.monimobile.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

/**
 * A row of texts, each a chip; a tap hands its text on. [selected] is the index of the chip shown checked.
 */
class SimpleRecycleViewAdapter(
    private val items: List<String>,
    private val selected: Int,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<SimpleRecycleViewAdapter.ViewHolder>() {

    class ViewHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(Chip(parent.context))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.chip.text = items[position]
        holder.chip.isChecked = position == selected
        holder.chip.setOnClickListener { onClick(items[position]) }
    }

    /** Keeps the given space between the items. */
    fun itemDecoration(spacing: Int) = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing
        }
    }
}
