package com.dorreto.monimobile

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.dorreto.monimobile.location.LocationUpdatesService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's location, the host's part: a GPS that is on, the permission granted, and a fix, which also reaches the
 * app's location service as the fused location provider would hand it.
 */
object HostLocation {
    var service: LocationUpdatesService? = null

    fun fix(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
            accuracy = 5f
        }
        shadowOf(manager).simulateLocation(location)
        service?.onNewLocation(location)
    }

    /**
     * The device has a GPS and the user grants or denies the [permissions] (one group, asked together); a request of
     * them the app has pending gets that answer.
     */
    fun answer(activity: Activity, permissions: List<String>, grant: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        if (grant) shadowOf(app).grantPermissions(*permissions.toTypedArray()) else shadowOf(app).denyPermissions(*permissions.toTypedArray())
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (permissions.none { it in request.requestedPermissions }) return
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map { activity.checkSelfPermission(it) }.toIntArray())
    }
}
