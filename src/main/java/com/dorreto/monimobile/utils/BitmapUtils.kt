package com.dorreto.monimobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object BitmapUtils {
    /** The longest side a photo is sent with. */
    private const val MAX_SIDE = 1280

    fun interface BitmapCallbackHandler {
        fun handle(bitmap: Bitmap?)
    }

    /**
     * Reads the image at uri, scaled down to MAX_SIDE on its longest side, and hands it to the
     * callback; null when it can't be read.
     */
    fun resizeBitmapFromUri(context: Context, uri: Uri, callback: BitmapCallbackHandler) {
        val bitmap = try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap?.width ?: 0, bitmap?.height ?: 0)
        callback.handle(if (bitmap == null || scale >= 1) bitmap
            else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true))
    }
}
