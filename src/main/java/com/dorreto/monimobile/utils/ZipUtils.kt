/*
 * Wraps files in buffered streams and writes a list of files into one ZIP archive at the
 * destination.
 */
package com.dorreto.monimobile.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun File.bufferedOutputStream(size: Int = DEFAULT_BUFFER_SIZE): BufferedOutputStream {
    return BufferedOutputStream(FileOutputStream(this), size)
}

fun File.zipOutputStream(size: Int = DEFAULT_BUFFER_SIZE): ZipOutputStream {
    return ZipOutputStream(this.bufferedOutputStream(size))
}

fun File.bufferedInputStream(size: Int = DEFAULT_BUFFER_SIZE): BufferedInputStream {
    return BufferedInputStream(FileInputStream(this), size)
}

fun File.asZipEntry(): ZipEntry = ZipEntry(this.name)

fun zipArchive(files: List<File>, destination: File) {
    val zipOut = destination.zipOutputStream()
    zipOut.use {
        files.forEach { file ->
            it.putNextEntry(file.asZipEntry())
            file.bufferedInputStream().use { buffer ->
                buffer.copyTo(it)
            }
        }
    }
}
