/*
 * Shows service-order photos waiting to be sent, each row with its image, description, device
 * date-time and a progress indicator while sending. submitList replaces the whole list and redraws
 * every row. updateStatus swaps in an item equal to an existing entry and redraws only that row.
 * The click listener set through defineOnClickListener is handed to each ViewHolder when it is
 * created, so holders created before it is set keep the listener they received.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.DateTimeUtils

class ServiceOrderPhotoWaitAdapter : RecyclerView.Adapter<ServiceOrderPhotoWaitAdapter.ViewHolder>() {
    private var _onClickListener: ((ViewHolder) -> Unit)? = null;
    private val _list = mutableListOf<ServiceOrderPhotoHolder>()

    inner class ViewHolder(
        itemView: View,
        private val _onClickListener: ((ViewHolder) -> Unit)? = null
    ) : RecyclerView.ViewHolder(itemView) {
        // Set in bind; reading data before the first bind throws, because the property is
        // lateinit.
        private lateinit var _data: ServiceOrderPhotoHolder
        val data: ServiceOrderPhotoHolder
            get() = _data

        @SuppressLint("SetTextI18n")
        fun bind(item: ServiceOrderPhotoHolder) {
            _data = item

            // The image is cleared first, so a recycled row whose item has no bitmap does not show
            // the previous photo.
            itemView.findViewById<ImageView>(R.id.ivPhoto).setImageDrawable(null)
            data.bitmap?.let {
                // A bitmap that BitmapUtils reports as too big is drawn from a resized copy; other
                // bitmaps are drawn as they are.
                if (BitmapUtils.isTooBigToDraw(it))
                    itemView.findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(
                        BitmapUtils.resizeBitmap(data.bitmap!!)
                    )
                else itemView.findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(item.bitmap)
            }

            // A null description is shown as empty text.
            itemView.findViewById<TextView>(R.id.tvTitle).text =
                item.serviceOrderPhoto.description ?: ""
            itemView.findViewById<TextView>(R.id.tvDate).text =
                DateTimeUtils.fromDeviceDateTime(item.serviceOrderPhoto.date)

            // While sending, the spinner is visible and the photo is dimmed to 60% opacity;
            // INVISIBLE rather than GONE keeps the spinner's layout space.
            if (item.sending) {
                itemView.findViewById<ProgressBar>(R.id.pbSending).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivPhoto).alpha = 0.6F
            } else {
                itemView.findViewById<ProgressBar>(R.id.pbSending).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.ivPhoto).alpha = 1F
            }

            // The listener receives the holder itself, and its data property gives the bound item.
            itemView.findViewById<CardView>(R.id.cvContent).setOnClickListener {
                _onClickListener?.invoke(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.service_order_photo_wait_item, parent, false),
            _onClickListener,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside the list leave the holder unbound.
        if (_list.isNotEmpty() && position <= _list.lastIndex) holder.bind(_list[position])
    }

    override fun getItemCount(): Int = _list.size

    fun submitList(list: List<ServiceOrderPhotoHolder>) {
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    fun defineOnClickListener(listener: (ViewHolder) -> Unit) {
        _onClickListener = listener
    }

    fun updateStatus(item: ServiceOrderPhotoHolder) {
        var index: Int = -1
        // Finds the last index whose element equals item. If none matches, index stays -1, the
        // range check fails and nothing is updated; otherwise the stored element is replaced by
        // the passed instance.
        _list.forEachIndexed { i, holder -> if (holder == item) index = i }
        if (index in 0.._list.lastIndex) {
            _list[index] = item
            notifyItemChanged(index)
        }
    }

}
