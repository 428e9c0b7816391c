/*
 * Works on the photo the waiting list stored in the shared VMServiceOrderPhoto. The image is set
 * once on creation, the other fields come through data binding, and each button acts on that same
 * stored photo; save and delete then return to the list.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoEditorBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

/**
 * A photo waiting to be sent, opened from the waiting list: the picture, its date and its title.
 * Save keeps the title in the photo's file, share hands the picture to another app, delete drops
 * it from the order's folder.
 */
class UIServiceOrderPhotoEditor : UIBase<VMServiceOrderPhoto>() {

    private var _binding: FragmentUiserviceOrderPhotoEditorBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUiserviceOrderPhotoEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Set once rather than observed, so a later change of the stored photo does not replace
        // the picture.
        binding.ivPhoto.setImageBitmap(viewModel.photoWaiting.value?.bitmap)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.ibSave.setOnClickListener {
            // Navigates up right after asking for the save, without waiting for its result.
            viewModel.updatePhotoData()
            findNavController().navigateUp()
        }
        binding.ibShare.setOnClickListener { share() }
        binding.root.findViewById<View>(R.id.ibDelete).setOnClickListener {
            // With no stored photo or file nothing is deleted, but the screen still closes.
            viewModel.photoWaiting.value?.file?.let { viewModel.deletePhotoWaiting(it.path) }
            findNavController().navigateUp()
        }
    }

    private fun share() {
        // Without a file, nothing is shared.
        val file = viewModel.photoWaiting.value?.file ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        // The file goes out as a content URI from the FileProvider whose authority is the package
        // name plus ".provider", which must match the provider declared for the app. The flag
        // below grants the receiving app read access to that URI.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(),
            "${requireContext().applicationContext.packageName}.provider", file))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.gallery_share)))
    }

    override fun hideTopBar(): Boolean = true

    override fun isVMShared(): Boolean = true

    override fun getVMClass(): Class<VMServiceOrderPhoto> = VMServiceOrderPhoto::class.java
}
