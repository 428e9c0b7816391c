package com.dorreto.monimobile.view.gallery

/**
 * MIME type string marking shared images as JPEG.
 */
private const val IMAGE_TYPE = "image/jpeg"
private const val SHARE_TITLE = "Compartilhar imagem"
