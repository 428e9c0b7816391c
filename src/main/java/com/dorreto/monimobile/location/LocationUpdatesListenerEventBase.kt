/*
 * Shared base for event location listeners: supplies the notification title, text and stop action,
 * the stop intent and the update interval, and handles each location update. onUpdateLocation
 * reads the login id, hands the upload to the subclass's sendCoordinatesAsync, and decides from
 * the result whether to keep sending; when it should not, stop() broadcasts the stop intent.
 */
package com.dorreto.monimobile.location

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.location.Location
import android.os.Build

import androidx.core.app.NotificationCompat

import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.serialization.coordinates.SendCoordinatesResponseMarshaller
import com.dorreto.monimobile.session.CurrentSession

abstract class LocationUpdatesListenerEventBase(
    val getterContext: () -> ContextWrapper,
    val idLoginGetter: () -> Long?,
    val customerPrimaryKey: Int,
    val receivedMessagePrimaryKey: Int)
    :LocationUpdatesListener(receivedMessagePrimaryKey){

    override val applicationContext: Context
        get() = getterContext().applicationContext

    /**
     * A new intent is built on every read, carrying ACTION_STOP and this listener's identity so
     * the service can tell which listener to stop.
     */
    override val stopIntent: Intent
        get() {
            val intent = Intent(getterContext(),LocationUpdatesService::class.java)
            intent.action = LocationUpdatesService.ACTION_STOP
            intent.putExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY, identity)
            return intent
        }

    override val updateInterval: Long
        get() = (CurrentSession.instance.sessionAndPermissions.value?.session?.settingsMaps
            ?.get("intervalocoordenadasusuario")?.toLong() ?:0) * 1000

    /**
     * Resolved once at construction, so getterContext must already return a usable context when
     * the object is created.
     */
    private val title = getterContext().resources.getString(R.string.ph_events_location)
    override val notificationTitle: String
        get() = title

    private val text = getterContext().resources.getString(R.string.ph_events_location_enabled)
    override val notificationText: String
        get() = text

    /**
     * On API 23 and above the PendingIntent is immutable; below that, FLAG_UPDATE_CURRENT lets a
     * newer intent replace the extras of an existing one with request code 0.
     */
    override val notificationActions: List<NotificationCompat.Action>?
        get() = listOf(NotificationCompat.Action.Builder(
            R.drawable.ic_pause_secondary_color,
            getterContext().resources.getString(R.string.wd_action_stop),
            PendingIntent.getService(
                getterContext(),0,
                stopIntent,
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        ).apply {
            // The stop action runs only after the user unlocks the device.
            setAuthenticationRequired(true)
        }.build())

    override val identity: String
        get() = "eventListenerIdentity"

    override suspend fun onUpdateLocation(location: Location) {
        // Without a login id the update is skipped and the listener keeps running.
        val idLogin = idLoginGetter() ?: return
        val result = sendCoordinatesAsync(idLogin = idLogin, location = location)
        var keepSending = true
        // Success defers to the server's keepSendingCoordinates flag; UserNotFound and
        // VersionOutdated end sending; any other result leaves keepSending true, so the next
        // update sends again.
        when(result){
            is BackendCommand.Result.Completed.Success -> SendCoordinatesResponseMarshaller().let {
                keepSending = it.marshal(result.bytes, result.versionRead).keepSendingCoordinates
            }

            is BackendCommand.Result.Completed.Fail.UserNotFound -> keepSending = false
            is BackendCommand.Result.Completed.Fail.VersionOutdated -> keepSending = false
            else -> {}
        }
        if(!keepSending)
            stop()
    }

    protected abstract suspend fun sendCoordinatesAsync(idLogin:Long, location: Location): BackendCommand.Result
}
