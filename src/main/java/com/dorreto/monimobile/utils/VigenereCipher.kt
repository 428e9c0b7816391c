/*
 * Shifts each text character by the low byte of the matching key character, modulo 256, cycling
 * through the key. Encode adds the shift and decode subtracts it. An empty key or empty text gives
 * an empty string.
 */
package com.dorreto.monimobile.utils

class VigenereCipher {
    // Shifts the low byte of the character code by k, modulo 256
    private fun shift(ch: Char, k: Byte): Char {
        return Char(((ch.code.toByte().toUByte() + 256u + k.toUByte()) % 256u).toInt())
    }
    fun decode(key: String, text: String): String {
        val messageLen = text.length
        val keyLen = key.length
        var out: String = ""
        // The key index is 1-based and wraps as (keyIndex % length) + 1, so a three-character key
        // is used as 1, 2, 3, 1, …
        var keyIndex = 1
        if (keyLen > 0 && messageLen > 0) {
            var index = 0
            while (index < messageLen) {
                // Adding 256 minus the key byte undoes encode's addition modulo 256.
                out += key.let { shift(text[index], (256u - ((it[keyIndex - 1]).code.toByte().toUByte())).toByte()) }
                keyIndex = (keyIndex % key.length) + 1
                index += 1;
            }
        }
        return out
    }
    fun encode(key: String, text: String): String {
        val messageLen = text.length
        val keyLen = key.length
        var out: String = ""
        var keyIndex = 1
        if (keyLen > 0 && messageLen > 0) {
            var index = 0
            while (index < messageLen) {
                out += key.let { shift(text[index], (it[keyIndex - 1]).code.toByte()) }
                keyIndex = (keyIndex % key.length) + 1
                index += 1;
            }
        }
        return out
    }
}
