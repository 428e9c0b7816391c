package com.dorreto.monimobile.location

import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

abstract class LocationUpdatesListener(val id:Int = 0){
    /** Boolean to indicate if this listener is stopping or not */
    var stopping = false
        private set

    /** Boolean to indicate if this listener has changes pending to be applied */
    var hasChanges = false
        private set

    /** The application context */
    abstract val applicationContext: Context
    /**
     * Identity of this listener, sent with the stop intent so the service
     * knows which listener to stop
     * */
    abstract val identity:String

    /** The notification action list to show */
    abstract val notificationActions: List<NotificationCompat.Action>?

    /** The notification text */
    abstract val notificationText: String?

    /** The notification title */
    abstract val notificationTitle: String?

    abstract val stopIntent:Intent

    open val updateInterval:Long = 0

    /**
     * Clears a previous stop so a later stop() can broadcast again, and marks changes as pending.
     */
    fun start() {
        stopping = false
        hasChanges = true
    }

    fun stop(){
        // Repeated calls only broadcast once until start() is called again.
        if(!stopping) {
            stopping = true
            // The action and identity are filled in only when missing, so an identity the intent
            // already carries is kept.
            if (stopIntent.action != LocationUpdatesService.ACTION_STOP) {
                stopIntent.action = LocationUpdatesService.ACTION_STOP
            }
            if(!stopIntent.hasExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY))
                stopIntent.putExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY, identity)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(stopIntent)
        }
    }

    /** This method is called when the location is updated */
    abstract suspend fun onUpdateLocation(location:Location)

    /** Indicate that the pending changes were applied */
    fun updated(){
        hasChanges = false
    }

    fun markToUpdate(){
        hasChanges = true
    }
}
