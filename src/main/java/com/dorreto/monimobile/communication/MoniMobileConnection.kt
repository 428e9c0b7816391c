/*
 * Concrete Connection that supplies the encryption key and sets CURRENT_VERSION as the version
 * written into prepared buffers.
 */
package com.dorreto.monimobile.communication

import com.dorreto.monimobile.utils.byteArrayOfInts

class MoniMobileConnection(caller: String): Connection(caller) {
    companion object {
        const val CURRENT_VERSION = 20
    }

    init {
        version = CURRENT_VERSION
    }

    override fun getKey(): ByteArray {
        return byteArrayOfInts(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
    }
}
