/*
 * Turns two broadcast actions into LiveData: the location extra feeds location and the listener
 * identity string feeds remove. Both start null and hold only the latest value, so an observer
 * that subscribes late sees only the last broadcast.
 */
package com.dorreto.monimobile.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.location.LocationUpdatesService

/**
 * Receives the local broadcasts of [LocationUpdatesService]: each new location, and the identity
 * of each listener that stopped.
 */
class LocationReceiver : BroadcastReceiver() {
    private val _location = MutableLiveData<Location?>(null)
    val location: LiveData<Location?> = _location

    private val _remove = MutableLiveData<String?>(null)
    val remove: LiveData<String?> = _remove

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // A broadcast without the location extra sets null, which observers receive like any
            // other update.
            LocationUpdatesService.ACTION_BROADCAST -> _location.value = intent.getParcelableExtra(LocationUpdatesService.EXTRA_LOCATION)
            // The same identity sent twice sets the value again and notifies observers each time.
            LocationUpdatesService.ACTION_REMOVE -> _remove.value = intent.getStringExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY)
        }
    }
}
