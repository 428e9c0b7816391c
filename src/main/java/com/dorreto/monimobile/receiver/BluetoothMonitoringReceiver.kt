/*
 * Turns broadcasts whose action is BluetoothMonitoringService.ACTION_BROADCAST into two LiveData
 * flags, which observers read through the read-only getters. Each matching broadcast rewrites the
 * panic-error flag. The location-update flag changes only when its extra is present.
 */
package com.dorreto.monimobile.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService

class BluetoothMonitoringReceiver: BroadcastReceiver() {
    private val _isPanicError = MutableLiveData(false)
    /**
     * Starts as null, so until a broadcast carries the extra, observers can tell that no report
     * has arrived from an explicit false.
     */
    private val _isRequestingLocationUpdate = MutableLiveData<Boolean>(null)

    fun isPanicError() = _isPanicError as LiveData<Boolean>
    fun isRequestingLocationUpdate() = _isRequestingLocationUpdate as LiveData<Boolean>

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (BluetoothMonitoringService.ACTION_BROADCAST == intent.action) {
            // A matching broadcast without this extra resets the flag to false instead of keeping
            // the last value. Assigning value directly requires the main thread.
            _isPanicError.value = intent.getBooleanExtra(BluetoothMonitoringService.EXTRA_PANIC_ERROR, false)
            // The flag is left untouched when the extra is absent, so it keeps the last reported
            // value.
            if (intent.hasExtra(BluetoothMonitoringService.EXTRA_PANIC_REQUESTING_LOCATION_UPDATE)) {
                _isRequestingLocationUpdate.value = intent.getBooleanExtra(BluetoothMonitoringService.EXTRA_PANIC_REQUESTING_LOCATION_UPDATE, false)
            }
        }
    }
}
