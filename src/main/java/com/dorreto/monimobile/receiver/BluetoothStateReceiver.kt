/*
 * Keeps the last Bluetooth state seen in a LiveData that observers read through isEnabled; only
 * ACTION_STATE_CHANGED broadcasts change it.
 */
package com.dorreto.monimobile.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Follows the Bluetooth adapter being switched on and off. Null until a broadcast arrives.
 */
class BluetoothStateReceiver : BroadcastReceiver() {
    private val _isEnabled = MutableLiveData<Boolean?>(null)

    /**
     * Returns the same object cast to LiveData, so callers cannot set it.
     */
    fun isEnabled() = _isEnabled as LiveData<Boolean?>

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // STATE_TURNING_ON, STATE_TURNING_OFF and a missing extra (read as ERROR) match no branch,
        // leaving the last value.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            // Setting value must happen on the main thread, where onReceive runs unless the
            // receiver is registered with another handler.
            BluetoothAdapter.STATE_ON -> _isEnabled.value = true
            BluetoothAdapter.STATE_OFF -> _isEnabled.value = false
        }
    }
}
