/*
 * Acts as the technician's location listener: it gives the location service its context, identity,
 * notification texts and an update interval read from the current session. On each fix it logs the
 * position, sends it to the backend and, depending on the result, calls stop(). Every property
 * that needs an activity calls getterActivity again on each read, so an activity must be reachable
 * whenever the service reads them.
 */
package com.dorreto.monimobile.location

import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat

import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.serialization.coordinates.SendCoordinatesResponseMarshaller
import com.dorreto.monimobile.session.CurrentSession

class LocationUpdatesListenerTechnician(val getterActivity: () -> AppCompatActivity) : LocationUpdatesListener() {

    private val api = FactoryApi.getApi()

    override val applicationContext: Context
        get() = getterActivity.invoke().applicationContext

    override val identity: String
        get() = "technicianListenerIdentity"

    /**
     * Targets LocationUpdatesService with ACTION_STOP and carries this listener's identity as an
     * extra.
     */
    override val stopIntent: Intent get() {
        val intent = Intent(getterActivity.invoke(), LocationUpdatesService::class.java)
        intent.action = LocationUpdatesService.ACTION_STOP
        intent.putExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY, identity)
        return intent
    }

    override val updateInterval: Long get() {
        val sessionAndPermissions = CurrentSession.getInstance().sessionAndPermissions.value
        val session = sessionAndPermissions?.session

        // The session setting is read as seconds and turned into milliseconds, e.g. "30" becomes
        // 30000. A missing session or key gives 0L, while a non-numeric value makes toLong throw.
        return session?.settingsMaps?.get("intervalocoordenadastecnico")?.toLong()?.times(1000) ?: 0L
    }

    override val notificationTitle: String get() {
        return getterActivity.invoke().resources.getString(R.string.ph_location_notification_title)
    }

    override val notificationText: String get() {
        return getterActivity.invoke().resources.getString(R.string.ph_location_notification_text)
    }

    /**
     * Built once, so the notification from this listener never has action buttons.
     */
    override val notificationActions: List<NotificationCompat.Action> = emptyList()

    override suspend fun onUpdateLocation(location: Location) {
        LogInFile.execute("LocationUpdatesListenerTechnician: onUpdateLocation (" +
                "lat: ${location.latitude}, " +
                "long: ${location.longitude}" +
                ")"
        )

        // Starts as true so that results other than Success, UserNotFound and VersionOutdated keep
        // updates running.
        var keepSendingCoordinates = true

        // Without a logged-in user there is nothing to send
        val loginId = CurrentSession.getInstance().idLogin()?.toLong() ?: return

        LogInFile.execute("LocationUpdatesListenerTechnician: api.sendCoordinatesAsync(" +
                "$loginId, " +
                "BCSendCoordinates.CoordinateMessageType.Inspector, " +
                "0, " +
                "0, " +
                "${location.latitude}, " +
                "${location.longitude}," +
                ")"
        )

        // Battery charge and token are always sent as 0, and await suspends until the backend
        // command yields its result.
        val result = api.sendCoordinatesAsync(
            loginId = loginId,
            messageType = BCSendCoordinates.CoordinateMessageType.Inspector,
            batteryCharge = 0,
            token = 0,
            latitude = location.latitude,
            longitude = location.longitude).await()

        LogInFile.execute("LocationUpdatesListenerTechnician: api.sendCoordinatesAsync result (${result.javaClass.simpleName})")

        when(result) {
            is BackendCommand.Result.Completed.Success -> {
                val sendCoordinatesResponseMarshaller = SendCoordinatesResponseMarshaller()
                // The response bytes are decoded with the version reported by the result itself.
                val response = sendCoordinatesResponseMarshaller.marshal(result.bytes, result.versionRead)

                LogInFile.execute("LocationUpdatesListenerTechnician: api.sendCoordinatesAsync result (${result.javaClass.simpleName})")
                LogInFile.execute("LocationUpdatesListenerTechnician: response.keepSendingCoordinates (${response.keepSendingCoordinates})")

                // On success the server's flag alone decides whether updates continue.
                keepSendingCoordinates = response.keepSendingCoordinates
            }

            is BackendCommand.Result.Completed.Fail.UserNotFound, is BackendCommand.Result.Completed.Fail.VersionOutdated -> {
                // An unknown user or an outdated app version ends updates, since further sends
                // cannot succeed.
                keepSendingCoordinates = false
            }

            else -> {}
        }

        LogInFile.execute("LocationUpdatesListenerTechnician: keepSending ($keepSendingCoordinates)")

        // Runs after the result is logged, so the decision is always recorded before stopping.
        if (!keepSendingCoordinates) {
            stop()
        }
    }
}
