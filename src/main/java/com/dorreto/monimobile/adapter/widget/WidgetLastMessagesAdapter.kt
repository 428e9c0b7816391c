/*
 * PagingDataAdapter receives pages of messages and diffs them through DIFF, matching by id and
 * comparing contents by equality. Each row shows the message text and passes the message to the
 * listener set by setOnClickListener.
 */
package com.dorreto.monimobile.adapter.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.WidgetHomeLastMessagesItemBinding
import com.dorreto.monimobile.model.message.Message

/**
 * The newest messages of the home widget, their texts; a tap hands the message on.
 */
class WidgetLastMessagesAdapter : PagingDataAdapter<Message, WidgetLastMessagesAdapter.ViewHolder>(DIFF) {

    private var onClickListener: ((Message) -> Unit)? = null

    /**
     * The listener is read at tap time, so setting it after rows are bound still reaches them.
     */
    fun setOnClickListener(listener: (Message) -> Unit) {
        onClickListener = listener
    }

    class ViewHolder(val binding: WidgetHomeLastMessagesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(WidgetHomeLastMessagesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getItem gives null for a placeholder that is not loaded yet. Such a row keeps whatever
         * text and listener it last had.
         */
        val message = getItem(position) ?: return
        holder.binding.tvMessage.text = message.text
        holder.itemView.setOnClickListener { onClickListener?.invoke(message) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
        }
    }
}
