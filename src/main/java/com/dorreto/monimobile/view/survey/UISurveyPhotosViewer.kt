/*
 * Pages through the files of the activity-shared VMSurveysPhotos, starting at the index given to
 * newInstance; each page is a full-size ImageView loaded by Glide. Save and share both set the
 * share flag, then pass through a storage permission check. Once that is allowed, executeAction
 * writes the current page's photo into MediaStore and then either opens a share chooser or shows a
 * saved toast. A denial through the system prompt shows a denied toast.
 */
package com.dorreto.monimobile.view.survey

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisurveyPhotosViewerBinding
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The survey's photos one a page, from the one tapped; the photo shown is saved to the device's
 * pictures or shared.
 */
class UISurveyPhotosViewer : UICustomDialogBase() {

    private val viewModel: VMSurveysPhotos by lazy { ViewModelProvider(requireActivity())[VMSurveysPhotos::class.java] }
    private var _binding: FragmentUisurveyPhotosViewerBinding? = null
    private val binding get() = _binding!!
    /**
     * Remembers which button started the permission flow, since executeAction may run later from
     * the permission callback.
     */
    private var share = false

    /**
     * Registered as a field, so it exists before the fragment starts, as the activity result API
     * requires.
     */
    private val permissionActivityResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) executeAction() else MoniToast.show(requireContext(), R.string.ph_permission_denied, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUisurveyPhotosViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        // The list is read once, so later changes to files do not reach this adapter.
        val files = viewModel.files.value.orEmpty()
        binding.vpImage.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

            override fun getItemCount() = files.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(Uri.fromFile(files[position])).into(holder.itemView as ImageView)
            }
        }
        // The empty tab callback gives the tabs no text, so they serve only as position
        // indicators.
        TabLayoutMediator(binding.tlIndicator, binding.vpImage) { _, _ -> }.attach()
        // Passing false jumps to the tapped photo without a scroll animation.
        binding.vpImage.setCurrentItem(requireArguments().getInt(INDEX), false)
        binding.ibClose.setOnClickListener { dismiss() }
        binding.ibSave.setOnClickListener {
            share = false
            requestPermission()
        }
        binding.ibShare.setOnClickListener {
            share = true
            requestPermission()
        }
    }

    private fun requestPermission() {
        PermissionUtils.checkPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) { result ->
            when (result) {
                PermissionUtils.Result.Granted -> executeAction()
                // Disabled leads to the system permission prompt; any other result does nothing.
                PermissionUtils.Result.Disabled -> permissionActivityResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                else -> Unit
            }
        }
    }

    /** The photo shown goes into the device's pictures as a JPEG, then is told saved or shared. */
    private fun executeAction() {
        // Reads the live files list at the pager's current page. An out-of-range index, an
        // undecodable file or a failed MediaStore insert ends the method with no message.
        val file = viewModel.files.value?.getOrNull(binding.vpImage.currentItem) ?: return
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, file.nameWithoutExtension)
            put(MediaStore.Images.Media.MIME_TYPE, IMAGE_TYPE)
        }
        val uri = requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // Re-encodes the photo as JPEG at quality 100, whatever the format of the source file.
        requireContext().contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        if (share)
            // The chooser gets the MediaStore uri of the copy just inserted, not the original
            // file.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType(IMAGE_TYPE).putExtra(Intent.EXTRA_STREAM, uri), null))
        else
            MoniToast.show(requireContext(), R.string.gallery_save_success, 0)
    }

    companion object {
        private const val INDEX = "index"
        private const val IMAGE_TYPE = "image/jpeg"

        /**
         * The index travels in the arguments bundle, so it survives recreation of the fragment.
         */
        fun newInstance(index: Int) = UISurveyPhotosViewer().apply { arguments = Bundle().apply { putInt(INDEX, index) } }
    }
}
