/*
 * Fills Crashlytics custom keys with the backend protocol version from BackendCommand, a fixed app
 * protocol version, and placeholder company and login values.
 */
package com.dorreto.monimobile.view.main

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import com.dorreto.monimobile.command.base.BackendCommand

internal object CrashlyticsCustomKeysSetter : (KeyValueBuilder) -> Unit {
    override fun invoke(builder: KeyValueBuilder) {
        builder.key("backendProtocolVersion", BackendCommand.protocolVersion)
        builder.key("appProtocolVersion", 20)
        builder.key("companyName", "Not set yet")
        builder.key("login", "Not set yet")
    }
}
