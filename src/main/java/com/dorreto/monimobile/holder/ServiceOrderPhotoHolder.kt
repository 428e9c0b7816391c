package com.dorreto.monimobile.holder

import android.graphics.Bitmap
import com.dorreto.monimobile.model.serviceorder.ServiceOrderPhoto
import java.io.File

/**
 * A photo of a service order as the photo screens show it: the photo, its file and bitmap on the
 * device, and whether it is being sent. A photo waiting to be sent has its place in the waiting
 * list as [id].
 */
class ServiceOrderPhotoHolder(
    var id: Int,
    val serviceOrderPhoto: ServiceOrderPhoto,
    var file: File? = null,
    var bitmap: Bitmap? = null,
    var sending: Boolean = false
)
