package com.dorreto.monimobile.view.realty.visitor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepPhoto
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer

/**
 * The visitor's photo. Viewing, it is the photo the viewer fetched; editing, it is taken with the
 * device's camera or chosen in its gallery, and goes with the visitor as Base64.
 */
class UIVisitorStepPhoto : UICadastreStepPhoto() {

    companion object {
        private const val TYPE = "type"

        fun newInstance(type: VMCadastreStepPhoto.TypeStep) = UIVisitorStepPhoto().apply { arguments = bundleOf(TYPE to type.name) }
    }

    override var namePath = "visitor"

    private val editing get() = arguments?.getString(TYPE) == VMCadastreStepPhoto.TypeStep.Edit.name

    private val vmEditor: VMVisitorEditor by lazy { ViewModelProvider(requireActivity())[VMVisitorEditor::class.java] }

    private val vmViewer: VMVisitorViewer by lazy { ViewModelProvider(requireActivity())[VMVisitorViewer::class.java] }

    private val camera = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { it?.let { bitmap -> picture(bitmap) } }

    private val gallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { requireContext().contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) } }
            ?.let { picture(it) }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.setIsLoad(false)
        if (editing) {
            idCadastre = vmEditor.model.value?.code ?: 0
            binding.btCamera.setOnClickListener { camera.launch(null) }
            binding.btGallery.setOnClickListener { gallery.launch("image/*") }
            binding.btRotate.setOnClickListener { viewModel.getPhotoBitmap().value?.let { rotate(it) } }
            binding.btDelete.setOnClickListener {
                deleteDirectory()
                vmEditor.setPicture("")
            }
            binding.fbOpenSettings.setOnClickListener { viewModel.setIsOpen(viewModel.isOpen().value != true) }
            vmEditor.picture.observe(viewLifecycleOwner) { picture ->
                viewModel.setPhotoBitmap(picture.takeIf { it.isNotEmpty() }?.let { Base64Utils.decode(it) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
            }
        } else {
            idCadastre = vmViewer.model.value?.code ?: 0
            listOf(binding.btCamera, binding.btGallery, binding.btRotate, binding.btDelete, binding.fbOpenSettings).forEach { it.visibility = View.GONE }
            vmViewer.photo.observe(viewLifecycleOwner) { photo ->
                if (photo == null) viewModel.setPhotoBitmap(null) else decodePhoto(photo, vmViewer.protocolVersionRead.value)
            }
        }
        viewModel.getPhotoBitmap().observe(viewLifecycleOwner) { binding.ivPhoto.setImageBitmap(it) }
    }

    private fun rotate(bitmap: Bitmap) =
        picture(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(90f) }, true))

    /** The picture, made small, becomes the visitor's; its file is named by its hash. */
    private fun picture(bitmap: Bitmap) {
        vmEditor.setPicture(Base64Utils.encode(resize(bitmap) ?: return))
        createHash(Integer.toHexString(vmEditor.picture.value.hashCode()))
    }

    override fun createHash(idPhoto: String) {
        val picture = vmEditor.picture.value?.takeIf { it.isNotEmpty() } ?: return
        deleteDirectory()
        FileUtils.saveFile("$path$idPhoto.JPG", Base64Utils.decode(picture))
        loadImage("$path$idPhoto.JPG")
    }
}
