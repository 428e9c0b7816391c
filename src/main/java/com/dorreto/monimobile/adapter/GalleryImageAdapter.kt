/*
 * Shows gallery images with one position highlighted as selected. Each row reads its image from
 * itemList at its own adapter position during bind. A missing bitmap shows either an error label
 * or a refresh icon, depending on hideInvalidImages. selectItemView moves the highlight and
 * rebinds every row. Card taps are reported to the caller with the holder, and refresh taps with
 * the position.
 */
package com.dorreto.monimobile.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewholder.GalleryImageHolder

/**
 * When hideInvalidImages is true, missing images show the error text; when false, they show the
 * refresh icon.
 */
class GalleryImageAdapter(
    val itemList: List<GalleryImageHolder>,
    private var hideInvalidImages: Boolean = true,
    private val onClickListener: (ViewHolder) -> Unit,
    private var onRefresh: ((position: Int) -> Unit)? = null
) :
    RecyclerView.Adapter<GalleryImageAdapter.ViewHolder>() {
    /**
     * Holds the index of the highlighted item and starts at 0, so the first item begins selected.
     */
    var itemSelected = 0

    inner class ViewHolder(
        view: View,
        private var hideRefreshButton: Boolean = true,
        private val onClickListener: (ViewHolder) -> Unit,
        private var onRefresh: ((position: Int) -> Unit)? = null
    ) : RecyclerView.ViewHolder(view) {
        fun bind() {
            // Reads the holder's own position at bind time; the refresh listener below captures
            // this value.
            val position = absoluteAdapterPosition
            val image = itemList[position].bitmap
            if (image == null) {
                itemView.findViewById<ImageView>(R.id.ivGalleryImage)
                    .setImageResource(android.R.color.transparent)

                // hideRefreshButton false shows the refresh icon instead of the error label for a
                // missing bitmap.
                if (!hideRefreshButton) {
                    itemView.findViewById<TextView>(R.id.tvGalleryError).visibility = View.INVISIBLE
                    itemView.findViewById<ImageView>(R.id.ivRefresh).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.tvGalleryError)
                        .setVisibility(View.VISIBLE)
                    itemView.findViewById<ImageView>(R.id.ivRefresh).visibility = View.INVISIBLE
                }
            } else {
                itemView.findViewById<ImageView>(R.id.ivGalleryImage).setImageBitmap(image)
                itemView.findViewById<TextView>(R.id.tvGalleryError).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.ivRefresh).visibility = View.INVISIBLE
            }
            // The selected row gets a stroke, a tinted background and 0.8 image alpha.
            if (itemSelected == position) {
                itemView.findViewById<MaterialCardView>(R.id.cvContent).strokeWidth =
                    itemView.resources.getDimensionPixelSize(R.dimen.photo_square_stroke_width)
                itemView.findViewById<MaterialCardView>(R.id.cvContent).strokeColor = ResourcesCompat.getColor(
                    itemView.resources,
                    R.color.primaryColor,
                    null
                )

                ViewCompat.setBackgroundTintList(
                    itemView.findViewById<MaterialCardView>(R.id.cvContent),
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.selectedItemBackground,
                            null
                        )
                    )
                )

                itemView.findViewById<ImageView>(R.id.ivGalleryImage).alpha = 0.8f
            } else {
                // Unselected styling is reset explicitly because a recycled view may still carry
                // the selected styling.
                itemView.findViewById<MaterialCardView>(R.id.cvContent).strokeWidth =
                    itemView.resources.getDimensionPixelSize(R.dimen.zero)
                ViewCompat.setBackgroundTintList(
                    itemView.findViewById<MaterialCardView>(R.id.cvContent),
                    null
                )

                itemView.findViewById<ImageView>(R.id.ivGalleryImage).alpha = 1f
            }
            // Listeners are set again on each bind so they refer to the current row.
            itemView.findViewById<MaterialCardView>(R.id.cvContent).setOnClickListener {
                onClickListener(this)
            }

            itemView.findViewById<ImageView>(R.id.ivRefresh).setOnClickListener {
                onRefresh?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_photo_square, parent, false),
            hideInvalidImages,
            onClickListener,
            onRefresh
        )
    }

    override fun getItemCount(): Int {
        return itemList.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind works out its position from the holder, so the position argument is not passed on.
        holder.bind()
    }

    fun selectItemView(position: Int) {
        itemSelected = position
        // Rebinds every row, so the old selection clears and the new one is drawn in a single
        // pass.
        notifyDataSetChanged()
    }
}
