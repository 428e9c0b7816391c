/*
 * Runs a foreground service that asks the fused location provider for updates at the shortest
 * interval any active listener wants, then passes each fix on to the listeners whose own interval
 * has elapsed. One mutex guards both the listener list and the per-identity timestamps. Every add
 * or remove ends in refresh, which marks the listeners updated, redraws the notification from the
 * last active one, and requests updates again, or stops the service when none is left. Location is
 * requested only after onStartCommand has set started, so a client that binds must also start the
 * service.
 */
package com.dorreto.monimobile.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.notification.NotificationIdManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Foreground service that follows the device's location and hands it to its listeners, each at
 * its own [LocationUpdatesListener.updateInterval]. Every location is also broadcast locally with
 * [ACTION_BROADCAST]. A listener leaves with [ACTION_STOP] and its identity, as a service intent
 * or a local broadcast; the service then broadcasts [ACTION_REMOVE] with that identity.
 */
class LocationUpdatesService : Service() {

    companion object {
        private const val TAG = "LocationUpdatesService"
        private const val CHANNEL_ID = "location_updates"
        /**
         * The fully qualified class name prefixes each action and extra name, so ACTION_STOP is
         * that name followed by ".stop".
         */
        private val PACKAGE_NAME = LocationUpdatesService::class.java.name

        val ACTION_STOP = "$PACKAGE_NAME.stop"
        val ACTION_BROADCAST = "$PACKAGE_NAME.broadcast"
        val ACTION_REMOVE = "$PACKAGE_NAME.remove"
        val EXTRA_LOCATION = "$PACKAGE_NAME.location"
        val EXTRA_LISTENER_IDENTITY = "$PACKAGE_NAME.listener_identity"
    }

    inner class LocalBinder : Binder() {
        val service: LocationUpdatesService
            get() = this@LocationUpdatesService
    }

    /**
     * Binding clients get this binder and call the service's methods directly in the same process.
     */
    private val binder = LocalBinder()
    /**
     * Runs on the main thread. The SupervisorJob keeps one failing child from cancelling the
     * others. The scope is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Guards listeners and lastUpdates. It is held only while they are read or changed, never
     * while listeners are called or location is requested.
     */
    private val mutex = Mutex()
    private val listeners = mutableListOf<LocationUpdatesListener>()
    /** Time (elapsed realtime) of each listener's last update, by identity. */
    private val lastUpdates = mutableMapOf<String, Long>()
    /**
     * Taken once per service instance, so startForeground and the later notify calls update the
     * same notification.
     */
    private val notificationId = NotificationIdManager.instance.getNewNotificationId()
    private lateinit var locationClient: FusedLocationProviderClient
    /**
     * Set only by a non-stop onStartCommand and cleared by stopService. While it is false, refresh
     * goes no further than marking listeners.
     */
    private var started = false

    /**
     * The JVM name keeps this getter from clashing with isServiceStarted(). Both read started.
     */
    @get:JvmName("serviceStarted")
    val isServiceStarted: Boolean
        get() = started

    fun isServiceStarted() = started

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Only the newest location of a batched result is used.
            result.lastLocation?.let { onNewLocation(it) }
        }
    }

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A stop broadcast without an identity is ignored.
            intent?.getStringExtra(EXTRA_LISTENER_IDENTITY)?.let { stopListener(it) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        // Stays registered for the service's whole life and is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, IntentFilter(ACTION_STOP))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.ph_location_notification_channel_name), NotificationManager.IMPORTANCE_LOW)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A stop intent neither sets started nor calls startForeground.
        if (intent?.action == ACTION_STOP) {
            intent.getStringExtra(EXTRA_LISTENER_IDENTITY)?.let { stopListener(it) }
        } else {
            started = true
            // Before any listener is active, the notification has no title, text or actions.
            startForeground(notificationId, buildNotification(listeners.lastOrNull { !it.stopping }))
            // If no listener is active, this refresh stops the service again.
            scope.launch { refresh() }
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver)
        locationClient.removeLocationUpdates(locationCallback)
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Adds the listener, or keeps the one already added with the same identity, and returns the
     * listener the service holds.
     */
    suspend fun addLocationUpdateServiceListener(listener: LocationUpdatesListener): LocationUpdatesListener? {
        // Duplicates are matched by identity, so the listener returned may not be the one passed.
        // Adding a second listener with identity "x" returns the first one and drops the new one.
        val held = mutex.withLock {
            listeners.firstOrNull { it.identity == listener.identity } ?: listener.also { listeners.add(it) }
        }
        // Called outside withLock because refresh takes the mutex itself, and Mutex is not
        // reentrant.
        held.start()
        refresh()
        return held
    }

    suspend fun removeLocationUpdateServiceListener(listener: LocationUpdatesListener) {
        removeLocationUpdateServiceListener(listener.identity)
    }

    suspend fun removeLocationUpdateServiceListener(identity: String) {
        mutex.withLock {
            // Dropping the timestamp as well makes a listener re-added with this identity due on
            // the very next fix.
            listeners.removeAll { it.identity == identity }
            lastUpdates.remove(identity)
        }
        refresh()
    }

    /** Runs the block with the listeners held, none being added or removed meanwhile. */
    suspend fun safeCheckListeners(block: (List<LocationUpdatesListener>) -> Unit) {
        // The block gets a copy but runs while the lock is held, so adds and removes wait for it.
        mutex.withLock { block(listeners.toList()) }
    }

    fun stopService() {
        started = false
        // Listeners stay in the list. The notification is removed and the service stops itself.
        locationClient.removeLocationUpdates(locationCallback)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) stopForeground(STOP_FOREGROUND_REMOVE) else @Suppress("DEPRECATION") stopForeground(true)
        stopSelf()
    }

    /**
     * A new location of the device: broadcast, then handed to each listener whose interval has
     * passed since its last update.
     */
    fun onNewLocation(location: Location) {
        // Broadcast for every fix, whatever the listeners' intervals.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_BROADCAST).putExtra(EXTRA_LOCATION, location))
        scope.launch {
            // Elapsed realtime is unaffected by changes to the wall clock.
            val now = SystemClock.elapsedRealtime()
            val due = mutex.withLock {
                // A listener is due when it has never been updated or its interval has passed.
                // With interval 10000, last 5000 and now 14000, 9000 < 10000, so it is skipped; at
                // 15000 it is due. The time is recorded before delivery, so a failed delivery
                // still counts.
                listeners.filter { !it.stopping && (lastUpdates[it.identity]?.let { last -> now - last >= it.updateInterval } ?: true) }
                    .onEach { lastUpdates[it.identity] = now }
            }
            due.forEach { listener ->
                launch {
                    try {
                        listener.onUpdateLocation(location)
                    } catch (e: Exception) {
                        Log.d(TAG, "onUpdateLocation of ${listener.identity} failed: $e")
                    }
                }
            }
        }
    }

    private fun stopListener(identity: String) {
        // The removal finishes before ACTION_REMOVE goes out. It goes out even when no listener
        // had this identity.
        scope.launch {
            removeLocationUpdateServiceListener(identity)
            LocalBroadcastManager.getInstance(this@LocationUpdatesService)
                .sendBroadcast(Intent(ACTION_REMOVE).putExtra(EXTRA_LISTENER_IDENTITY, identity))
        }
    }

    /**
     * Applies the listeners' pending changes: the notification shows the last active listener and
     * the location is requested at the shortest interval. With no listener left, the service stops.
     */
    private suspend fun refresh() {
        val active = mutex.withLock {
            // updated() runs on each active listener even when the service is not started.
            listeners.filter { !it.stopping }.onEach { it.updated() }
        }
        if (!started) return
        if (active.isEmpty()) {
            stopService()
            return
        }
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, buildNotification(active.last()))
        // The shortest interval wins. With listeners at 5000 and 30000, fixes arrive every 5000
        // ms, and onNewLocation hands the second listener one only after 30000 ms since its last.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, active.minOf { it.updateInterval }).build()
        try {
            locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            Log.d(TAG, "Without location permission")
        }
    }

    /**
     * A null listener gives a notification with no title, text or actions. It is ongoing, so the
     * user cannot swipe it away.
     */
    private fun buildNotification(listener: LocationUpdatesListener?): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(listener?.notificationTitle)
            .setContentText(listener?.notificationText)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .apply { listener?.notificationActions?.forEach { addAction(it) } }
            .build()
}
