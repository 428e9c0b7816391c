/*
 * Shows messages through PagingDataAdapter, which treats messages with the same id as the same row
 * and rebinds a row when the message is no longer equal. onBindViewHolder looks at the
 * neighbouring items with peek to decide whether a message is the first or the last of its
 * calendar day. ViewHolder.bind uses those two flags for the day header, the timeline pieces and
 * the end-of-list block. The selection is a list of message ids given through submitListSelecting.
 * The click and long-click listeners receive the ViewHolder, whose data is the last message bound
 * to it.
 */
package com.dorreto.monimobile.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.MessagesItemBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import java.util.Calendar
import java.util.Date

/**
 * The stored messages, newest first, paged. The first message of a day opens the day's section,
 * with the day's count from [countDayMessages]; selected messages (by id) are highlighted.
 * [isSelectable] tells whether deleting is blocked: then no delete hint is shown.
 */
class MessagesAdapter(
    private val isSelectable: Boolean,
    private val showPlate: Boolean
) : PagingDataAdapter<Message, MessagesAdapter.ViewHolder>(DIFF) {

    /**
     * Null until set; a click before then does nothing.
     */
    private var onClickListener: ((ViewHolder) -> Unit)? = null
    /**
     * Null until set; a long click is then not consumed.
     */
    private var onLongClickListener: ((ViewHolder) -> Boolean)? = null
    /**
     * Ids of the selected messages. While this list is not empty, every unselected row shows the
     * hint circle.
     */
    private var selecting: List<Int> = listOf()

    /** Asks the count of messages of a day; the answer comes through the callback. */
    var countDayMessages: ((Date, (Int) -> Unit) -> Int)? = null

    fun setOnClickListener(listener: (ViewHolder) -> Unit) {
        onClickListener = listener
    }

    fun setOnLongClickListener(listener: (ViewHolder) -> Boolean) {
        onLongClickListener = listener
    }

    /**
     * Keeps a copy, so later changes to the caller's list do not reach the adapter. Nothing is
     * notified here, so rows show the new selection only when they are bound again.
     */
    fun submitListSelecting(list: List<Int>) {
        selecting = list.toList()
    }

    inner class ViewHolder(val binding: MessagesItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The message from the last bind. The day-count callback also checks it to tell whether
         * the holder was bound to another message in the meantime.
         */
        lateinit var data: Message
            private set

        @SuppressLint("SetTextI18n")
        fun bind(message: Message, firstOfDay: Boolean, lastOfDay: Boolean) {
            data = message
            val resources = itemView.resources
            // Only the first message of a day shows the section header; GONE takes the header's
            // space out of the other rows.
            binding.tvSectionText.visibility = if (firstOfDay) View.VISIBLE else View.GONE
            if (firstOfDay) {
                val day = DateTimeUtils.fromDate(message.dateTime, DAY_PATTERN)
                binding.tvSectionText.text = day
                // The count may arrive later. The text shows the day alone until then, and
                // afterwards the day followed by the count in parentheses. The identity check
                // drops a count that arrives after this holder was bound to another message, so a
                // recycled row does not get another day's count.
                countDayMessages?.invoke(message.dateTime) { count ->
                    if (data === message) binding.tvSectionText.text = "$day ($count)"
                }
            }
            binding.tvHour.text = DateTimeUtils.fromDate(message.dateTime, HOUR_PATTERN)
            binding.tvMessageType.text = resources.getString(MessageUtils.getMessageTextType(message.type))
            binding.ivIcon.setImageResource(MessageUtils.getMessageIconType(message.type))
            binding.tvMessage.text = message.text
            // A row without a customer name shows empty text. When showPlate is set and there is a
            // second code, the row shows the second code, the partition (empty when it is null)
            // and the name formatted together; otherwise it shows just the name.
            binding.tvCustomerName.text = when {
                message.customerName == null -> ""
                showPlate && message.customerSecondCode != null ->
                    StringUtils.formatCustomer(message.customerSecondCode!!, message.customerPartition ?: "", message.customerName!!)
                else -> message.customerName
            }
            // A message with no remote id gets the upward arrow, and one with a remote id gets the
            // downward arrow.
            binding.tvDirection.setImageResource(
                if (message.remoteId == null) R.drawable.ic_arrow_upward_white else R.drawable.ic_arrow_downward_white)
            binding.ivPhoto.visibility = if (MessageUtils.getParam(message, "photo")) View.VISIBLE else View.GONE
            binding.ivVideo.visibility = View.GONE
            binding.ivReaded.visibility = if (message.visualizedDateTime != null) View.VISIBLE else View.GONE
            // The delete hint is removed when isSelectable is true.
            binding.ivDeleteRight.visibility = if (isSelectable) View.GONE else View.VISIBLE

            val selected = message.id in selecting
            binding.ivCircleIcon.visibility = if (selected) View.VISIBLE else View.GONE
            binding.ivCircleIconHint.visibility = if (selecting.isNotEmpty() && !selected) View.VISIBLE else View.GONE
            // Selected rows get the selected background tint. Setting null clears any tint that a
            // recycled row still has from an earlier bind.
            binding.cvContent.backgroundTintList = if (selected) ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, R.color.selectedItemBackground, null)) else null

            // The main circuit view gets both day flags, so it can draw where the day's line
            // starts and ends. The internal piece is always drawn as a middle piece, and the final
            // piece is shown only on the day's last message.
            binding.vwCircuit.bind(message, firstOfDay, lastOfDay)
            binding.vwCircuitInternal.bind(message, false, false)
            binding.vwCircuitFinal.visibility = if (lastOfDay) View.VISIBLE else View.GONE
            binding.vwCircuitFinal.bind(message, false, true)
            // The end block needs two things: the message is the last of its day, and the row is
            // at the adapter's last position. For example, with 40 items only position 39 can show
            // it.
            binding.clLastMessage.visibility = if (lastOfDay && absoluteAdapterPosition == itemCount - 1) View.VISIBLE else View.GONE

            // Each message id gives a unique transition name, so a shared-element transition can
            // find this card.
            ViewCompat.setTransitionName(binding.cvContent, "message_${message.id}")
            binding.cvContent.setOnClickListener { onClickListener?.invoke(this) }
            // Without a long-click listener, false leaves the long click unconsumed.
            binding.cvContent.setOnLongClickListener { onLongClickListener?.invoke(this) ?: false }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MessagesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet; binding is skipped for it.
        val message = getItem(position) ?: return
        // peek reads a neighbour without loading any page. A neighbour that is not loaded yet
        // reads as null, and that marks the message as first or last of its day.
        val previous = if (position > 0) peek(position - 1) else null
        val next = if (position < itemCount - 1) peek(position + 1) else null
        // Example: messages at 23:50 and at 00:10 on the next day. The second one's previous
        // message is on another day, so it opens a new section.
        holder.bind(message, previous == null || !sameDay(previous.dateTime, message.dateTime),
            next == null || !sameDay(next.dateTime, message.dateTime))
    }

    companion object {
        const val DAY_PATTERN = "dd/MM/yyyy"
        const val HOUR_PATTERN = "HH:mm"

        /**
         * Compares the year and the day of the year in the device's default time zone. Two times
         * count as the same day by the local calendar, whatever their hours.
         */
        fun sameDay(first: Date, second: Date): Boolean {
            val a = Calendar.getInstance().apply { time = first }
            val b = Calendar.getInstance().apply { time = second }
            return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
        }

        private val DIFF = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
        }
    }
}
