package com.dorreto.monimobile.bluetooth

import MonitoringServer
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.dorreto.monimobile.Steps
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.utils.isZtraxDevice
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules the Bluetooth monitoring rests on: which advertisements are a panic button's and which of its frames are
 * presses; a stored button's press sends one panic in thirty seconds (each button its own), and an unreachable server is tried again until
 * the panic snackbar's Cancel.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothMonitoringRulesTest {
    /**
     * Null until a test starts the app, so stop() only closes what was actually started.
     */
    private var steps: Steps? = null

    @After
    fun stop() {
        // The first test never starts Steps, which is why the call goes through ?.
        steps?.close()
    }

    private fun advertised(serviceData: ByteArray): ScanResult {
        val uuid = byteArrayOf(0xAA.toByte(), 0xFE.toByte())
        // Two advertising structures, each led by a length byte that counts its type byte and
        // payload: 3 is the type plus two UUID bytes, and serviceData.size + 3 is the type, the
        // two UUID bytes and the data.
        val record = byteArrayOf(3, 0x03) + uuid + byteArrayOf((serviceData.size + 3).toByte(), 0x16) + uuid + serviceData
        return ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(record), -60, 0)
    }

    /**
     * The frame is 2 + namespace.size + 8 bytes long, and only its type byte, namespace and last
     * byte vary between cases.
     */
    private fun frame(type: Int, namespace: ByteArray, last: Int) =
        byteArrayOf(type.toByte(), -20) + namespace + byteArrayOf(-1, -1, -1, -1, -1, last.toByte(), 0, 0)

    @Test
    fun onlyAButtonsUidFramesAreReadAndTheirPressesTold() {
        // The last byte picks the event, so 0xf4 reads as LongPress and 0xf2 as DoublePress.
        assertEquals(Ztrax.ZtraxEvent.LongPress, Ztrax(advertised(frame(0x00, Ztrax.NAME_SPACE, 0xf4))).getEvent())
        assertEquals(Ztrax.ZtraxEvent.DoublePress, Ztrax(advertised(frame(0x00, Ztrax.NAME_SPACE, 0xf2))).getEvent())
        assertTrue(advertised(frame(0x00, Ztrax.NAME_SPACE, 0x01)).isZtraxDevice())
        // An unrecognised last byte still counts as a button's advertisement, yet gives no press.
        assertEquals(Ztrax.ZtraxEvent.Unknown, Ztrax(advertised(frame(0x00, Ztrax.NAME_SPACE, 0x01))).getEvent())

        // Rejected in turn are a zeroed namespace, frame type 0x10 and a frame cut down to 12
        // bytes.
        assertFalse(advertised(frame(0x00, ByteArray(10), 0xf4)).isZtraxDevice())
        assertFalse(advertised(frame(0x10, Ztrax.NAME_SPACE, 0xf4)).isZtraxDevice())
        assertFalse(advertised(frame(0x00, Ztrax.NAME_SPACE, 0xf4).copyOf(12)).isZtraxDevice())
    }

    @Test
    fun aPressSendsOnePanicInThirtySecondsAndAFailedOneRetriesUntilCanceled() {
        // Port 0 lets the system pick a free port, and also() keeps the instance so stop() closes
        // it even when an assertion fails.
        val steps = Steps.start(MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))).also { steps = it }
        steps.run("type Login=ana; type Password=1234; tap Enter; location -23.5,-46.6")
        // The database insert runs off the main thread while the main looper keeps going.
        StandIn.call {
            listOf("00:11:22:33:44:55", "00:11:22:33:44:66").forEach {
                // Both buttons are stored with 42, the value the panic record must carry after
                // 1001.
                AppDataBase.instance.bluetoothDeviceDao().insert(BluetoothDevice(42, it, BluetoothDevice.DeviceType.Eddystone, BluetoothDevice.DeviceVendor.Ztrax, it))
            }
        }
        BluetoothMonitoringService.start(RuntimeEnvironment.getApplication())
        // A sighting without a press comes first, then two presses of the same button fall within
        // one thirty-second window.
        steps.run("beacon 00:11:22:33:44:55; beacon 00:11:22:33:44:55 press; beacon 00:11:22:33:44:55 press")
        assertEquals(1, MonitoringServer.records(steps.server, "received").count { it.startsWith("received;1001;42;800;") })

        // With the server gone, the press of the second button, which has its own window, cannot
        // be delivered and shows the retry text.
        steps.server.close()
        steps.run("beacon 00:11:22:33:44:66 press")
        assertTrue(Steps.texts(steps.top()).contains("Trying again"))
        steps.run("tap Cancel")
        assertFalse(Steps.texts(steps.top()).contains("Trying again"))
    }
}
