/*
 * Keeps the technician location listener registered or unregistered to match the enabled flag
 * given at construction, checking the current listeners first.
 */
package com.dorreto.monimobile.view.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

internal class TechnicianListenerSync(
    private val activity: MainActivity,
    private val enabled: Boolean
) {
    // Adds or removes the technician location listener so that its presence matches the setting.
    suspend fun sync() {
        // Holding the send-coordinates mutex makes the check and the add or remove one step, so
        // concurrent syncs cannot both see the listener missing and add it twice.
        activity.vmSettingsSendCoordinates.mutex.withLock {
            val isAdded = Ref.BooleanRef().apply { element = false }
            // When no service is bound, the check is skipped and isAdded stays false, so an
            // enabled sync still adds the listener.
            activity.locationBound.service?.safeCheckListeners(
                TechnicianListenerPresenceChecker(isAdded)
            )

            if (enabled && !isAdded.element) {
                activity.locationBound.addLocationUpdatesListener(activity.locationListenerTechnician)
            }

            if (!enabled && isAdded.element) {
                activity.locationBound.removeLocationUpdatesListener(activity.locationListenerTechnician)
            }
        }
    }
}
