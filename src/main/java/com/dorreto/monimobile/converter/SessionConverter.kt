/*
 * Moves login profiles and their permissions out of the legacy database reached through db and
 * into the app database's session and permission DAOs. execute opens the PERFIL and PERMISSOES
 * cursors up front, then walks the profiles first and the permissions second. For each row it
 * inserts a record the app database does not yet hold, then deletes the legacy row. Both passes
 * share one progress counter, so the listener sees a single running total across the two tables.
 * hasConversion reports whether any PERFIL rows remain to be moved.
 */
package com.dorreto.monimobile.converter

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.getIntByName
import com.dorreto.monimobile.utils.getLongByName
import com.dorreto.monimobile.utils.getStringByName

class SessionConverter(access: DirectAccess, filesPath: String) :
    ConverterBase(access, filesPath) {

    /**
     * True only when PERFIL returns at least one row. A null db gives false, and any exception
     * thrown while querying or counting is caught and also gives false.
     */
    override val hasConversion get() =
        try {
            getAllProfile()?.use { cursor ->
                cursor.count > 0
            } ?: false
        }
        catch (e: Exception) {
            false
        }


    private fun getAllProfile() =
        db?.query(
            "PERFIL",
            arrayOf("CODIGO", "IDLOGIN", "NOME", "LOGIN", "SENHA", "ULTIMOACESSO"),
            null,
            null,
            null,
            null,
            null
        )

    private fun getAllPermissions() =
        db?.query(
            "PERMISSOES",
            arrayOf("CODIGO", "PERFIL", "NOME"),
            null,
            null,
            null,
            null,
            null
        )

    /**
     * Reads only the first CONFIGURACOES row. A MANTERCONECTADO value of 1 gives true; any other
     * value, an empty table, a null db or an exception gives false. Because it queries the legacy
     * table, it finds the flag only while CONFIGURACOES still holds rows.
     */
    private fun getAutomaticLogin(): Boolean {
        try {
            return db?.query(
                "CONFIGURACOES",
                arrayOf("MANTERCONECTADO"),
                null,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToNext()) {
                    cursor.getIntByName("MANTERCONECTADO") == 1
                } else {
                    false
                }
            } ?: false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Maps legacy permission names to Permission.Type; for example, "prmSendPanic" becomes
     * EventSendPanic. A null or unlisted name gives null, which execute uses to skip the insert.
     */
    private fun translatePermissionType(permissionName: String?): Permission.Type? =
        when(permissionName) {
            "prmServiceOrders" -> Permission.Type.ServiceOrders
            "prmModifyTestMode" -> Permission.Type.ModifyTestMode
            "prmViewServiceOrder" -> Permission.Type.ViewServiceOrder
            "prmBankSlip" -> Permission.Type.BankSlip
            "prmSendCustomEvent" -> Permission.Type.EventCustom
            "prmSendPanicTemp" -> Permission.Type.EventSendPanicTemp
            "prmAuthorizeServiceOrder" -> Permission.Type.AuthorizeServiceOrder
            "prmViewCameras" -> Permission.Type.ViewCameras
            "prmSendAssistedEntry" -> Permission.Type.EventAssistedEntry
            "prmDigitalKeys" -> Permission.Type.UseDigitalKeys
            "prmArmDesarmAlarm" -> Permission.Type.ArmDisarmAlarm
            "prmSendPanic" -> Permission.Type.EventSendPanic
            "prmExecuteActivations" -> Permission.Type.ExecuteActivations
            "prmGenerateQrCode" -> Permission.Type.GenerateQrCode
            "prmRealtyAccess" -> Permission.Type.RealtyAccess
            "prmBlockMessageExclusion" -> Permission.Type.BlockMessageExclusion
            "prmSendMessageToUser" -> Permission.Type.SendMessageToUser
            else -> null
        }

    override fun execute() {
        val sessions = getAllProfile()
        val permissions = getAllPermissions()
        // The total is the sum of both cursors' row counts. For example, 2 profiles and 5
        // permissions give 7, so progress runs from 1 to 7 across both loops.
        var totalRecords = sessions?.count ?: 0
        totalRecords += permissions?.count ?: 0

        // Progress counts profiles and permissions together
        var count = 0

        sessions?.use { cursor ->
            if(cursor.count > 0) {
                val sessionRepo = AppDataBase.getInstance().sessionDao()

                while (cursor.moveToNext()) {
                    val session = Session().apply {
                        cursor.getStringByName("ULTIMOACESSO")
                        id = cursor.getIntByName("CODIGO")
                        idLogin = cursor.getLongByName("IDLOGIN")
                        name = cursor.getStringByName("NOME") ?: ""
                        login = cursor.getStringByName("LOGIN") ?: ""
                        lastAccess = DateTimeUtils.toDate(cursor.getStringByName("ULTIMOACESSO"))
                        // Queried again for every profile, so every migrated session gets the same
                        // flag from the first settings row.
                        automaticLogin = getAutomaticLogin()
                    }

                    val sessionId = session.id
                    // Inserts only when the id is new. An existing session with the same id is
                    // left untouched rather than overwritten.
                    if (sessionId != null && sessionRepo.getById(sessionId) == null) {
                        sessionRepo.insert(session)
                    }

                    // The legacy row is deleted whether or not it was inserted, so it is not read
                    // again. Once PERFIL is empty, hasConversion turns false.
                    db?.delete(
                        "PERFIL",
                        "CODIGO = ?",
                        arrayOf(session.id.toString())
                    )
                    ++count
                    doOnProgressListener(count, totalRecords)
                }
            }
        }

        // Runs after the profile loop and continues the same count, so permission progress starts
        // where profiles stopped.
        permissions?.use { cursor ->
            if(cursor.count > 0) {
                val permissionRepo = AppDataBase.getInstance().permissionDao()
                val nome = "NOME"
                while (cursor.moveToNext()) {
                    val id = cursor.getIntByName("CODIGO")
                    val permissionType = translatePermissionType(cursor.getStringByName(nome))
                    // Rows with unrecognised names are not migrated, but they are still deleted
                    // and counted below.
                    if (permissionType != null) {
                        val permission = Permission(
                            id = id,
                            profile = cursor.getIntByName("PERFIL"),
                            permissionType = permissionType
                        )

                        val permissionId = permission.id
                        // Same duplicate rule as for sessions: a permission whose id already
                        // exists is kept as it is.
                        if (permissionId != null && permissionRepo.get(permissionId) == null) {
                            permissionRepo.insert(permission)
                        }
                    }

                    db?.delete(
                        "PERMISSOES",
                        "CODIGO = ?",
                        arrayOf(id.toString())
                    )
                    ++count
                    doOnProgressListener(count, totalRecords)
                }
            }
        }
    }
}
