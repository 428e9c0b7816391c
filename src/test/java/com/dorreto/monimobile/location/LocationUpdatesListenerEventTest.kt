/*
 * Follows one LocationUpdatesListenerEvent through a timed panic event on the StandIn server.
 * sendEventTimedPanicAsync for login 1001 and 42 replies with bytes that unmarshal into the key of
 * the event's message, and the listener is built with 42 and that key. Each location update runs
 * through call. The listener keeps going while the event is open, and it sets stopping once
 * sendEventTimedPanicCancelAsync has canceled the event.
 */
package com.dorreto.monimobile.location

import android.location.Location
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.api.StandIn.Companion.call
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed.Success
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.serialization.ModelPrimaryKeyMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationUpdatesListenerEventTest {
    private lateinit var standIn: StandIn
    private val api = FactoryApi.getApi()

    @Before
    fun start() { standIn = StandIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun coordinatesFollowAnEventUntilItIsCanceled() {
        StandIn.session(1001)
        val sent = call { api.sendEventTimedPanicAsync(1001, 42, 0.0, 0.0).await() } as Success
        // The reply is read with the version it carried, versionRead, and the marshaller fills the
        // new ModelPrimaryKey in place.
        val message = ModelPrimaryKey().also { ModelPrimaryKeyMarshaller<ModelPrimaryKey>().marshal(it, MemoryStream(sent.bytes), sent.versionRead) }
        val listener = LocationUpdatesListenerEvent({ RuntimeEnvironment.getApplication() }, 42, message.primaryKey)
        val location = Location("test").apply { latitude = -23.5; longitude = -46.6 }

        call { listener.onUpdateLocation(location) }
        assertFalse(listener.stopping)

        call { api.sendEventTimedPanicCancelAsync(1001, 42, 0.0, 0.0).await() }
        call { listener.onUpdateLocation(location) }
        assertTrue(listener.stopping)
    }
}
