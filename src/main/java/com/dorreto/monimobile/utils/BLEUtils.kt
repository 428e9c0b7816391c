/*
 * Extension functions classify BLE scan results: a result counts as Ztrax only if it advertises
 * the Eddystone service UUID and its service data has frame type 0 with the Ztrax namespace.
 */
package com.dorreto.monimobile.utils

import android.bluetooth.le.ScanResult
import com.dorreto.monimobile.bluetooth.Eddystone
import com.dorreto.monimobile.bluetooth.Ztrax

fun ScanResult.isEddystoneDevice(): Boolean {
    return scanRecord?.serviceUuids?.contains(Eddystone.eddystoneServiceUUID) == true
}

fun ScanResult.isZtraxDevice(): Boolean {

    val serviceUuid = Eddystone.eddystoneServiceUUID
    val namespaceId = Ztrax.NAME_SPACE

    return if (isEddystoneDevice()) {

        scanRecord?.getServiceData(serviceUuid)?.let { serviceData ->
            return if (serviceData.size > 12) {
                val frameType = serviceData[0].toInt()
                // Takes the ten bytes at indices 2 to 11; the size check above guarantees at least
                // thirteen bytes.
                val namespaceData = serviceData.copyOfRange(2, 12)

                frameType == 0 && namespaceData.contentEquals(namespaceId)

            } else {
                false // Invalid service data length
            }
        } ?: false

    } else false

}
