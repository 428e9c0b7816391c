/*
 * A message's photo page that shows the view model's eventPhotos in a spaced grid, with a shimmer
 * placeholder while no photos are present. Tapping a photo only passes parameters to the
 * activity-scoped VMGallery. When that view model reports Finished, this fragment opens a
 * UIGallery dialog, and it opens at most one at a time. The adapter's second callback deletes the
 * files in the message's photo directory and reloads. VMGallery and VMGalleryImage are scoped to
 * the activity, so they outlive this fragment and can be reached by the dialog.
 */
package com.dorreto.monimobile.view.messages

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.GalleryImageAdapter
import com.dorreto.monimobile.databinding.FragmentUimessagePhotosBinding
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.gallery.UIGallery
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewholder.GalleryImageHolder
import com.dorreto.monimobile.viewmodel.gallery.VMGallery
import com.dorreto.monimobile.viewmodel.gallery.VMGalleryImage
import com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos
import java.io.File

class UIMessagePhotos : UIMessage<VMMessagePhotos>() {

    private var _binding: FragmentUimessagePhotosBinding? = null
    private val binding get() = _binding!!

    /**
     * This is resolved from the activity's ViewModelProvider on first use, so every fragment of
     * that activity gets the same instance.
     */
    private val vmGallery: VMGallery by lazy {
        ViewModelProvider(requireActivity())[VMGallery::class.java]
    }
    private val vmGalleryImage: VMGalleryImage by lazy {
        ViewModelProvider(requireActivity())[VMGalleryImage::class.java]
    }

    /**
     * The last gallery dialog shown is kept so that the Finished observer can tell whether one is
     * still on screen.
     */
    private var dialog: DialogFragment? = null

    private lateinit var galleryAdapter: GalleryImageAdapter
    /**
     * This list backs galleryAdapter and is changed in place by the eventPhotos observer, which
     * then notifies the adapter.
     */
    private val imageList = ArrayList<GalleryImageHolder>()

    override fun getVMClass(): Class<VMMessagePhotos> = VMMessagePhotos::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_photos, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@UIMessagePhotos
            viewModel = this@UIMessagePhotos.viewModel
        }

        // The second callback lists the files under MessageUtils.path plus "/" plus the message's
        // remoteId, using an empty array when that listing returns null. It clears the photos,
        // deletes those files and then loads the message again.
        galleryAdapter = GalleryImageAdapter(imageList,
            false,
            { onClickOpenGallery(it) },
            {
                val files = FileUtils.getDirectoryFiles(MessageUtils.path + "/" + message.remoteId) ?: arrayOf<File>()
                viewModel.clearEventPhotos()
                viewModel.deletePhotos(files)
                viewModel.load(requireContext(), message)
            })

        requireView().findViewById<RecyclerView>(R.id.rvPhotos)!!.layoutManager =
            GridLayoutManager(context, resources.getInteger(R.integer.gallery_columns))

        requireView().findViewById<RecyclerView>(R.id.rvPhotos)!!.adapter = galleryAdapter

        // Every side of each cell gets the same inset, so neighbouring cells end up two spacings
        // apart. For example, a 4 px spacing gives 8 px between photos and 4 px at the grid's
        // edges.
        val spacing = resources.getDimensionPixelSize(R.dimen.photo_square_spacing)
        requireView().findViewById<RecyclerView>(R.id.rvPhotos)!!.addItemDecoration(SpacesItemDecoration(spacing))

        // A non-empty emission stops and hides the shimmer and appends the photos. An empty
        // emission clears the list.
        viewModel.eventPhotos.observe(viewLifecycleOwner) { photos ->
            if(photos.isNotEmpty()) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)!!.stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)!!.visibility = View.GONE
                imageList.addAll(photos)
                galleryAdapter.notifyDataSetChanged()
            } else {
                imageList.clear()
                galleryAdapter.notifyDataSetChanged()
            }
        }

        viewModel.load(requireContext(), message)

        // A Finished operation opens the gallery, unless the previous DialogFragment still holds a
        // live dialog.
        vmGallery.operation.observe(viewLifecycleOwner) { op ->
            if (op is VMGallery.VMGalleryOperation.Finished) {
                // Don't open a second gallery while one is already showing
                if(dialog?.dialog != null)
                    return@observe

                dialog = openDialogGallery()
                dialog?.show(parentFragmentManager, "gallery")
            }
        }
    }

    /**
     * The clicked item's adapter position is used both to find its src directory and as the
     * gallery's starting index. Showing the dialog is left to the operation observer.
     */
    private fun onClickOpenGallery(holder: GalleryImageAdapter.ViewHolder) {
        vmGallery.setParameters(VMGallery.Parameters(getString(R.string.ph_message_detail_photo_title),
            UIGallery.TypeSourceImage.DIRECTORY,
            FileUtils.getDirectoryFile(imageList[holder.absoluteAdapterPosition].src),
            holder.absoluteAdapterPosition)
        )
    }

    /**
     * The shared gallery status is set back to idle and the image view model is cleared before
     * each new dialog is created.
     */
    private fun openDialogGallery(): UIGallery {
        vmGallery.setStatusIdle()
        vmGalleryImage.clear()
        return UIGallery.newInstance()
    }

    /**
     * The shimmer is stopped while paused. findViewById can return null here, which is why it is
     * checked first.
     */
    override fun onPause() {
        if(requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer) != null)
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)!!.stopShimmer()
        super.onPause()
    }

    /**
     * The shimmer restarts only when the photos have loaded as an empty list. A null value,
     * meaning nothing has loaded yet, leaves it untouched.
     */
    override fun onResume() {
        if(viewModel.eventPhotos.value != null && viewModel.eventPhotos.value!!.isEmpty())
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)!!.startShimmer()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = space
            outRect.top = space
            outRect.right = space
            outRect.bottom = space
        }
    }
}
