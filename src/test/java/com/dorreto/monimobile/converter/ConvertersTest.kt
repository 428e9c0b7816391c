package com.dorreto.monimobile.converter

import android.database.sqlite.SQLiteDatabase
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.settings.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules of the conversions of the former app's database into the app database and Settings.
 */
@RunWith(RobolectricTestRunner::class)
class ConvertersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val progress = mutableListOf<Pair<Int, Int>>()

    /** Room refuses the main thread, which Robolectric's test thread is. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun open() {
        AppDataBase.initialize(context)
        Settings.initialize(context)
    }

    @After
    fun close() = AppDataBase.finalize()

    /** The former database with the given statements run, each with its values. */
    private fun former(vararg statements: Pair<String, Array<Any?>>): DirectAccess {
        context.getDatabasePath("former").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("former"), null).use { db ->
            statements.forEach { (sql, values) -> db.execSQL(sql, values) }
        }
        return DirectAccess(context, "former")
    }

    private fun count(access: DirectAccess, table: String) = access.db!!.rawQuery("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Profiles and permissions move over, an id already taken keeps its row, a permission of an unknown name is
     * dropped; every source row goes, the progress counts both tables, and the first settings row gives the
     * automatic login.
     */
    @Test
    fun sessionsMoveKeepingTakenIdsAndDroppingUnknownPermissions() {
        assertFalse(SessionConverter(DirectAccess(context, "former"), "").hasConversion)
        val access = former(
            "CREATE TABLE PERFIL (CODIGO INTEGER, IDLOGIN INTEGER, NOME TEXT, LOGIN TEXT, SENHA TEXT, ULTIMOACESSO TEXT)" to arrayOf(),
            "CREATE TABLE PERMISSOES (CODIGO INTEGER, PERFIL INTEGER, NOME TEXT)" to arrayOf(),
            "CREATE TABLE CONFIGURACOES (CODIGO INTEGER, MANTERCONECTADO INTEGER)" to arrayOf(),
            "INSERT INTO PERFIL VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)" to
                arrayOf(1, 11, "Ana", "ana", "1234", "2026-12-01 10:00:00.000", 2, 12, "Bia", "bia", "4321", null),
            "INSERT INTO PERMISSOES VALUES (?, ?, ?), (?, ?, ?)" to arrayOf(5, 1, "prmSendPanic", 6, 1, "prmUnknown"),
            "INSERT INTO CONFIGURACOES VALUES (?, ?), (?, ?)" to arrayOf(1, 1, 2, 0))
        val database = AppDataBase.getInstance()
        io { database.sessionDao().insert(Session(id = 2, name = "Kept")) }
        val converter = SessionConverter(access, "").apply { onProgressListener = { count, total -> progress += count to total } }

        io { converter.execute() }

        assertEquals(listOf(1 to 4, 2 to 4, 3 to 4, 4 to 4), progress)
        val ana = io { database.sessionDao().getById(1) }!!
        assertEquals(listOf(11L, "Ana", "ana", true), listOf(ana.idLogin, ana.name, ana.login, ana.automaticLogin))
        assertEquals("Kept", io { database.sessionDao().getById(2) }!!.name)
        assertEquals(Permission.Type.EventSendPanic, io { database.permissionDao().get(5) }!!.type)
        assertEquals(null, io { database.permissionDao().get(6) })
        assertEquals(listOf(0, 0, 2), listOf("PERFIL", "PERMISSOES", "CONFIGURACOES").map { count(access, it) })
        assertFalse(converter.hasConversion)
    }

    /**
     * A settings row gives Settings its stay-connected flag and each address slot with an address becomes a backend
     * address, once: a default address is configured by the app's XML here (no activity), a port left empty is 0.
     */
    @Test
    fun settingsGiveStayConnectedAndTheirAddressesOnce() {
        val access = former(
            "CREATE TABLE CONFIGURACOES (CODIGO INTEGER, MANTERCONECTADO INTEGER, SETTEDIP INTEGER, USINGDEFAULTADDRESS INTEGER, " +
                "IP1 TEXT, PORTA1 INTEGER, IP2 TEXT, PORTA2 INTEGER, IP3 TEXT, PORTA3 INTEGER)" to arrayOf(),
            "INSERT INTO CONFIGURACOES VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" to
                arrayOf(1, 1, 0, 1, "monitoring.example", 47001, null, 47002, "localhost", null))
        val dao = AppDataBase.getInstance().backendAddressDao()
        io { dao.insert(BackendAddress(address = "localhost", port = 0)) }
        val converter = SettingsConverter(access, "").apply { onProgressListener = { count, total -> progress += count to total } }

        io { converter.execute() }

        assertEquals(listOf(1 to 1), progress)
        assertEquals(listOf(Triple("localhost", 0, BackendAddress.ConfiguredBy.User), Triple("monitoring.example", 47001, BackendAddress.ConfiguredBy.Xml)),
            io { dao.all() }.map { Triple(it.address, it.port, it.configuredBy) })
        Settings.get { assertEquals(true, it.stayConnected) }
        assertEquals(0, count(access, "CONFIGURACOES"))
        assertFalse(converter.hasConversion)
    }
}
