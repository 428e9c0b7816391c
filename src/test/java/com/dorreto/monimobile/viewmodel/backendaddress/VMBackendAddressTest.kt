/*
 * Tests two things: how VMBackendAddressEditor validates a save, and how VMBackendAddress turns a
 * configuration link into stored addresses. Each test starts from an empty backend address table.
 * Saves and inserts run asynchronously, so the test waits through StandIn.until on validating or
 * on the row count. A link is built by encrypting a query string with AESCryptography and
 * Base64-encoding the result with '=', '/' and '+' replaced by '-', '_' and '.';
 * decryptConfiguration turns that form back into the query.
 */
package com.dorreto.monimobile.viewmodel.backendaddress

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.utils.AESCryptography
import java.net.ServerSocket
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The editor's validation and the automatic configuration's parsing. */
@RunWith(RobolectricTestRunner::class)
class VMBackendAddressTest {

    private val dao get() = AppDataBase.instance.backendAddressDao()

    @Before
    fun database() {
        AppDataBase.initialize(RuntimeEnvironment.getApplication())
        StandIn.call { dao.clearTable() }
    }

    private fun save(editor: VMBackendAddressEditor) {
        editor.save()
        StandIn.until { editor.validating.value == false }
    }

    /** Empty fields are required; an edited address is not refused as its own duplicate, but tested. */
    @Test
    fun editorValidation() {
        val editor = VMBackendAddressEditor()
        editor.insert()
        save(editor)
        assertEquals(listOf(VMBackendAddressEditor.Validation.ADDRESS_REQUIRED, VMBackendAddressEditor.Validation.PORT_REQUIRED), editor.valid.value)

        // The port comes from a socket that is opened and closed at once, so nothing listens on it
        // and the connection test fails.
        val stored = BackendAddress(address = "127.0.0.1", port = ServerSocket(0).run { close(); localPort })
        stored.id = StandIn.call { dao.insert(stored).toInt() }
        editor.edit(stored)
        save(editor)
        // Only CONNECTION_FAILED is reported: the stored row is the one being edited, so it is not
        // treated as a duplicate of itself.
        assertEquals(listOf(VMBackendAddressEditor.Validation.CONNECTION_FAILED), editor.valid.value)
    }

    private fun encrypted(text: String) = Base64.getEncoder().encodeToString(
        AESCryptography().apply { key = ByteArray(16); plainText = text.toByteArray() }.crypt()
    ).replace("=", "-").replace("/", "_").replace("+", ".")

    /** The link's configuration decrypts to its parameters; the first three ip/port pairs are added once each, a missing port as 0. */
    @Test
    fun configurationParsing() {
        val list = VMBackendAddress()
        val config = list.decryptConfiguration(encrypted("?ip1=10.0.0.5&port1=9000&ip2=&port2=1&ip3=10.0.0.7&ip4=10.0.0.8"))
        assertEquals("?ip1=10.0.0.5&port1=9000&ip2=&port2=1&ip3=10.0.0.7&ip4=10.0.0.8", config)
        assertTrue(list.checkParams(config))
        // Text that was never encrypted yields nothing checkParams accepts. A query with only ip4
        // is also refused, because only pairs 1 to 3 are read.
        assertFalse(list.checkParams(list.decryptConfiguration("not encrypted")))
        assertFalse(list.checkParams("?ip4=10.0.0.8"))

        val link = "monimobile://configuration/$config"
        list.insertAutoConfiguration(link)
        // ip2 is empty and ip4 lies past the third pair, so only two rows are added; ip3 has no
        // port and is stored with port 0.
        StandIn.until { StandIn.call { dao.count() } == 2 }
        assertNull(StandIn.call { list.insertAutoConfiguration("10.0.0.5", 9000, BackendAddress.ConfiguredBy.QrCode) })
        assertEquals(listOf("10.0.0.5:9000", "10.0.0.7:0"),
            StandIn.call { dao.all() }.map { "${it.address}:${it.port}" }.sorted())
        assertTrue(StandIn.call { dao.all() }.all { it.configuredBy == BackendAddress.ConfiguredBy.QrCode })
    }

    /** A link whose port is left empty adds its address as one without a port. */
    @Test
    fun emptyPortInTheLink() {
        VMBackendAddress().insertAutoConfiguration("monimobile://configuration/?ip1=10.0.0.9&port1=")
        StandIn.until { StandIn.call { dao.count() } == 1 }
        assertEquals(listOf("10.0.0.9:0"), StandIn.call { dao.all() }.map { "${it.address}:${it.port}" })
    }
}
