/*
 * Moves rows of the legacy CONFIGURACOES table into the Settings store and the backend address
 * DAO. For each row, execute applies the stay-connected flag through Settings.edit and works out
 * who configured the server addresses. It then saves up to three address and port pairs not
 * already stored, deletes the row and reports progress against the cursor's row count. Optional
 * columns are checked against the cursor's column names before being read, so table layouts
 * without them still convert.
 */
package com.dorreto.monimobile.converter

import android.database.Cursor
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.PackageNameUtils
import com.dorreto.monimobile.utils.getIntByName
import com.dorreto.monimobile.utils.getStringByName
import com.dorreto.monimobile.view.main.MainActivity

class SettingsConverter(access: DirectAccess, filesPath: String) :
    ConverterBase(access, filesPath) {

    /**
     * True only when CONFIGURACOES has at least one row. A null db or any exception gives false.
     */
    override val hasConversion get() = try {
        getAllSettings()?.use { cursor ->
            cursor.count > 0
        } ?: false
    }
    catch (e: Exception) {
        false
    }

    private fun getAllSettings() =
        db?.rawQuery(
            "SELECT * FROM CONFIGURACOES",
            null,
            null
        )

    /**
     * What a settings row gives Settings: whether the user stays connected (MANTERCONECTADO).
     */
    private fun functionEditSettings(cursor: Cursor, columns: Array<String>): (Settings.SettingsEditor) -> Unit = { editor ->
        if (columns.contains("MANTERCONECTADO")) editor.stayConnected = cursor.getIntByName("MANTERCONECTADO") == 1
    }

    override fun execute() {
        val settings = getAllSettings()

        settings?.use { cursor ->
            if(cursor.count > 0) {
                val columns = cursor.columnNames
                val backendAddressRepo = AppDataBase.getInstance().backendAddressDao()
                var count = 0
                while (cursor.moveToNext()) {
                    Settings.edit(functionEditSettings(cursor, columns))


                    // SETTEDIP = 1 wins, and USINGDEFAULTADDRESS is consulted only when it did
                    // not. For example, SETTEDIP 0 with USINGDEFAULTADDRESS 1 gives true. A
                    // missing column counts as false.
                    var usingDefaultAddress = false
                    if (columns.contains("SETTEDIP") && cursor.getIntByName("SETTEDIP") == 1) {
                        usingDefaultAddress = true
                    }
                    if (columns.contains("USINGDEFAULTADDRESS") && !usingDefaultAddress) {
                        usingDefaultAddress = cursor.getIntByName("USINGDEFAULTADDRESS") == 1
                    }
                    // Default addresses become QrCode when a context is available and the app is
                    // not a custom build. Otherwise they become Xml, including when
                    // MainActivity.context is null. Non-default addresses are User.
                    val configuredBy = when {
                        usingDefaultAddress && MainActivity.context.let { context ->
                            context != null && !PackageNameUtils.isCustomApp(context)
                        } -> BackendAddress.ConfiguredBy.QrCode
                        usingDefaultAddress ->  BackendAddress.ConfiguredBy.Xml
                        else -> BackendAddress.ConfiguredBy.User
                    }

                    // Reads columns IP1 to IP3 paired with PORTA1 to PORTA3. A null IP skips that
                    // slot through continue, and a null port becomes 0.
                    for (index in 1 until 4) {
                        val backend = BackendAddress(
                            address = cursor.getStringByName("IP$index") ?: continue,
                            port = cursor.getIntByName("PORTA$index") ?: 0,
                            status = BackendAddress.Status.NotChecked,
                            configuredBy = configuredBy
                        )

                        // Empty addresses are skipped, and an address and port pair already stored
                        // is kept rather than inserted again.
                        if(backend.address.isNotEmpty()) {
                            backendAddressRepo.getByAddressAndPort(
                                backend.address,
                                backend.port
                            ) ?: backend.let { backendAddressRepo.insert(it) }
                        }
                    }

                    // Deletes the row by CODIGO, using "0" when CODIGO is null.
                    db?.delete(
                        "CONFIGURACOES",
                        "CODIGO = ?",
                        arrayOf((cursor.getIntByName("CODIGO") ?: 0).toString())
                    )

                    ++count
                    // The total is the row count of this cursor alone, unlike SessionConverter,
                    // which sums two tables.
                    doOnProgressListener(count, cursor.count)
                }
            }
        }
    }
}
