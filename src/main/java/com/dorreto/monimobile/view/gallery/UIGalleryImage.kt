/*
 * Shows one gallery page, a bitmap with an optional description and date/time, taken from the
 * activity-scoped VMGalleryImage parameters list at this fragment's index. newInstance sets index,
 * and onViewCreated observes the shared selected value. Each emission runs draw, which fetches the
 * entry again and updates the three views.
 */
package com.dorreto.monimobile.view.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.gallery.VMGalleryImage

class UIGalleryImage : Fragment() {
    /**
     * Because it is scoped to the activity, every page shares one view model; lazy delays
     * requireActivity until first use, which must come after the fragment is attached.
     */
    private val vmGalleryImage by lazy { ViewModelProvider(requireActivity()).get(VMGalleryImage::class.java) }
    private lateinit var _parameter: VMGalleryImage.Parameters
    var index: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_uigallery_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so redraws stop once this view is destroyed; each page draws
        // the parameters at its own index.
        vmGalleryImage.selected.observe(viewLifecycleOwner) {
            draw()
        }
    }

    private fun draw() {
        // The entry is fetched again on each draw, so index must lie within parameters or the
        // lookup fails.
        _parameter = vmGalleryImage.parameters[index]
        view!!.findViewById<ImageView>(R.id.ivGalleryImage).setImageBitmap(_parameter.bitmap);
        // A null title or dateTime hides its TextView, so a null title with a date set shows only
        // the date; the hidden view's text is still set to empty.
        view!!.findViewById<TextView>(R.id.tvDescription).visibility =
            if (_parameter.title == null) View.GONE else View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvDateTime).visibility =
            if (_parameter.dateTime == null) View.GONE else View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvDescription).text = _parameter.title ?: ""
        view!!.findViewById<TextView>(R.id.tvDateTime).text =
            if (_parameter.dateTime != null) DateTimeUtils.fromDate(_parameter.dateTime!!) else ""
    }

    companion object {
        fun newInstance(index: Int) = UIGalleryImage().apply {
            this.index = index;
        }
    }
}
