/*
 * Host screen of the order's photos, over the shared VMServiceOrderPhoto, with
 * VMServiceOrderViewer as the source of the order. On creation, it loads that order into the photo
 * view model if the order differs, reads its info and scans the order's folder for waiting photos.
 * Two pages share the view model. The observers here show the waiting count, disable send while
 * sending, react to the waiting status, and show progress, the connection-lost banner and errors.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoBaseBinding
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderPhoto
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderCameraBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import java.io.File
import java.net.URLDecoder
import java.util.Date

/**
 * The photos of the order open in the viewer: those sent, and those taken with the camera that
 * wait in the order's folder to be sent; a failed send or read is retried.
 */
class UIServiceOrderPhoto : UIBase<VMServiceOrderPhoto>() {

    private var _binding: FragmentUiserviceOrderPhotoBaseBinding? = null
    private val binding get() = _binding!!

    private val vmViewer: VMServiceOrderViewer by lazy { ViewModelProvider(requireActivity())[VMServiceOrderViewer::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiservice_order_photo_base, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val order = vmViewer.getServiceOrder().value
        // Loaded only when the order differs, so returning to the same order keeps what the photo
        // view model already holds.
        if (order != null && viewModel.getServiceOrder().value?.code != order.code) viewModel.load(order)
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.obtainInfo()
        // The folder is scanned each time the view is created, so photos taken with the camera
        // appear on return.
        loadPhotosWaiting()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // Given this fragment, so the pages follow this fragment's lifecycle.
        binding.vpServiceOrder.adapter = Pages(this)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.photosWaiting.observe(viewLifecycleOwner) { photos ->
            binding.clNotify.visibility = if (photos.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A null list counts as none: the banner hides and the count reads 0.
            binding.tvPhotoCount.text = getString(R.string.ph_so_photos_waiting, photos?.size ?: 0)
        }
        viewModel.sendingPhoto.observe(viewLifecycleOwner) { binding.mbSend.isEnabled = it != true }
        viewModel.statusWaitPhotos.observe(viewLifecycleOwner) {
            when (it) {
                // Refresh scans the folder again.
                VMServiceOrderPhoto.StatusWait.Refresh -> loadPhotosWaiting()
                // All sent: the order's photos are read again, with the new ones
                VMServiceOrderPhoto.StatusWait.Done -> viewModel.getServiceOrder().value?.let { order ->
                    viewModel.load(order)
                    viewModel.obtainInfo()
                }
                else -> {}
            }
        }
        viewModel.executing.observe(viewLifecycleOwner) {
            binding.pbServiceOrder.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.status.observe(viewLifecycleOwner) {
            // Only the two failure statuses show the retry banner; any other status, null
            // included, hides it.
            binding.clConnectionLost.visibility = if (it == VMServiceOrder.Status.FailConnect ||
                it == VMServiceOrder.Status.FailCommunication) View.VISIBLE else View.GONE
        }
        viewModel.message.observe(viewLifecycleOwner) { if (!it.isNullOrBlank()) showErrorMessage(it) }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.ibCamera.setOnClickListener {
            findNavController().navigate(R.id.action_UIServiceOrderPhoto_to_UIServiceOrderCamera)
        }
        binding.mbSend.setOnClickListener { viewModel.postPhotos() }
        // Retries what failed: the photos waiting, else the reading of those sent
        binding.ivRetry.setOnClickListener {
            // Hidden at once, and shown again if the retry ends in a failure status.
            binding.clConnectionLost.visibility = View.GONE
            if (viewModel.photosWaiting.value.isNullOrEmpty()) viewModel.retryLoad() else viewModel.retryPostPhotos()
        }
    }

    /** The photos in the order's folder, oldest first, with the title kept in each file. */
    private fun loadPhotosWaiting() {
        // Without an order there is no folder to scan.
        val order = viewModel.getServiceOrder().value ?: return
        // Skipped while sending, so the waiting list is not rebuilt during a send.
        if (viewModel.statusWaitPhotos.value == VMServiceOrderPhoto.StatusWait.Sending) return
        val files = FileUtils.getDirectoryFiles(UIServiceOrderCameraBase.photoPath(requireContext(), order.code))
            ?.sortedBy { it.lastModified() }.orEmpty()
        // Each holder gets the file's index in that order, so the oldest is 0. It also gets a
        // photo built from the order with the file's time as its date and the file's title, the
        // file itself, and the whole decoded bitmap.
        viewModel.updatePhotosWaiting(files.mapIndexed { index, file ->
            ServiceOrderPhotoHolder(index, ServiceOrderPhoto(order, null, Date(file.lastModified()), title(file)), file,
                BitmapFactory.decodeFile(file.path))
        }.toMutableList())
    }

    /**
     * The title is the EXIF image description, URL-decoded as UTF-8, so "a%20b" or "a+b" becomes
     * "a b"; a file without a description gives null.
     */
    private fun title(file: File): String? = ExifInterface(file.path).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION)
        ?.let { URLDecoder.decode(it, "UTF-8") }

    override fun hideTopBar(): Boolean = true

    override fun isVMShared(): Boolean = true

    override fun getVMClass(): Class<VMServiceOrderPhoto> = VMServiceOrderPhoto::class.java

    /** The photos sent, then those waiting. */
    private class Pages(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Any position other than 0 gets the waiting page.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment =
            if (position == 0) UIServiceOrderPhotoGallery() else UIServiceOrderPhotoWait()
    }
}
