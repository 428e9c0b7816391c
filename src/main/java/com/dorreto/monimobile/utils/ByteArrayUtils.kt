package com.dorreto.monimobile.utils

// Multi-byte values on the wire are big-endian; strings take one byte per character.

fun byteArrayOfInts(vararg ints: Int) = ByteArray(ints.size) { ints[it].toByte() }

fun Int.lengthInBytes(): Int {
    var size = 1
    while (size < 4 && (this ushr (size * 8)) != 0) size++
    return size
}

fun ByteArray.getLongValue(position: Int, size: Int): Long {
    var value = 0L
    for (i in position until position + size)
        value = (value shl 8) or (this[i].toLong() and 0xFF)
    return value
}

fun ByteArray.getIntValue(position: Int, size: Int): Int = getLongValue(position, size).toInt()

fun ByteArray.getShortValue(position: Int, size: Int): Short = getLongValue(position, size).toShort()

fun ByteArray.getByteValue(position: Int, size: Int): Byte = getLongValue(position, size).toByte()

fun ByteArray.setLongValue(value: Long, position: Int, size: Int) {
    for (i in 0 until size)
        this[position + size - 1 - i] = (value ushr (i * 8)).toByte()
}

fun ByteArray.setByteValue(value: Byte, position: Int, size: Int) = setLongValue(value.toLong(), position, size)

/**
 * Writes in place and returns the array, or a longer copy holding the value when it does not fit.
 */
fun ByteArray.setIntValue(value: Int, position: Int, size: Int): ByteArray {
    val target = if (position + size > this.size) copyOf(position + size) else this
    target.setLongValue(value.toLong(), position, size)
    return target
}

fun ByteArray.setFixedStringValue(value: String, position: Int) {
    value.toByteArray(Charsets.ISO_8859_1).copyInto(this, position)
}

fun ByteArray.getFixedStringValue(position: Int, size: Int) = String(this, position, size, Charsets.ISO_8859_1)

/**
 * The text of the size bytes at position (an error message whose length came before it).
 */
fun ByteArray.getSizedStringValue(position: Int, size: Int) = getFixedStringValue(position, size)

fun ByteArray.incLength(count: Int): ByteArray = copyOf(size + count)

fun ByteArray.toHex(max: Int = 100): String =
    take(max).joinToString(" ") { "%02X".format(it) } + if (size > max) " ..." else ""
