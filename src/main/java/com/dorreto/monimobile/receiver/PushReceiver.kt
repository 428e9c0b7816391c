/*
 * Flags a received push in status until idle is called; callers observe status, act on Received,
 * and then call idle to rearm it.
 */
package com.dorreto.monimobile.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.firebase.INTENT_PUSH_RECEIVED

/**
 * Receives the pushes that MoniFirebaseService hands to the app in the foreground.
 */
class PushReceiver : BroadcastReceiver() {
    enum class Status {
        Idle,
        Received
    }

    private val _status = MutableLiveData(Status.Idle)
    val status: LiveData<Status> = _status

    fun idle() {
        _status.value = Status.Idle
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions are ignored; a second push before idle sets Received again and still
        // notifies observers.
        if (intent?.action == INTENT_PUSH_RECEIVED) _status.value = Status.Received
    }
}
