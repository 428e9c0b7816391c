/*
 * Reads a scanned Eddystone UID frame as a button event by comparing its instance id with two
 * fixed six-byte ids. getEvent checks only the instance id; NAME_SPACE is public but not read
 * here.
 */
package com.dorreto.monimobile.bluetooth

import android.bluetooth.le.ScanResult

import com.dorreto.monimobile.utils.byteArrayOfInts

class Ztrax (bleScanResult: ScanResult) : Eddystone(bleScanResult) {

    enum class ZtraxEvent {
        Unknown,
        DoublePress,
        LongPress
    }

    companion object {
        val NAME_SPACE = byteArrayOfInts(
            0x96, 0xa1, 0x1f, 0xca, 0x61,
            0x3e, 0xa4, 0xcb, 0xbd, 0x6a
        )

        private val DOUBLE_PRESS_INSTANCE_ID = byteArrayOfInts(
            0xff, 0xff, 0xff, 0xff, 0xff, 0xf2
        )
        private val LONG_PRESS_INSTANCE_ID =  byteArrayOfInts(
            0xff, 0xff, 0xff, 0xff, 0xff, 0xf4
        )
    }

    fun getEvent(): ZtraxEvent {
        // This is null when the frame is not UID or is too short; contentEquals on a null receiver
        // returns false, so the result is Unknown.
        val instanceId: ByteArray? = getUIDData()?.instanceId

        return when {
            instanceId contentEquals DOUBLE_PRESS_INSTANCE_ID -> {
                ZtraxEvent.DoublePress
            }
            instanceId contentEquals LONG_PRESS_INSTANCE_ID -> {
                ZtraxEvent.LongPress
            }
            else -> {
                ZtraxEvent.Unknown
            }
        }
    }
}
