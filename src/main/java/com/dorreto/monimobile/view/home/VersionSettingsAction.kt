/*
 * Writes the home About view model's version into a settings editor, with a fixed fallback when it
 * is unset.
 */
package com.dorreto.monimobile.view.home

import com.dorreto.monimobile.settings.Settings

internal class VersionSettingsAction(private val home: UIHome) :
    (Settings.SettingsEditor) -> Unit {
    override fun invoke(editor: Settings.SettingsEditor) {
        editor.version = home.vmAbout.version.value ?: "12.0"
    }
}
