package com.dorreto.monimobile.utils

import java.io.File

object FileUtils {
    /** The files of a directory; null when it does not exist. */
    fun getDirectoryFiles(path: String): Array<File>? = File(path).listFiles()?.filter { it.isFile }?.toTypedArray()

    /** The file at [path], or null when there is none. */
    fun getFile(path: String): File? = File(path).takeIf { it.isFile }

    /** The folder that holds the file at [path]. */
    fun getDirectoryFile(path: String): String = File(path).parent ?: ""

    fun fileExists(path: String): Boolean = File(path).isFile

    fun deleteFile(path: String): Boolean = File(path).delete()

    fun deleteDirectory(path: String): Boolean = File(path).deleteRecursively()

    /** Writes the bytes to the file, making its directories. */
    fun saveFile(path: String, bytes: ByteArray): File = File(path).apply {
        parentFile?.mkdirs()
        writeBytes(bytes)
    }
}
