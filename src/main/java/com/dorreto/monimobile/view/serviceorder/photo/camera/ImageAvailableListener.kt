/*
 * Hands each image the reader makes ready to a bounded queue, which whoever takes the images
 * shares.
 */
package com.dorreto.monimobile.view.serviceorder.photo.camera

import android.media.Image
import android.media.ImageReader
import java.util.concurrent.ArrayBlockingQueue

/** Queues each image the reader gets. */
class ImageAvailableListener(private val queue: ArrayBlockingQueue<Image>) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        // A null image adds nothing, and add throws IllegalStateException when the bounded queue
        // is full.
        reader.acquireNextImage()?.let { queue.add(it) }
    }
}
