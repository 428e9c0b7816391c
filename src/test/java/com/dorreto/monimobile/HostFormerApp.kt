package com.dorreto.monimobile

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.permission.Permission.Type
import com.dorreto.monimobile.serialization.LoginMarshaller
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.migration.VMMigration
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path
import java.util.Date
import org.robolectric.RuntimeEnvironment

/**
 * The former app's data on the device, the host's part: the former app logged in at the server as a user of the
 * stand-in's data file and kept, in its SQLite database under the app's database path, the profile (PERFIL), its
 * permissions (PERMISSOES) and its settings (CONFIGURACOES: stay connected, the server's address).
 */
object HostFormerApp {
    // The former app's names of the permissions
    private val names = mapOf(
        Type.ServiceOrders to "prmServiceOrders", Type.ModifyTestMode to "prmModifyTestMode",
        Type.ViewServiceOrder to "prmViewServiceOrder", Type.BankSlip to "prmBankSlip", Type.EventCustom to "prmSendCustomEvent",
        Type.EventSendPanicTemp to "prmSendPanicTemp", Type.AuthorizeServiceOrder to "prmAuthorizeServiceOrder",
        Type.ViewCameras to "prmViewCameras", Type.EventAssistedEntry to "prmSendAssistedEntry", Type.UseDigitalKeys to "prmDigitalKeys",
        Type.ArmDisarmAlarm to "prmArmDesarmAlarm", Type.EventSendPanic to "prmSendPanic", Type.ExecuteActivations to "prmExecuteActivations",
        Type.GenerateQrCode to "prmGenerateQrCode", Type.RealtyAccess to "prmRealtyAccess",
        Type.BlockMessageExclusion to "prmBlockMessageExclusion", Type.SendMessageToUser to "prmSendMessageToUser")

    fun place(login: String, data: Path, server: ServerSocket) {
        // Lines are split on ';' and the first whose field 0 is "user" and field 2 is the login
        // gives field 3: "user;7;demo;pw" yields "pw". Having no such line throws before any file
        // is touched.
        val password = Files.readAllLines(data).map { it.split(';') }.first { it[0] == "user" && it[2] == login }[3]
        // Any reply other than a completed success fails this cast, so only a successful login is
        // placed.
        val reply = StandIn.call { FactoryApi.getApi().loginAsync(login, password, "", "", 0, false).await() }
            as BackendCommand.Result.Completed.Success
        // Decoding follows the protocol version the reply itself reports.
        val user = LoginMarshaller().marshal(reply.bytes, reply.versionRead)
        val file = RuntimeEnvironment.getApplication().getDatabasePath(VMMigration.OLD_APP_DATABASE)
        // The databases folder may not exist yet in a fresh run.
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE PERFIL (CODIGO INTEGER PRIMARY KEY, IDLOGIN INTEGER, NOME TEXT, LOGIN TEXT, SENHA TEXT, ULTIMOACESSO TEXT)")
            // The tables are created without IF NOT EXISTS, so a second call on the same file
            // throws.
            db.execSQL("CREATE TABLE PERMISSOES (CODIGO INTEGER PRIMARY KEY, PERFIL INTEGER, NOME TEXT)")
            db.execSQL("CREATE TABLE CONFIGURACOES (CODIGO INTEGER PRIMARY KEY, MANTERCONECTADO INTEGER, IP1 TEXT, PORTA1 INTEGER)")
            db.insert("PERFIL", null, ContentValues().apply {
                put("CODIGO", 1); put("IDLOGIN", user.idLogin); put("NOME", user.userName); put("LOGIN", login)
                put("SENHA", password); put("ULTIMOACESSO", DateTimeUtils.fromDate(Date()))
            })
            // Permissions with no former name are skipped, and CODIGO counts only those kept: if
            // three permissions come back and the second has no name, the rows are 1 and 2, both
            // tied to profile 1.
            user.permissions.mapNotNull { names[it] }.forEachIndexed { index, name ->
                db.insert("PERMISSOES", null, ContentValues().apply { put("CODIGO", index + 1); put("PERFIL", 1); put("NOME", name) })
            }
            db.insert("CONFIGURACOES", null, ContentValues().apply {
                put("CODIGO", 1); put("MANTERCONECTADO", 1); put("IP1", "localhost"); put("PORTA1", server.localPort)
            })
        }
    }
}
