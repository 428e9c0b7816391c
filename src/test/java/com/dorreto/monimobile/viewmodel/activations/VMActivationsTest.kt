/*
 * Checks that VMActivations runs one activation at a time and ignores answers meant for a customer
 * that is no longer selected. Before each test a StandIn is created and a session for login 1001
 * with the ExecuteActivations permission is set, and StandIn is stopped after the test. Each test
 * selects customer 42 and waits through StandIn.until for the view model's LiveData to settle,
 * then reads the activation statuses in list order.
 */
package com.dorreto.monimobile.viewmodel.activations

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.permission.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VMActivationsTest {
    private lateinit var standIn: StandIn
    private val vm = VMActivations()
    private val casaDaAna = Customer().apply { primaryKey = 42 }

    @Before
    fun start() {
        standIn = StandIn()
        StandIn.session(1001, Permission.Type.ExecuteActivations)
    }

    @After
    fun stop() = standIn.stop()

    /**
     * Reads the statuses in list order; the !! make a test fail at once if the list or any model
     * is still unset.
     */
    private fun states() = vm.activationsHolder.value!!.map { it.model.value!!.status }

    /** One activation runs at a time; a reply for a customer no longer selected is dropped. */
    @Test
    fun runsOneAtATimeAndDropsAStaleReply() {
        vm.selectCustomer(casaDaAna, null)
        StandIn.until { vm.activationsHolder.value != null }
        assertEquals(listOf("Closed", "Off"), states())

        val gate = vm.activationsHolder.value!![0]
        vm.execute(gate)
        // This second call arrives while the first is running, so it is expected to be ignored;
        // after both, the gate reads Open.
        vm.execute(gate)
        StandIn.until { vm.running.value == false }
        assertEquals(listOf("Open", "Off"), states())

        vm.selectCustomer(casaDaAna, null)
        // The answer for the reselection arrives after the selection has been cleared, so it must
        // leave the list null.
        vm.selectCustomer(null, null)
        StandIn.until { vm.loading.value == false }
        assertNull(vm.activationsHolder.value)
    }

    /** A failure for a customer no longer selected is dropped as its activations are. */
    @Test
    fun dropsAStaleFailure() {
        // Customer 999 is expected to fail, but it is replaced at once, so its failure must not
        // set errorMessage.
        vm.selectCustomer(Customer().apply { primaryKey = 999 }, null)
        vm.selectCustomer(casaDaAna, null)
        StandIn.until { vm.loading.value == false }
        assertEquals(listOf("Closed", "Off"), states())
        assertNull(vm.errorMessage.value)
    }
}
