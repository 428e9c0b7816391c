package com.dorreto.monimobile.viewmodel.events

import android.os.Looper
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.api.StandIn.Companion.call
import com.dorreto.monimobile.api.StandIn.Companion.until
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VMEventsTest {
    private lateinit var standIn: StandIn
    private val vm = VMEvents()
    private val panic = Event(1, Event.Type.PANIC, "Panic", 1)
    private val timedPanic = Event(2, Event.Type.TIMED_PANIC, "Timed panic", 2)
    private val assistedEntry = Event(3, Event.Type.ASSISTED_ENTRY, "Assisted entry", 3)
    private val gate = Event(10, Event.Type.CUSTOM, "Open the gate", 1)

    @Before
    fun start() {
        standIn = StandIn()
        val app = RuntimeEnvironment.getApplication()
        AppDataBase.initialize(app)
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        // ana's stored session, as after her login
        val session = Session(idLogin = 1001, mobileUserCode = 5)
        session.id = call { AppDataBase.getInstance().sessionDao().insert(session).toInt() }
        CurrentSession.instance.setSessionAndPermissions(SessionAndPermissions(session, listOf()))
        vm.setCustomerSelected(Customer(mapOf(Customer.Type.Events to
            EventCustomer(42, "0042", "01", "Casa da Ana", panic = true, panicTemp = true, panicTempSeconds = 120, custom = true, assistedEntry = true))))
    }

    @After
    fun stop() {
        standIn.stop()
        AppDataBase.finalize()
    }

    private fun send(event: Event): Boolean? {
        var sent: Boolean? = null
        val holder = EventHolder(event)
        vm.sendEvent(holder) { sent = it }
        until { sent != null || vm.countDownTimedPanic.value != null }
        return sent
    }

    /** A panic goes as 800, an assisted entry as 803 and a custom event as 804: each becomes a message of its command. */
    @Test
    fun eachKindGoesAsItsCommand() {
        assertEquals(listOf(true, true, true), listOf(panic, assistedEntry, gate).map { send(it) })

        val task = GetPendingMessagesTask.instance
        task.setLastMessages(mutableListOf(GetPendingMessagesTask.LastMessage(5, 0, null)))
        task.execute()
        until { task.state.value == GetPendingMessagesTask.State.Idle }
        val messages = call { AppDataBase.getInstance().messageDao().let { dao -> dao.getAllId().take(3).map { dao.getById(it)!!.type } } }
        assertEquals(listOf(804, 803, 800), messages)
    }

    /** A timed panic counts down; cancelled while counting, it neither reports itself sent nor sends coordinates, and a second cancel sends nothing. */
    @Test
    fun aCancelledTimedPanicEndsItsCountdownUnsent() {
        assertNull(send(timedPanic))
        assertEquals(120, vm.countDownTimedPanic.value)

        vm.sendEventTimedPanicCancel()
        until { vm.cancellingTimedPanic.value == false }
        assertNull(vm.countDownTimedPanic.value)
        vm.sendEventTimedPanicCancel()
        assertFalse(vm.cancellingTimedPanic.value!!)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, vm.countDownTimedPanic.value)
        assertFalse(vm.notifyAboutNotSendingCoordinates.value!!)
    }

    /** The organizer keeps its headers and its first group on top; what it saves is the order the screen loads: the main events, then the others; an event it did not know goes among the others when custom, else among the main ones. */
    @Test
    fun theSavedOrganizationOrdersTheEvents() {
        val organization = VMEventOrganization()
        organization.load("Main events", listOf(panic, assistedEntry), "Other events", listOf())
        assertFalse(organization.move(0, 2))
        assertFalse(organization.move(1, 0))
        organization.move(2, 1)
        organization.move(2, 3)
        assertEquals(listOf(listOf(assistedEntry), listOf(panic)), organization.groups())
        organization.save()
        until { organization.saved.value == true }

        // As the screen's lists observe them
        vm.mainEvents.observeForever {}
        vm.customEvents.observeForever {}
        vm.load()
        until { vm.events.value != null }
        assertEquals(listOf(assistedEntry, timedPanic), vm.mainEvents.value!!.map { it.model })
        assertEquals(listOf(panic, gate), vm.customEvents.value!!.map { it.model })
    }

    /** On its first load a custom event is listed among the others, the rest among the main ones. */
    @Test
    fun theFirstLoadListsTheCustomEventsApart() {
        vm.mainEvents.observeForever {}
        vm.customEvents.observeForever {}
        vm.load()
        until { vm.events.value != null }
        assertEquals(listOf(gate), vm.customEvents.value!!.map { it.model })
        assertEquals(listOf(panic, timedPanic, assistedEntry), vm.mainEvents.value!!.map { it.model })
    }

    /** An account without events leaves none selected, so nothing goes to the account chosen before. */
    @Test
    fun anAccountWithoutEventsLeavesNoneSelected() {
        vm.setCustomerSelected(Customer(mapOf()))
        assertNull(vm.selectedCustomer.value)
    }
}
