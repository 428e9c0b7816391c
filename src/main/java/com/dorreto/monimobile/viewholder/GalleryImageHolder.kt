package com.dorreto.monimobile.viewholder

import android.graphics.Bitmap

/**
 * One image of a gallery: the path of its file and the bitmap read from it (null when it could not
 * be decoded).
 */
class GalleryImageHolder(val src: String, val bitmap: Bitmap?)
