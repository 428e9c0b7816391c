/*
 * submitPhotos stores the given list as is and is the only call here that redraws rows. Each
 * square loads its file through Glide, shows the selection overlay from the holder's selected
 * flag, and gets a content description numbered from one. A tap passes the photo and the position
 * it was bound at; a long press passes only the photo.
 */
package com.dorreto.monimobile.adapter.survey

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisurveyPhotoSquareBinding
import com.dorreto.monimobile.holder.SurveyPhotoHolder

/**
 * The photos of a survey in squares, each marked while selected; a tap and a long press are
 * handed to the screen with the photo.
 */
class SurveyPhotosAdapter(
    private val onClick: (SurveyPhotoHolder, Int) -> Unit,
    private val onLongClick: (SurveyPhotoHolder) -> Unit
) : RecyclerView.Adapter<SurveyPhotosAdapter.ViewHolder>() {

    private var photos = listOf<SurveyPhotoHolder>()

    class ViewHolder(val binding: FragmentUisurveyPhotoSquareBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitPhotos(photos: List<SurveyPhotoHolder>) {
        this.photos = photos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FragmentUisurveyPhotoSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = photos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photo = photos[position]
        holder.binding.ivPhoto.contentDescription = holder.itemView.context.getString(R.string.ph_survey_photo_n, position + 1)
        // GONE keeps an unselected photo's overlay from taking space. A changed selected flag
        // shows only after the screen submits photos again.
        holder.binding.rlSelection.visibility = if (photo.selected) View.VISIBLE else View.GONE
        // Glide ties the load to the image view, so binding a recycled view replaces that view's
        // earlier load.
        Glide.with(holder.binding.ivPhoto).load(Uri.fromFile(photo.file)).into(holder.binding.ivPhoto)
        holder.binding.cvContent.setOnClickListener { onClick(photo, position) }
        // Returning true consumes the long press, so no click follows it.
        holder.binding.cvContent.setOnLongClickListener { onLongClick(photo); true }
    }
}
