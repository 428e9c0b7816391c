package com.dorreto.monimobile.utils

class Cryptography {

    private val cipher = VigenereCipher()

    private var key: String = "CRYPTO_KEY_PLACEHOLDER"

    private var size: UShort = 0u

    fun encrypt(text: String): String {

        var textTmp = text
        // Pad the text with spaces up to the fixed size, when one is set
        if (size > 0u) {
            textTmp = text + " ".repeat((size - text.length.toUInt()).toInt())
        }
        return cipher.encode(key , textTmp)
    }

    fun decrypt(text: String): String {

        return cipher.decode(key , text)
    }

}
