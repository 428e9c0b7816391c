package com.dorreto.monimobile.view.realty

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
 * The realty job from MainActivity against the monitoring stand-in: dora picks her customer and its
 * realty, leaves the visitor's editor by back, adds a visitor with a photo from the camera, sees it in
 * the visitor's viewer, adds one filled from the people its document finds, edits a vehicle twice, adds a
 * dweller with a photo from the gallery and deletes a service provider.
 */
@RunWith(RobolectricTestRunner::class)
class UIRealtyTest {
    private val server = MonitoringServer.start(0, Paths.get("stubs/monitoring.txt"))
    private lateinit var steps: Steps

    @After
    fun stop() = steps.close()

    @Test
    fun keepsTheRealtysRecords() {
        steps = Steps.start(server)
        steps.run("type Login=dora; type Password=2468; tap Enter; tab Realties; tap Please select an account; tap Residencial Jardim; " +
            "tap Select a realty; tap Apartment 12; tap Visitors; tap Add visitor; back; tap Add visitor; type Name=Marta Dias; " +
            "type Document=98765432100; tap Photo; tap Camera; camera blue; menu Save; tap Marta Dias")
        val visitor = MonitoringServer.records(server, "visitor").last().split(';')
        assertEquals(listOf("visitor", "12", "2", "Marta Dias", "98765432100"), visitor.take(5))
        assertTrue(visitor[5].isNotEmpty())
        assertTrue(Steps.texts(steps.top()).containsAll(listOf("Marta Dias", "Name: Marta Dias", "Document: 98765432100")))

        // The document typed finds the people the backend knows: two share this one, chosen in the selector; then one,
        // who replaces the name typed when asked and brings the photo
        steps.run("back; tap Add visitor; type Document=55544433322; tap Yes")
        assertTrue(Steps.texts(steps.top()).containsAll(listOf("Bia Costa", "Beatriz Costa")))
        steps.run("tap Beatriz Costa")
        assertTrue(Steps.texts(steps.top()).contains("Beatriz Costa"))
        steps.run("type Document=11122233344; tap Yes; menu Save")
        val found = MonitoringServer.records(server, "visitor").last().split(';')
        assertEquals(listOf("visitor", "12", "3", "Lucas Souza", "11122233344"), found.take(5))
        assertTrue(found[5].isNotEmpty())

        steps.run("back; tap Vehicles; tap ABC1234 - Civic; menu Edit; type Colour=Red; menu Save")
        assertEquals(listOf("vehicle;12;1;ABC1234;Civic;Red"), MonitoringServer.records(server, "vehicle"))
        assertTrue(Steps.texts(steps.top()).contains("Colour: Red"))
        // Edited again after its save
        steps.run("menu Edit; type Colour=White; menu Save")
        assertEquals(listOf("vehicle;12;1;ABC1234;Civic;White"), MonitoringServer.records(server, "vehicle"))

        steps.run("back; back; tap Dwellers; tap Add dweller; type Name=Rui Lima; type Document=12312312300; " +
            "type Phone=11955554444; tap Photo; tap Gallery; gallery green; menu Save")
        val dweller = MonitoringServer.records(server, "dweller").last().split(';')
        assertEquals(listOf("dweller", "12", "2", "Rui Lima", "12312312300", "11955554444"), dweller.take(6))
        assertTrue(dweller[6].isNotEmpty())

        steps.run("back; tap Service providers; tap Jorge Prado; menu Delete")
        assertEquals(emptyList<String>(), MonitoringServer.records(server, "serviceprovider"))
    }
}
