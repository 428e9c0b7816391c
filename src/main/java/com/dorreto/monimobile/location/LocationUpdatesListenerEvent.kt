/*
 * Sends coordinates to the backend as a customer-type message tied to the customer key and
 * received-message key, once per location update from the base class. The login id comes from the
 * current session.
 */
package com.dorreto.monimobile.location

import android.content.ContextWrapper
import android.location.Location

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.session.CurrentSession

class LocationUpdatesListenerEvent(
    getterContext: () -> ContextWrapper,
    customerPrimaryKey: Int,
    receivedMessagePrimaryKey: Int
)
    :LocationUpdatesListenerEventBase(
        getterContext = getterContext,
        idLoginGetter = {CurrentSession.instance.idLogin()},
        customerPrimaryKey = customerPrimaryKey,
        receivedMessagePrimaryKey = receivedMessagePrimaryKey
    )
{
    private val api: Api = FactoryApi.getApi()

    // The setting value is multiplied by 1000, so "30" yields 30000; a missing session, settings
    // map or key yields 0.
    override val updateInterval: Long
        get() = (CurrentSession.instance.sessionAndPermissions.value?.session?.settingsMaps
            ?.get("intervalocoordenadasusuario")?.toLong() ?:0) * 1000

    override val identity: String
        get() = "eventListenerIdentity"


    override suspend fun sendCoordinatesAsync(idLogin:Long, location: Location): BackendCommand.Result {
        // Suspends until the call's result arrives; onUpdateLocation in the base decides from it
        // whether to keep sending.
        return api.sendCoordinatesAsync(
            idLogin,
            BCSendCoordinates.CoordinateMessageType.Customer,
            customerPrimaryKey,
            receivedMessagePrimaryKey,
            location.latitude,
            location.longitude
        ).await()
    }

}
