/*
 * Shows the photo holders given to submitList. Each row gets the holder's bitmap, a title, and the
 * photo's date formatted by DateTimeUtils. Views are looked up by id on every bind, because the
 * ViewHolder keeps no references to them.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.utils.DateTimeUtils

/**
 * Lists the photos sent of a service order, each shown once it is read.
 */
class ServiceOrderPhotoAdapter : RecyclerView.Adapter<ServiceOrderPhotoAdapter.ViewHolder>() {
    private val _list = mutableListOf<ServiceOrderPhotoHolder>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.service_order_photo_viewer_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photo = _list[position]
        holder.itemView.findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(photo.bitmap)
        // A null or blank description falls back to ph_so_photo numbered from one. For example,
        // the photo at position 2 is titled with 3.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = photo.serviceOrderPhoto.description
            .takeUnless { it.isNullOrBlank() } ?: holder.itemView.context.getString(R.string.ph_so_photo, position + 1)
        holder.itemView.findViewById<TextView>(R.id.tvDate).text =
            DateTimeUtils.fromDeviceDateTime(photo.serviceOrderPhoto.date)
    }

    override fun getItemCount(): Int = _list.size

    /**
     * The holders are copied into _list, so later changes to the caller's list show only after
     * another submitList.
     */
    fun submitList(list: List<ServiceOrderPhotoHolder>) {
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }
}
