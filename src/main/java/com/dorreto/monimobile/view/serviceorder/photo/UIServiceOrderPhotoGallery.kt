/*
 * Lists the sent photos of the shared VMServiceOrderPhoto and loads them one at a time. Each new
 * non-empty list starts obtainPhotos, and each photo that arrives refreshes its row and asks for
 * the next.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderPhotoAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoGalleryBinding
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

/**
 * The page of the photos sent: the list comes first, then each photo, one read after the other.
 */
class UIServiceOrderPhotoGallery : Fragment() {

    private val viewModel: VMServiceOrderPhoto by lazy { ViewModelProvider(requireActivity())[VMServiceOrderPhoto::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUiserviceOrderPhotoGalleryBinding.inflate(inflater, container, false)
        // Lets bound LiveData in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val adapter = ServiceOrderPhotoAdapter()
        binding.rvGallery.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGallery.adapter = adapter
        viewModel.photos.observe(viewLifecycleOwner) {
            adapter.submitList(it.orEmpty())
            // A null or empty list starts no loading.
            if (!it.isNullOrEmpty()) viewModel.obtainPhotos()
        }
        // A null photo is skipped and does not ask for the next one.
        viewModel.photo.observe(viewLifecycleOwner) { photo ->
            photo ?: return@observe
            // The photo's id is used as the row position, so ids have to match list positions.
            adapter.notifyItemChanged(photo.id)
            // The next one once the view model has moved past this one
            binding.rvGallery.post { viewModel.obtainPhotos() }
        }
        return binding.root
    }
}
