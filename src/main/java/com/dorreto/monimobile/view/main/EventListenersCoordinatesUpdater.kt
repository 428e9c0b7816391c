/*
 * Receives the current location listeners and, for each matching event listener, passes its
 * customer and received-message keys to updateSendingCoordinates on the events view model.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.location.LocationUpdatesListener
import com.dorreto.monimobile.location.LocationUpdatesListenerEventBase

internal class EventListenersCoordinatesUpdater(
    private val activity: MainActivity
) : (List<LocationUpdatesListener>) -> Unit {
    override fun invoke(availableListeners: List<LocationUpdatesListener>) {
        // Stopping listeners are skipped. Of the rest, only those with the event identity that are
        // also LocationUpdatesListenerEventBase supply keys, and each such listener triggers its
        // own call.
        availableListeners
            .filter { listener ->
                !listener.stopping &&
                    listener.identity == "eventListenerIdentity"
            }
            .forEach { listener ->
                if (listener is LocationUpdatesListenerEventBase) {
                    activity.vmEvents.updateSendingCoordinates(
                        listener.customerPrimaryKey,
                        listener.receivedMessagePrimaryKey,
                    )
                }
            }
    }
}
