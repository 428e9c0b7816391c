/*
 * Unregisters the location listener with the event identity from the activity's bound location
 * connection.
 */
package com.dorreto.monimobile.view.main

internal class EventListenerRemover(
    private val activity: MainActivity
) {
    suspend fun remove() {
        activity.locationBound.removeLocationUpdatesListener("eventListenerIdentity")
    }
}
