package com.dorreto.monimobile.view.serviceorder.photo.camera

import android.graphics.Bitmap
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderCameraBase

/** Shows the photo just saved on the camera's screen. */
class ResizeCallbackHandler(private val camera: UIServiceOrderCameraBase) : BitmapUtils.BitmapCallbackHandler {
    override fun onSuccess(bitmap: Bitmap?) = camera.showPicture(bitmap)
}
