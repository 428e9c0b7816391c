package com.dorreto.monimobile.ui.camera

import androidx.exifinterface.media.ExifInterface

/** The EXIF orientation that stands up a picture turned by [rotationDegrees], mirrored or not. */
fun computeExifOrientation(rotationDegrees: Int, mirrored: Boolean) = when (rotationDegrees) {
    0 -> if (mirrored) ExifInterface.ORIENTATION_FLIP_HORIZONTAL else ExifInterface.ORIENTATION_NORMAL
    90 -> if (mirrored) ExifInterface.ORIENTATION_TRANSPOSE else ExifInterface.ORIENTATION_ROTATE_90
    180 -> if (mirrored) ExifInterface.ORIENTATION_FLIP_VERTICAL else ExifInterface.ORIENTATION_ROTATE_180
    270 -> if (mirrored) ExifInterface.ORIENTATION_TRANSVERSE else ExifInterface.ORIENTATION_ROTATE_270
    else -> ExifInterface.ORIENTATION_UNDEFINED
}

/**
 * The EXIF orientation of a front camera's picture: it is kept as the sensor saw it, not mirrored
 * as the preview shows it, so it is only turned.
 */
fun computeFrontalExifOrientation(rotationDegrees: Int) = computeExifOrientation(rotationDegrees, false)
