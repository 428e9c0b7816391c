/*
 * Lists the waiting photos of the shared VMServiceOrderPhoto, refreshed whenever that list
 * changes, and updates a row's status from each photoHolder value. A tap stores the photo in the
 * view model, where the editor reads it, and then opens the editor.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderPhotoWaitAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoWaitBinding
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

/**
 * The page of the photos waiting to be sent, the one being sent marked; a photo tapped opens its
 * editor.
 */
class UIServiceOrderPhotoWait : Fragment() {

    private val viewModel: VMServiceOrderPhoto by lazy { ViewModelProvider(requireActivity())[VMServiceOrderPhoto::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUiserviceOrderPhotoWaitBinding.inflate(inflater, container, false)
        val adapter = ServiceOrderPhotoWaitAdapter()
        adapter.defineOnClickListener { holder ->
            viewModel.definePhotoWaitingUpdate(holder.data)
            findNavController().navigate(R.id.action_UIServiceOrderPhoto_to_UIServiceOrderPhotoEditor)
        }
        binding.root.findViewById<RecyclerView>(R.id.rvPhotosWait).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // A null list shows as empty.
        viewModel.photosWaiting.observe(viewLifecycleOwner) { adapter.submitList(it.orEmpty()) }
        // Each non-null holder updates the status of its row in place; null values are ignored.
        viewModel.photoHolder.observe(viewLifecycleOwner) { it?.let { photo -> adapter.updateStatus(photo) } }
        return binding.root
    }
}
