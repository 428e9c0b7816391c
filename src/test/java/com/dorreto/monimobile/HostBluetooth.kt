package com.dorreto.monimobile

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.SystemClock
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.bluetooth.Ztrax
import java.util.Collections
import java.util.IdentityHashMap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * The phone's Bluetooth, the host's part: its radio (on from the start, [Launcher.host]), the beacons its scans hear,
 * and the system running the monitoring service the app starts.
 */
class HostBluetooth {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    private val delivered: MutableSet<Intent> = Collections.newSetFromMap(IdentityHashMap())
    private var service: ServiceController<BluetoothMonitoringService>? = null

    /** The radio switched on or off, the system's broadcast going out. */
    fun power(on: Boolean) {
        shadowOf(adapter).setEnabled(on)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
    }

    /**
     * The device of [address] advertises an Eddystone UID frame in the panic button's namespace: instance 1, or the
     * long press's when [press]. Each scan running whose filters match it gets it.
     */
    fun beacon(address: String, press: Boolean) {
        val instance = if (press) byteArrayOf(-1, -1, -1, -1, -1, 0xf4.toByte()) else byteArrayOf(0, 0, 0, 0, 0, 1)
        val frame = byteArrayOf(0x00, -20) + Ztrax.NAME_SPACE + instance + byteArrayOf(0, 0)
        val uuid = byteArrayOf(0xAA.toByte(), 0xFE.toByte())
        val record = byteArrayOf(2, 0x01, 0x06, 3, 0x03) + uuid + byteArrayOf((frame.size + 3).toByte(), 0x16) + uuid + frame
        val result = ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(record), -60, SystemClock.elapsedRealtimeNanos())
        val scanner = adapter.bluetoothLeScanner ?: return
        Shadow.extract<ShadowBluetoothLeScanner>(scanner).activeScans
            .filter { scan -> scan.scanFilters().isEmpty() || scan.scanFilters().any { it.matches(result) } }
            .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** Each start of the monitoring service the app asked for reaches its one instance, created at the first; a stop destroys it. */
    fun system() {
        while (true) {
            val stopped = shadowOf(app).nextStoppedService ?: break
            if (stopped.component?.className == BluetoothMonitoringService::class.java.name) close()
        }
        shadowOf(app).allStartedServices.filter { it.component?.className == BluetoothMonitoringService::class.java.name && delivered.add(it) }
            .forEach { intent ->
                val controller = service ?: Robolectric.buildService(BluetoothMonitoringService::class.java, intent).create().also { service = it }
                controller.withIntent(intent).startCommand(0, delivered.size)
            }
    }

    fun close() {
        service?.destroy()
        service = null
    }
}
