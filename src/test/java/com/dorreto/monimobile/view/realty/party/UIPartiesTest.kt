/*
 * Runs one ordered script of dora's actions on a realty's parties, QR codes and tickets, against a
 * MonitoringServer started from stubs/monitoring.txt. It checks both the screen texts and the
 * semicolon-separated records the server keeps for each kind of request. Each back returns to the
 * screen the next command starts from, so the steps cannot be reordered. The QR code's value is
 * not fixed in the test: it is read from the server's record and then looked for on screen.
 */
package com.dorreto.monimobile.view.realty.party

import MonitoringServer
import com.dorreto.monimobile.Steps
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The parties and QR codes of a realty from MainActivity against the monitoring stand-in: dora books
 * a party in a common area, creates a QR code for the garage door and cancels it, and opens a ticket.
 */
@RunWith(RobolectricTestRunner::class)
class UIPartiesTest {
    /**
     * A new server for each test instance, started from the same file.
     */
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    @Test
    fun booksAPartyCreatesAndCancelsAQrCodeAndOpensATicket() {
        steps = Steps.start(server)
        steps.run("type Login=dora; type Password=2468; tap Enter; tab Realties; tap Please select an account; tap Residencial Jardim; " +
            "tap Select a realty; tap Apartment 12; tap Parties; tap Book a party; type Description=Wedding; type Date=12/10/2031; " +
            "tap Select a common area; tap Barbecue area; menu Save; tap 12/10/2031 - Wedding")
        // The last party record ends with the typed description, the date and the chosen common
        // area.
        assertEquals("party;12;2;Wedding;12/10/2031;Barbecue area", MonitoringServer.records(server, "party").last())
        assertTrue(Steps.texts(steps.top()).containsAll(listOf("Date: 12/10/2031", "Common area: Barbecue area")))

        steps.run("back; back; tap QR code; tap Main gate; tap Garage door; tap Create QR code")
        // The first four fields are fixed; the fifth holds the code the screen must show.
        val created = MonitoringServer.records(server, "qrcode").last().split(';')
        assertEquals(listOf("qrcode", "12", "2", "2"), created.take(4))
        assertTrue(Steps.texts(steps.top()).containsAll(listOf(created[4], "Cancel QR code")))

        steps.run("tap Cancel QR code")
        // After cancelling, the latest qrcode record has 1 in its seventh field, index 6.
        assertEquals("1", MonitoringServer.records(server, "qrcode").last().split(';')[6])
        assertTrue(Steps.texts(steps.top()).containsAll(listOf("No valid QR code", "${created[4]}, cancelled")))
        // A former QR code shows as the valid one does
        steps.run("tap ${created[4]}, cancelled")
        // The cancelled code's row opens a view with its value, as a valid code's does.
        assertTrue(Steps.texts(steps.top()).containsAll(listOf(created[4], "${created[4]}, cancelled")))
        steps.run("tap OK")

        // Tickets is scrolled into view before it can be tapped.
        steps.run("back; scroll Tickets; tap Tickets; tap Open a ticket; type Subject=Broken lamp; type Description=The hall lamp is out; menu Save")
        assertEquals("ticket;12;2;Broken lamp;The hall lamp is out;Open", MonitoringServer.records(server, "ticket").last())
        assertTrue(Steps.texts(steps.top()).contains("Broken lamp - Open"))
    }
}
