/*
 * Checks two parts of AppDataBase under Robolectric. The first is that messageDao's
 * deleteBeforePeriod removes messages older than a number of days. The second is that a file
 * written with the version 3 schema, and stamped as version 3, is migrated with its rows kept when
 * AppDataBase.initialize opens it. Each test initializes the database itself, and a finalize
 * before and after each test keeps an open instance from carrying over. Room calls go through io
 * so they run on a Dispatchers.IO thread instead of the test thread.
 */
package com.dorreto.monimobile.database

import android.database.sqlite.SQLiteDatabase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.message.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {

    /**
     * The migration test writes its file under this context's database path as app_database, so
     * the file must be where AppDataBase opens it.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** Room refuses the main thread, which Robolectric's test thread is. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // A database another test left open would be taken for this test's
    @Before
    fun open() { runCatching { AppDataBase.finalize() } }

    /**
     * Finalizing after each test means the next initialize opens the file afresh.
     */
    @After
    fun close() = AppDataBase.finalize()

    @Test
    fun messagesOlderThanThePeriodArePruned() {
        // Initialized inside the test, not in @Before, because the migration test must write its
        // version 3 file before the database is first opened.
        AppDataBase.initialize(context)
        val dao = AppDataBase.getInstance().messageDao()
        // Milliseconds in a day: 24 × 60 × 60 × 1000 = 86 400 000.
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        io {
            // With a period of 5 days, ten days back falls outside the period and one day back
            // inside it, so only "old" is expected to go.
            dao.insert(Message(remoteId = 1, dateTime = Date(now - 10 * day), text = "old"))
            dao.insert(Message(remoteId = 2, dateTime = Date(now - day), text = "recent"))
        }

        runBlocking { dao.deleteBeforePeriod(5) }

        // getAllId and then getById for each id turn the rows left into their texts, so exactly
        // ["recent"] shows the old row gone and the recent one kept.
        assertEquals(listOf("recent"), io { dao.getAllId().map { dao.getById(it)!!.text } })
    }

    @Test
    fun aVersion3DatabaseMigratesKeepingItsRows() {
        // The databases directory may not exist yet in Robolectric's file system, and the file is
        // opened inside it.
        context.getDatabasePath("app_database").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_database"), null).apply {
            VERSION_3_TABLES.forEach { execSQL(it) }
            // The first address is auto-configured with status 1, and the second is not
            // auto-configured and has a NULL status. The checks below expect autoConfigured 1 to
            // become ConfiguredBy.Xml, 0 to become User, and status 1 to read as Status.Success.
            execSQL("INSERT INTO BACKEND_ADDRESS (address, port, status, autoConfigured) VALUES ('127.0.0.1', 9000, 1, 1), ('127.0.0.2', 9001, NULL, 0)")
            // SESSION in version 3 has no identification column, so after the migration that field
            // is expected to read as an empty string.
            execSQL("INSERT INTO SESSION (id, idLogin, name, login, automaticLogin, settings) VALUES (4, 77, 'Ana', 'ana', 1, 'a=1')")
            // Permission 1 points at session 4, so getFirstSessionAndPermissions should return it
            // together with that session.
            execSQL("INSERT INTO PERMISSION (id, sessionId, type) VALUES (1, 4, 2)")
            // Stamping the file's version as 3 is what makes Room treat it as an old database to
            // migrate. close releases the file before Room opens it.
            version = 3
            close()
        }

        // Opening the database here runs the migrations on the file written above.
        AppDataBase.initialize(context)
        val database = AppDataBase.getInstance()

        val addresses = io { database.backendAddressDao().all() }
        // This build (com.virtual.VirtualMobile) is a customer's own app: its auto-configured addresses came from its XML.
        assertEquals(listOf(BackendAddress.ConfiguredBy.Xml, BackendAddress.ConfiguredBy.User), addresses.map { it.configuredBy })
        assertEquals(BackendAddress.Status.Success, addresses[0].status)
        val first = io { database.sessionDao().getFirstSessionAndPermissions() }
        assertNotNull(first)
        // Shows that the old values survived and that the new column reads as an empty string.
        assertEquals(listOf(77L, "a=1", ""), first!!.session.let { listOf(it.idLogin, it.settings, it.identification) })
        assertEquals(1, first.permissions.size)
        // readableDatabase makes the helper open the file, and 8 shows its stored version moved
        // from 3 to 8.
        assertEquals(8, io { database.openHelper.readableDatabase.version })
    }

    /**
     * Creates only tables, with no indices. The test fills BACKEND_ADDRESS, SESSION and PERMISSION
     * and leaves every other table empty.
     */
    private companion object {
        /** The schema that version 3 of the app created: BACKEND_ADDRESS still has autoConfigured, SESSION has neither identification nor mobileUserCode, and BLUETOOTH_DEVICES does not exist. */
        val VERSION_3_TABLES = listOf(
            "CREATE TABLE `BACKEND_ADDRESS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT NOT NULL, `port` INTEGER NOT NULL, `status` INTEGER, `lastConnection` TEXT, `autoConfigured` INTEGER NOT NULL)",
            "CREATE TABLE `SESSION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idLogin` INTEGER, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `lastAccess` TEXT, `automaticLogin` INTEGER NOT NULL, `customerPrimaryKey` INTEGER, `customerType` INTEGER, `settings` TEXT NOT NULL DEFAULT '')",
            "CREATE TABLE `PERMISSION` (`id` INTEGER, `sessionId` INTEGER, `type` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`sessionId`) REFERENCES `SESSION`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE `MESSAGES` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `dateTime` TEXT NOT NULL, `receivedDateTime` TEXT, `visualizedDateTime` TEXT, `type` INTEGER NOT NULL, `customerSecondCode` TEXT, `customerPartition` TEXT, `customerCompany` INTEGER, `customerName` TEXT, `text` TEXT NOT NULL, `status` INTEGER NOT NULL, `parentMessageId` INTEGER, `canInteract` INTEGER, `params` TEXT, `eventDateTime` TEXT, `customerCode` INTEGER, `setOfEventCode` INTEGER, `eventCode` INTEGER, `eventIdentOcor` TEXT)",
            "CREATE TABLE `SHORTCUT` (`type` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`type`))",
            "CREATE TABLE `WIDGET` (`type` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`type`))",
            "CREATE TABLE `CENTRAL_PASSWORD` (`session` INTEGER NOT NULL, `customer` INTEGER NOT NULL, `central` INTEGER NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`session`, `customer`, `central`), FOREIGN KEY(`session`) REFERENCES `SESSION`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE `COMPANY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `companyName` TEXT NOT NULL)",
            "CREATE TABLE `SECONDARY_SELECTOR` (`customerId` TEXT NOT NULL, `selectedId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`customerId`, `type`))",
            "CREATE TABLE `PARTITIONS_DESCRIPTION` (`code` INTEGER NOT NULL, `centralCode` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`code`, `centralCode`))",
            "CREATE TABLE `EVENT_ORDERED` (`sessionId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`eventId`), FOREIGN KEY(`sessionId`) REFERENCES `SESSION`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE `PERMISSION_EDUCATION_KNOWN` (`name` TEXT NOT NULL, `known` INTEGER NOT NULL, PRIMARY KEY(`name`))",
        )
    }
}
