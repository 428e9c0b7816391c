/*
 * Binds to LocationUpdatesService through the context from getterActivity and lets suspend callers
 * wait until that binding is live. bound and unbound keep the _bounded and _boundedChanging flags
 * in step with the connection callbacks. addLocationUpdatesListener and both
 * removeLocationUpdatesListener overloads first ensure a binding under a mutex, suspending on a
 * conflated channel that onServiceConnected signals. Adding a listener also starts the service if
 * it is not already started. Removing one unbinds once the service is not started and no listener
 * remains, or all remaining listeners are stopping.
 */
package com.dorreto.monimobile.location

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocationUpdatesServiceBound(val getterActivity: () -> ContextWrapper) {
    private var _service: LocationUpdatesService? = null
    private var _bounded = false
    /**
     * True from the bind request until onServiceConnected or onServiceDisconnected runs, so
     * repeated bound or unbound calls in between are ignored.
     */
    private var _boundedChanging = false

    /**
     * Conflated channel: trySend keeps the latest signal until a coroutine receives it, even if
     * receive has not suspended yet.
     */
    private val channelBounded = Channel<Boolean>(Channel.CONFLATED)

    val service : LocationUpdatesService?
        get() = _service

    private val mutex = Mutex()

    private var _onBound: ((LocationUpdatesService) -> Unit)? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Assumes the binder is LocationUpdatesService.LocalBinder; any other binder type
            // throws ClassCastException here.
            val locationUpdatesService = (service as LocationUpdatesService.LocalBinder).service

            Log.d("TESTE", "onServiceConnected")
            _boundedChanging = false
            _bounded = true
            _service = locationUpdatesService
            // trySend never suspends on a conflated channel; it wakes a caller blocked in receive,
            // or leaves the signal for the next receive.
            channelBounded.trySend(true)
            // Runs only after the state fields are set, so the callback can already read service.
            _onBound?.invoke(locationUpdatesService)

        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.d("TESTE", "onServiceDisconnected")
            // Clearing both flags lets the next listener call bind again.
            _service = null
            _bounded = false
            _boundedChanging = false
        }
    }

    /**
     * Does nothing while bound or while a bind is pending, and in that case the onBound passed in
     * is dropped.
     */
    fun bound(onBound: ((LocationUpdatesService) -> Unit)? = null) {
        if (!_boundedChanging && !_bounded) {
            _boundedChanging = true
            _onBound = onBound

            val activityContext = getterActivity()
            val bffLocationServiceIntent =
                Intent(activityContext, LocationUpdatesService::class.java)
            activityContext.bindService(
                bffLocationServiceIntent,
                connection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    fun unbound() {
        // The flags are reset right after unbindService instead of in a connection callback.
        if (!_boundedChanging && _bounded) {
            _boundedChanging = true
            getterActivity().unbindService(connection)
            _boundedChanging = false
            _bounded = false
        }
    }

    suspend fun addLocationUpdatesListener(
        listener: LocationUpdatesListener
    ): LocationUpdatesListener {
        mutex.withLock {
            if (!_bounded) {
                // Drops any stale signal left by an earlier connection, so the receive below waits
                // for this bind.
                channelBounded.tryReceive()
                bound()
                // The mutex stays held while suspended, so concurrent callers wait in turn instead
                // of binding twice.
                channelBounded.receive()
            }
        }
        return _service?.let { locationUpdatesService ->
            val locationUpdatesListener =
                locationUpdatesService.addLocationUpdateServiceListener(listener)

            if (!locationUpdatesService.isServiceStarted()) {
                val activityContext = getterActivity()
                val bffLocationServiceIntent =
                    Intent(activityContext, LocationUpdatesService::class.java)
                // Android O and later need startForegroundService to start a service from the
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activityContext.startForegroundService(bffLocationServiceIntent)
                } else {
                    activityContext.startService(bffLocationServiceIntent)
                }
            }

            // Falls back to the caller's listener when the service returns null for it.
            return locationUpdatesListener ?: listener
        }
            ?: return listener
    }

    private suspend fun checkBound() {
        mutex.withLock {
            if (!_bounded) {
                channelBounded.tryReceive()
                bound()
                channelBounded.receive()
            }
        }
    }

    private suspend fun checkUnbound(
        locationUpdatesService: LocationUpdatesService
    ) {
        // Example: with the service not started and every listener marked stopping, this unbinds.
        locationUpdatesService.safeCheckListeners { listeners ->
            if (!locationUpdatesService.isServiceStarted() && (listeners.isEmpty() || listeners.all { it.stopping })) {
                unbound()
            }
        }
    }

    suspend fun removeLocationUpdatesListener(listener: LocationUpdatesListener) {
        checkBound()

        _service?.let { locationUpdatesService ->
            locationUpdatesService.removeLocationUpdateServiceListener(listener)

            checkUnbound(locationUpdatesService)
        }
    }

    suspend fun removeLocationUpdatesListener(identity: String) {
        checkBound()

        _service?.let { locationUpdatesService ->
            locationUpdatesService.removeLocationUpdateServiceListener(identity)

            checkUnbound(locationUpdatesService)
        }
    }

    fun stopService() {
        // Does nothing when no service is bound, since service is then null.
        if (service?.isServiceStarted() == true) {
            service?.stopService()
        }
    }
}
