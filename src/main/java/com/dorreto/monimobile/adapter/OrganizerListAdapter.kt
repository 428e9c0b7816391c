/*
 * Renders the view model's items straight from its LiveData value, as header rows or item rows of
 * one layout. An ItemTouchHelper, attached when the adapter joins its RecyclerView, drags rows up
 * and down. A drag starts only when the handle is touched down. Each move asks the view model
 * first, and the row moves on screen only when the view model accepts the move.
 */
package com.dorreto.monimobile.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.OrganizerListItemBinding
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList

/**
 * The rows of an organizer list: its headers, and its items that move when dragged by their handle.
 */
class OrganizerListAdapter<T>(private val viewModel: VMOrganizerList<T>) : RecyclerView.Adapter<OrganizerListAdapter.ViewHolder>() {

    class ViewHolder(val binding: OrganizerListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Allows up and down drags and gives no swipe directions.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        /**
         * A long press does not start a drag; only the drag handle does.
         */
        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Both positions are read from the holders at the time of the move. The row moves on
            // screen only when move returns true, so the list and the view model stay in step.
            return viewModel.move(from, to).also { if (it) notifyItemMoved(from, to) }
        }

        /**
         * With no swipe directions given, rows cannot be swiped.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Ties the drag helper to the RecyclerView this adapter is shown in.
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(OrganizerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! relies on there being rows only when items has a value, because getItemCount
        // returns 0 for a null value.
        val item = viewModel.items.value!![position]
        with(holder.binding) {
            tvHeader.text = item.text
            tvItem.text = item.text
            // One layout serves both kinds of row: headers show the header text and the divider,
            // while items show their text, icon and drag handle.
            tvHeader.visibility = if (item.isHeader) View.VISIBLE else View.GONE
            ivDivider.visibility = if (item.isHeader) View.VISIBLE else View.GONE
            tvItem.visibility = if (item.isHeader) View.GONE else View.VISIBLE
            ivIcon.visibility = tvItem.visibility
            ivDrag.visibility = tvItem.visibility
            // The lock icon is hidden on every row.
            ivDragLock.visibility = View.GONE
            ivDrag.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper.startDrag(holder)
                // Returning false leaves the touch unconsumed after the drag has started.
                false
            }
        }
    }

    /**
     * A null items value counts as no rows.
     */
    override fun getItemCount() = viewModel.items.value?.size ?: 0
}
