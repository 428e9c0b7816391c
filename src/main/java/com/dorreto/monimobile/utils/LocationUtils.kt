/*
 * Resolves the device's latitude and longitude through the fused location provider, either the
 * cached last fix or a fresh high-accuracy reading. Both public entry points run the same private
 * routine, which first requires fine and coarse location permission and then at least one enabled
 * GPS or network provider, returning a typed error otherwise. Calls on one instance are serialized
 * by a mutex, and current-location requests share that instance's cancellation token. If the
 * provider fails with an ApiException, the platform's last known fix is used instead, and a null
 * result means no fix was available.
 */
package com.dorreto.monimobile.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LocationUtils private constructor() {

    companion object {
        private lateinit var instance: LocationUtils
        /**
         * Lazily creates the shared instance under a lock so concurrent first callers receive the
         * same object.
         */
        fun getInstance(): LocationUtils {
            synchronized(this) {
                if (!::instance.isInitialized) {
                    instance = LocationUtils()
                }
            }
            return instance
        }

        /**
         * Returns an independent instance with its own mutex and cancellation token, so its
         * requests are not serialized with the shared instance's requests.
         */
        fun createAnInstance(): LocationUtils {
            return LocationUtils()
        }
    }

    /**
     * Success carries coordinates, while Error names the precondition that failed; the absence of
     * a fix is reported as null rather than as either case.
     */
    sealed class LocationResult {
        class Success(val latitude: Double, val longitude: Double) : LocationResult()
        class Error(val type: LocationError) : LocationResult()
    }

    enum class LocationError {
        PermissionDenied,
        LocationDisabled
    }

    enum class LocationType {
        Last,
        Current
    }

    private val mutex: Mutex = Mutex()
    /**
     * Shared by every current-location request on this instance, so cancelling it affects any such
     * request that is still pending.
     */
    internal val cancellationTokenSource: CancellationTokenSource = CancellationTokenSource()

    /**
     * True when either the GPS or the network provider is on; false if the system service is not a
     * LocationManager.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE)
        var isLocationProviderEnabled = false

        if (locationManager is LocationManager) {
            isLocationProviderEnabled =
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        return isLocationProviderEnabled
    }

    // Permissions are checked at runtime below before the location client is used
    @SuppressLint("MissingPermission")
    private suspend fun getLocation(
            context: Context,
            type: LocationType
    ): LocationResult? {
            // Holds the lock across the permission checks and the provider call, so a second
            // request on this instance waits until the first one returns.
            mutex.withLock {

                var requiredPermissions = mutableListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )

                // Removes each granted permission, where 0 is the granted code. If fine is granted
                // and coarse is denied, the list ends as [coarse] and the request fails.
                var i = 0
                while (i < requiredPermissions.size) {
                    if (ActivityCompat.checkSelfPermission(context, requiredPermissions[i]) == 0) {
                        requiredPermissions.removeAt(i)
                        continue
                    }
                    i += 1
                }

                val isPermissionMissing = requiredPermissions.isNotEmpty()
                if (isPermissionMissing) return LocationResult.Error(LocationError.PermissionDenied)

                val application = context.applicationContext
                val isLocationEnabled: Boolean = isLocationEnabled(application)
                if (!isLocationEnabled) return LocationResult.Error(LocationError.LocationDisabled)

                val client = LocationServices.getFusedLocationProviderClient(context)
                // The try catches an ApiException delivered through resumeWithException below; any
                // other exception propagates to the caller.
                val location: Location? = try { withContext(Dispatchers.IO) {
                    when (type) {
                        LocationType.Current ->
                            suspendCancellableCoroutine { continuation ->
                                client.getCurrentLocation(
                                                LocationRequest.PRIORITY_HIGH_ACCURACY,
                                                cancellationTokenSource.token
                                        )
                                    .addOnSuccessListener { location: Location? ->
                                        if (continuation.isCancelled) return@addOnSuccessListener
                                        continuation.resume(location)
                                    }
                                    .addOnFailureListener { exception: Exception ->
                                        if (continuation.isCancelled) return@addOnFailureListener
                                        continuation.resumeWithException(exception)
                                    }
                            }
                        // The cached fix can be null, for example when no fix was ever recorded.
                        LocationType.Last ->
                            suspendCancellableCoroutine { continuation ->
                                client.lastLocation
                                    .addOnSuccessListener { location: Location? ->
                                        if (continuation.isCancelled) return@addOnSuccessListener
                                        continuation.resume(location)
                                    }
                                    .addOnFailureListener { exception: Exception ->
                                        if (continuation.isCancelled) return@addOnFailureListener
                                        continuation.resumeWithException(exception)
                                    }
                            }
                    }
                } } catch (e: ApiException) {
                    // Without Play services the platform's last fix stands in
                    (application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
                        // Prefers the GPS fix and uses the network fix only when GPS has none;
                        // both can be null.
                        getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    }
                }
                // A null location from either path becomes a null result, not an Error.
                return location?.let { LocationResult.Success(it.latitude, it.longitude) }
            }
    }

    /**
     * Faster than a current reading but possibly stale or null.
     */
    suspend fun getLastLocationAsync(context: Context): LocationResult? {
        return getLocation(context, LocationType.Last)
    }

    suspend fun getCurrentLocationAsync(context: Context): LocationResult? {
        return getLocation(context, LocationType.Current)
    }
}
