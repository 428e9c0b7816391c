package com.dorreto.monimobile.view.serviceorder.base

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderCameraBinding
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

/**
 * The screen of a service order's camera: its layout, the close and the photos-taken buttons, and
 * the folder where the photos wait to be sent, whose last ones it shows with their count. The
 * subclass drives the camera.
 */
abstract class UIServiceOrderCameraBase : UIBase<VMServiceOrderPhoto>() {

    private var _binding: FragmentUiserviceOrderCameraBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiservice_order_camera, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        _binding?.ibClose?.setOnClickListener { onBackButton() }
        _binding?.ivView?.setOnClickListener { onViewClick() }
        showPhotosTaken()
    }

    /** Goes back to the order's photos, where those taken wait to be sent. */
    open fun onViewClick() {
        findNavController().navigateUp()
    }

    /** The photo just saved, over the preview, and the photos taken with it. */
    fun showPicture(bitmap: Bitmap?) {
        _binding?.ivPicture?.setImageBitmap(bitmap)
        showPhotosTaken()
    }

    private fun showPhotosTaken() {
        val binding = _binding ?: return
        val files = FileUtils.getDirectoryFiles(getPath())?.sortedBy { it.lastModified() }.orEmpty()
        binding.ivView.visibility = if (files.isEmpty()) View.INVISIBLE else View.VISIBLE
        // The newest photo on ivView, the two before it beside
        listOf(binding.ivView, binding.ivPrevious, binding.ivViewBefore).forEachIndexed { index, imageView ->
            files.getOrNull(files.size - 1 - index)?.let { Glide.with(imageView).load(it).into(imageView) }
        }
        binding.flCount.visibility = if (files.size > 1) View.VISIBLE else View.INVISIBLE
        binding.tvCount.text = files.size.toString()
    }

    fun hasFrontalCamera(): Boolean = PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_CAMERA_FRONT)

    fun hasFlashHardware(): Boolean = PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_CAMERA_FLASH)

    /** The folder of the order's photos waiting to be sent, ending in a separator. */
    fun getPath(): String = photoPath(requireContext(), viewModel.getServiceOrder().value?.code ?: 0)

    override fun hideTopBar(): Boolean = true

    override fun hideBottomBar(): Boolean = true

    override fun isVMShared(): Boolean = true

    override fun getVMClass(): Class<VMServiceOrderPhoto> = VMServiceOrderPhoto::class.java

    companion object {
        fun photoPath(context: Context, serviceOrderCode: Int): String =
            "${context.filesDir}/serviceorder/$serviceOrderCode/"
    }
}
