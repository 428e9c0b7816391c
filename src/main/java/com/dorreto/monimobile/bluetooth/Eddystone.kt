/*
 * Wraps a BLE scan result that has service data under the Eddystone service UUID and classifies
 * its frame by the first byte. The constructor reads the service data first and then sets
 * frameType, so subclasses can rely on both. If the service data is missing, the constructor
 * throws. Subclasses call getUIDData to read the namespace and instance id of a UID frame.
 */
package com.dorreto.monimobile.bluetooth

import android.bluetooth.le.ScanResult
import android.os.ParcelUuid

abstract class Eddystone (
    private val bleScanResult: ScanResult
) {

    enum class FrameType {
        UnknownFrame,
        UIDFrame,
        URLFrame,
        TLMFrame,
        EIDFrame
    }

    data class EddyStoneUIDData(
        var nameSpace: ByteArray,
        val instanceId: ByteArray
    ) {
        // Arrays are compared by content, not by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as EddyStoneUIDData

            if (!nameSpace.contentEquals(other.nameSpace)) return false
            if (!instanceId.contentEquals(other.instanceId)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = nameSpace.contentHashCode()
            // Combines the two content hashes with the factor 31, so objects that are equal by
            // content also get equal hashes.
            result = 31 * result + instanceId.contentHashCode()
            return result
        }
    }

    private val frameData: ByteArray
    /**
     * This is declared before the init block, so the default is assigned first and checkFrameType
     * can then overwrite it.
     */
    private var frameType: FrameType = FrameType.UnknownFrame

    init {
        // frameData must be set before checkFrameType reads it.
        frameData = getServiceData(bleScanResult)
        checkFrameType()
    }

    val deviceAddress: String
        get() = bleScanResult.device.address

    private fun getServiceData(scanResult: ScanResult): ByteArray =
        checkNotNull(scanResult.scanRecord?.getServiceData(eddystoneServiceUUID)) {
            // Runs only when the scan record or its service data is absent; the Exception escapes
            // the constructor, so no instance is created.
            throw Exception("Scan result is not an EddyStone service")
        }

    private fun checkFrameType() {
        // A frame of zero or one byte stays UnknownFrame. Otherwise the first byte picks the type;
        // for example, 0x10 gives URLFrame and any unlisted value gives UnknownFrame.
        if (frameData.count() > 1) {
            frameType = when (frameData.first()) {
                EDDYSTONE_FRAME_TYPE_UID -> {
                    FrameType.UIDFrame
                }
                EDDYSTONE_FRAME_TYPE_TLM -> {
                    FrameType.TLMFrame
                }
                EDDYSTONE_FRAME_TYPE_EID -> {
                    FrameType.EIDFrame
                }
                EDDYSTONE_FRAME_TYPE_URL -> {
                    FrameType.URLFrame
                }
                else -> FrameType.UnknownFrame
            }
        }
    }

    protected fun getUIDData(): EddyStoneUIDData? {
        var uidData: EddyStoneUIDData? = null
        // Returns null unless the frame is a UID frame of at least 18 bytes; copyOfRange gives the
        // result its own arrays.
        if (frameType == FrameType.UIDFrame && frameData.size >= 18) {
            // UID frame: namespace in bytes 2..11, instance id in bytes 12..17
            val nameSpace = frameData.copyOfRange(2, 12)
            val instanceID = frameData.copyOfRange(12, 18)

            uidData = EddyStoneUIDData(
                nameSpace = nameSpace,
                instanceId = instanceID
            )
        }
        return uidData
    }

    companion object {

        const val EDDYSTONE_FRAME_TYPE_UID: Byte = 0x00
        private const val EDDYSTONE_FRAME_TYPE_TLM: Byte = 0x20
        private const val EDDYSTONE_FRAME_TYPE_URL: Byte = 0x10
        private const val EDDYSTONE_FRAME_TYPE_EID: Byte = 0x30
        private const val EDDYSTONE_SERVICE_UUID: String = "0000FEAA-0000-1000-8000-00805F9B34FB"
        val eddystoneServiceUUID: ParcelUuid
            get() = ParcelUuid.fromString(EDDYSTONE_SERVICE_UUID)
    }
}
