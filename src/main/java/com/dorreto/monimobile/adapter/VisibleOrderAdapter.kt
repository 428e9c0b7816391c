/*
 * Builds every row in code as a horizontal LinearLayout holding a checkbox and an up-arrow button,
 * with no layout file. Setting items redraws all rows. The adapter never changes items itself:
 * toggles and moves are only reported through onVisible and onMoveUp, so rows change order only
 * when the owner sets a new list.
 */
package com.dorreto.monimobile.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R

/**
 * Rows of named items in their order, each with a box that shows or hides it and a button that moves it one place up.
 * [items] holds each row's name and whether it is shown.
 */
class VisibleOrderAdapter(
    private val onVisible: (position: Int, visible: Boolean) -> Unit,
    private val onMoveUp: (position: Int) -> Unit
) : RecyclerView.Adapter<VisibleOrderAdapter.ViewHolder>() {

    var items: List<Pair<String, Boolean>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(row: LinearLayout, val check: CheckBox, val up: ImageButton) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Zero width with weight 1 lets the checkbox take the width the button leaves, which
         * pushes the button to the row's end.
         */
        val check = CheckBox(parent.context).apply { layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) }
        val up = ImageButton(parent.context).apply { setImageResource(android.R.drawable.arrow_up_float) }
        val row = LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(check)
            addView(up)
        }
        return ViewHolder(row, check, up)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (name, visible) = items[position]
        // The old listener is removed first, so setting isChecked on a recycled row does not
        // report a change the user never made.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = name
        holder.check.isChecked = visible
        // bindingAdapterPosition is read at tap time, so a row that moved since binding reports
        // its current place. While the row is being removed it can be RecyclerView.NO_POSITION
        // (-1).
        holder.check.setOnCheckedChangeListener { _, checked -> onVisible(holder.bindingAdapterPosition, checked) }
        holder.up.contentDescription = holder.itemView.context.getString(R.string.ph_move_up, name)
        // The first row has nowhere to go, so its button is off. With three items, only the rows
        // at positions 1 and 2 can move up.
        holder.up.isEnabled = position > 0
        holder.up.setOnClickListener { onMoveUp(holder.bindingAdapterPosition) }
    }
}
