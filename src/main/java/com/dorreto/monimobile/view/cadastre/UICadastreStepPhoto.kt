/*
 * Base fragment for a photo step of a cadastre record. It turns a stored Base64 photo into a JPG
 * file under the app's files directory and shows that file through its own, unshared view model.
 * decodePhoto picks the source field by version, createFile writes the bytes and then loads the
 * file, and loadImage decodes the file and sets bitmapError when decoding gives null. Subclasses
 * supply namePath and must set idCadastre before path is first read.
 */
package com.dorreto.monimobile.view.cadastre

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicadastreStepPhotoBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import java.io.File

abstract class UICadastreStepPhoto : UIBase<VMCadastreStepPhoto>() {
    override fun isVMShared(): Boolean = false
    override fun hideTopBar(): Boolean = true
    override fun hideBottomBar(): Boolean = true
    override fun getVMClass(): Class<VMCadastreStepPhoto> = VMCadastreStepPhoto::class.java

    /**
     * Part of path, so it must hold its final value before path is first used, because path is
     * computed only once.
     */
    protected var idCadastre: Int = 0
    protected abstract var namePath: String

    /**
     * Computed once on first access. For example, namePath realty and idCadastre 7 give
     * <filesDir>/image/realty/7/, and later changes to either value are ignored.
     */
    protected val path by lazy {
        "${requireContext().filesDir?.path}/image/${namePath}/${idCadastre}/"
    }

    private var _binding: FragmentUicadastreStepPhotoBinding? = null

    protected val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uicadastre_step_photo,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * A null bitmap passes through as null; any other bitmap is resized by BitmapUtils.
     */
    protected fun resize(bitmap: Bitmap?): Bitmap? {
        if (bitmap != null) {
            return BitmapUtils.resizeBitmap(bitmap)
        }
        return null
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    protected open fun encodePhoto() {
    }

    fun decodePhoto(entityPhoto: EntityPhoto?, version: Int? = 0) {
        // A null entity or a null version does nothing. The default version 0 takes the photo14
        // branch, and 15 or above reads photoBase64.
        if (entityPhoto != null && version != null) {
            if (version >= 15) {
                // From 15
                val photoDecodeBase64: ByteArray? =
                    if (!entityPhoto.photoBase64.isNullOrEmpty()) {
                        try {

                            entityPhoto.photoBase64?.let { Base64Utils.decode(it) }
                        } catch (e: java.lang.IllegalArgumentException) {
                            // Invalid Base64 becomes an empty array rather than null, so
                            // createFile still clears the directory and passes the array to
                            // saveFile. loadImage then sets bitmapError if the resulting file does
                            // not decode.
                            ByteArray(0)
                        }
                    } else {
                        null
                    }
                createFile("${entityPhoto.photo}", photoDecodeBase64)
            } else {
                // From 14
                val photoDecode14: ByteArray? = if (!entityPhoto.photo14.isNullOrEmpty()) {
                    try {
                        entityPhoto.photo14?.let { Base64Utils.decode(it) }
                    } catch (e: IllegalArgumentException) {
                        ByteArray(0)
                    }
                } else {
                    null
                }
                createFile("${entityPhoto.photoFile}", photoDecode14)
            }
        }
    }

    fun showBitmapError(value: Boolean) {
        viewModel.bitmapError.value = value
    }


    protected fun deleteDirectory() {
        FileUtils.deleteDirectory(path)
    }

    /**
     * With bytes, deleteDirectory runs on path before the save. With null bytes nothing is
     * written, so an existing file is shown, and if there is none the photo is reset to null.
     */
    private fun createFile(idPhoto: String, bytes: ByteArray?) {

        val photoOnFile = "${path}$idPhoto.JPG"
        if (bytes != null) {
            deleteDirectory()
            FileUtils.saveFile(photoOnFile, bytes)
        }
        if (FileUtils.fileExists(photoOnFile)) {
            // Load image
            loadImage(photoOnFile)
        } else {
            //Reset Photo
            viewModel.setPhotoBitmap(null)
        }
    }

    protected fun loadImage(photoFileName: String) {
        val photoFile = File(photoFileName)
        val photo = BitmapFactory.decodeFile(photoFile.absolutePath)
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, which sets
        // bitmapError to true and passes null to setPhotoBitmap.
        viewModel.bitmapError.value = photo == null
        // show photo
        viewModel.setPhotoBitmap(photo)
    }


    protected abstract fun createHash(idPhoto: String)
}
