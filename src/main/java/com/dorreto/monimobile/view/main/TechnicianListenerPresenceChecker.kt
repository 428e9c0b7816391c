/*
 * Listener scan callback that sets the shared flag when any listener has the technician identity.
 * It only ever sets true, so the caller must start the flag at false; an empty list leaves it
 * unchanged.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.location.LocationUpdatesListener
import kotlin.jvm.internal.Ref

internal class TechnicianListenerPresenceChecker(
    private val isAdded: Ref.BooleanRef
) : (List<LocationUpdatesListener>) -> Unit {
    override fun invoke(availableListeners: List<LocationUpdatesListener>) {
        val exists = availableListeners.firstOrNull { listener ->
            listener.identity == "technicianListenerIdentity"
        }
        if (exists != null) {
            isAdded.element = true
        }
    }
}
