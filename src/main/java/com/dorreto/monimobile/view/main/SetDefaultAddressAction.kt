package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.settings.Settings.SettingsEditor

/** Stores the id of [newSelected] as the default backend address.*/
internal class SetDefaultAddressAction(
    private val newSelected: BackendAddress
) : (SettingsEditor) -> Unit {

    override fun invoke(editor: SettingsEditor) {
        // An address without an id is stored as 0; apply() then saves the edit.
        editor.defaultAddress = newSelected.id ?: 0
        editor.apply()
    }
}
