/*
 * Settings callback that copies the stored last messages into the caller's shared reference so the
 * caller can read them afterwards; null is copied unchanged.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.settings.Settings
import kotlin.jvm.internal.Ref

internal class LastMessagesCapture(
    private val lastMessages: Ref.ObjectRef<String?>
) : (Settings.SettingsReader) -> Unit {
    override fun invoke(reader: Settings.SettingsReader) {
        lastMessages.element = reader.lastMessages
    }
}
