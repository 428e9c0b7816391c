/*
 * Shows the survey's photos in a grid fed by the shared VMSurveysPhotos. What a tap in the grid
 * does depends on whether a selection exists. Camera permission is checked on each resume and
 * requested at configure time when missing. Either result goes to the view model, whose
 * hasPermissionCameraLiveData shows or hides the camera card. The card and the camera button both
 * navigate to the camera screen.
 */
package com.dorreto.monimobile.view.survey

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.survey.SurveyPhotosAdapter
import com.dorreto.monimobile.databinding.FragmentUisurveyPhotosBinding
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos
import kotlinx.coroutines.launch

/**
 * The photos taken for the survey. A long press starts a selection, which a tap then grows or
 * shrinks, and remove deletes; otherwise a tap opens the photo in the viewer. The camera card
 * takes more, once the camera is allowed.
 */
class UISurveyPhotos : UIBase<VMSurveysPhotos>() {

    private var _binding: FragmentUisurveyPhotosBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMSurveysPhotos> = VMSurveysPhotos::class.java
    override fun isVMShared(): Boolean = true
    override fun hideTopBar(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUisurveyPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, so it is not left attached to a
        // view being destroyed.
        binding.rvGallery.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission granted or revoked in system settings while the
        // screen was away is picked up.
        viewModel.hasPermissionCamera(hasPermissionCamera())
    }

    private fun hasPermissionCamera() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The column count comes from an integer resource, so it can differ by configuration.
        binding.rvGallery.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.gallery_columns))
        // A tap toggles the photo in the selection when a selection exists, and otherwise opens
        // the viewer at the tapped index. A long press always toggles the photo.
        binding.rvGallery.adapter = SurveyPhotosAdapter({ photo, index ->
            if (viewModel.hasSelectedLiveData.value == true) viewModel.select(photo)
            else UISurveyPhotosViewer.newInstance(index).show(parentFragmentManager, "survey_photos_viewer")
        }, { viewModel.select(it) })
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.photos.observe(viewLifecycleOwner) { (binding.rvGallery.adapter as SurveyPhotosAdapter).submitPhotos(it) }
        viewModel.hasPermissionCameraLiveData.observe(viewLifecycleOwner) {
            binding.cvCamera.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.ibTopBarBack.setOnClickListener { onBackButton() }
        binding.ibTopBarCancel.setOnClickListener { viewModel.clearSelection() }
        binding.ibTopBarRemove.setOnClickListener { viewModel.removeSelected() }
        binding.cvCamera.setOnClickListener { openCamera() }
        binding.ibCamera.setOnClickListener { openCamera() }
        // The request suspends in the view lifecycle scope, so it is cancelled if the view is
        // destroyed before the user answers.
        if (!hasPermissionCamera()) viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hasPermissionCamera(PermissionUtils.requestPermission(Manifest.permission.CAMERA) == PermissionUtils.Result.Granted)
        }
    }

    private fun openCamera() = findNavController().navigate(R.id.action_UISurveyPhotos_to_UISurveyCamera)
}
