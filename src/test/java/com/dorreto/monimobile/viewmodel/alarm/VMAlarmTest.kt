/*
 * Exercises VMAlarm in four areas: the arm state derived from partition states, the remembered
 * grid or list view, partition names kept per central, and the central password kept per session.
 * start initializes the database and Settings before StandIn, because the view models read both,
 * and stop ends StandIn after each test. The helpers build on each other. session stores a session
 * and makes it current. central loads customer 42, selects one of its centrals and waits for its
 * specs. send arms or disarms, then waits until the result is shown and any background job has
 * finished.
 */
package com.dorreto.monimobile.viewmodel.alarm

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.AlarmCentralStatus
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm.CentralArmDisarmState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VMAlarmTest {
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        AppDataBase.initialize(RuntimeEnvironment.getApplication())
        Settings.initialize(RuntimeEnvironment.getApplication())
        standIn = StandIn()
    }

    @After
    fun stop() = standIn.stop()

    /** A new stored session of ana, the current one. */
    private fun session() = StandIn.call { Session(idLogin = 1001, mobileUserCode = 5).apply { id = AppDataBase.instance.sessionDao().insert(this).toInt() } }
        .also { CurrentSession.instance.setSessionAndPermissions(SessionAndPermissions(it, listOf())) }

    /** A view model showing the status of ana's central [central] (101 home, 102 garage). */
    private fun central(central: Int = 101) = VMAlarm().apply {
        // The empty observers keep both LiveData active, so their values are set for the
        // assertions below.
        listOf(centralArmDisarmState, partitionsState).forEach { it.observeForever { } }
        loadCustomers()
        StandIn.until { customers.value != null }
        load(customers.value!!.first { it.primaryKey == 42 })
        selectCentral(model.value!!.alarmsCentrals.first { it.primaryKey == central })
        StandIn.until { centralSpecs.value != null }
    }

    private fun VMAlarm.send(arm: Boolean) {
        if (arm) arm() else disarm()
        StandIn.until { executing.value == false && lastActionResult.value != null }
        // The following assertions read what the action left behind, so they must not run while
        // jobBackground is still active.
        StandIn.until { jobBackground?.isActive != true }
    }

    @Test
    fun theStateFollowsTheScheduledPartitions() {
        // Numbers the partitions from 1 in the order given. Unscheduled partitions are ignored:
        // Armed, Unscheduled, Armed counts as Armed, and a central with only Unscheduled
        // partitions is Unknown.
        fun state(vararg states: PartitionState) = VMAlarm.armDisarmState(AlarmCentralStatus(state = AlarmCentralStatus.State(
            AlarmCentralStatus.Partitions(true, states.mapIndexed { index, state -> Partition(index + 1, state) }))))
        assertEquals(CentralArmDisarmState.Unknown, state(PartitionState.Unscheduled))
        assertEquals(CentralArmDisarmState.Armed, state(PartitionState.Armed, PartitionState.Unscheduled, PartitionState.Armed))
        assertEquals(CentralArmDisarmState.Disarmed, state(PartitionState.Unarmed, PartitionState.Unscheduled))
        assertEquals(CentralArmDisarmState.Partial, state(PartitionState.Armed, PartitionState.Unarmed))
    }

    /** The partitions open in the view, grid or list, chosen last. */
    @Test
    fun theViewChosenLastIsKept() {
        VMAlarm().changeVisualization()
        // A new instance sees the choice made on the previous one, so the choice is kept outside
        // the view model that changed it.
        assertFalse(VMAlarm().partitionGridVisualization.value!!)
    }

    /** A name given to a partition stays with its central. */
    @Test
    fun aPartitionKeepsTheNameGivenToIt() {
        session()
        val viewModel = central()
        viewModel.savePartitionDescription(1, "Upstairs")
        StandIn.until { viewModel.partitionsState.value!![0].description == "Upstairs" }
        // checkAlarmStatus reloads the partitions, and the name saved for partition 1 must survive
        // the reload.
        viewModel.checkAlarmStatus()
        StandIn.until { viewModel.executing.value == false }
        assertEquals(listOf("Upstairs", "Bedrooms", "Garden", ""), viewModel.partitionsState.value!!.map { it.description })
        // Central 102 of the same customer keeps its own names, untouched by the name given on
        // 101.
        assertEquals(listOf("Garage"), central(102).partitionsState.value!!.map { it.description })
    }

    /** The password is kept when asked, once the central took it, and for its session only. */
    @Test
    fun thePasswordIsKeptForTheSessionOnceTheCentralTookIt() {
        session()
        val viewModel = central()
        viewModel.arm()
        // With an empty password, arming stops at validation and nothing is sent.
        assertEquals(listOf(VMAlarm.Validation.PASSWORD_REQUIRED), viewModel.valid.value)

        viewModel.password.value = "1111"
        viewModel.save.value = true
        viewModel.send(true)
        // The central refuses 1111, so nothing is stored even though save is on.
        assertFalse(viewModel.lastActionResult.value!!.gprsReturn.success)
        assertNull(StandIn.call { viewModel.getCentralPasswordAsync().await() })

        viewModel.password.value = "5678"
        viewModel.save.value = false
        viewModel.send(true)
        assertTrue(viewModel.lastActionResult.value!!.gprsReturn.success)
        // The central accepts 5678, but save is off, so nothing is stored.
        assertNull(StandIn.call { viewModel.getCentralPasswordAsync().await() })

        viewModel.save.value = true
        viewModel.send(false)
        // With save on and a password the central accepts, the disarm stores the password.
        assertEquals("5678", StandIn.call { viewModel.getCentralPasswordAsync().await() }?.password)
        // A new view model in the same session starts with the stored password and with save on.
        val again = central()
        assertEquals("5678", again.password.value)
        assertTrue(again.save.value!!)

        // A new current session sees neither the password nor the save switch of the previous one.
        session()
        val otherSession = central()
        assertEquals("", otherSession.password.value)
        assertFalse(otherSession.save.value!!)
    }
}
