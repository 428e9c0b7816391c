/*
 * Bluetooth variant of the event listener: the update interval is passed in rather than read from
 * settings, and each update runs a caller-supplied command.
 */
package com.dorreto.monimobile.location

import android.content.ContextWrapper
import android.location.Location

import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.base.BackendCommand

class LocationUpdatesListenerEventForBluetooth(
    getterContext: () -> ContextWrapper,
    idLoginGetter: () -> Long?,
    customerPrimaryKey: Int,
    receivedMessagePrimaryKey: Int,
    override val updateInterval:Long,
    private val sendCoordinatesCommandGetter:()-> BCSendCoordinates,
)
    :LocationUpdatesListenerEventBase(
    getterContext = getterContext,
    idLoginGetter = idLoginGetter,
    customerPrimaryKey = customerPrimaryKey,
    receivedMessagePrimaryKey = receivedMessagePrimaryKey
){
    override val identity: String
        get() = super.identity

    override suspend fun sendCoordinatesAsync(idLogin:Long, location: Location): BackendCommand.Result {
        // The command is fetched from the getter on every call, so the coordinates sent come from
        // the caller, not from location.
        return sendCoordinatesCommandGetter().executeAsync().await()
    }
}
