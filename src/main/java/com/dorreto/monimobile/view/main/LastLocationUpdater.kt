/*
 * Reads the last known location and records in the events view model whether location is enabled,
 * whether permission is granted, and the coordinates; a null result leaves them unchanged.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.utils.LocationUtils

internal class LastLocationUpdater(
    private val activity: MainActivity
) {
    suspend fun update() {
        try {
            when (val lastLocation = LocationUtils.getInstance().getLastLocationAsync(activity)) {
                is LocationUtils.LocationResult.Success -> {
                    // A successful read shows that location services and permission are both
                    // available, so both flags are set true.
                    activity.vmEvents.locationEnabled.value = true
                    activity.vmEvents.permissionLocation.value = true
                    activity.vmEvents.setCoordinates(
                        lastLocation.latitude,
                        lastLocation.longitude
                    )
                }

                null -> {}

                is LocationUtils.LocationResult.Error -> {
                    // Only the matching error type marks location or permission as unavailable.
                    activity.vmEvents.locationEnabled.value =
                        (lastLocation.type != LocationUtils.LocationError.LocationDisabled)
                    activity.vmEvents.permissionLocation.value =
                        (lastLocation.type != LocationUtils.LocationError.PermissionDenied)
                    // Any error resets the coordinates to 0.0, 0.0 and replaces any earlier
                    // position.
                    activity.vmEvents.setCoordinates(0.0, 0.0)
                }
            }
        } finally {
            // The finally block clears the stored location job even when the lookup throws or is
            // cancelled, so the reference never outlives this lookup.
            activity.vmEvents.getLocationJob.value = null
        }
    }
}
