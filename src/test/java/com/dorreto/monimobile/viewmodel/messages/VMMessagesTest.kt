/*
 * Tests the filters and selection of VMMessages, and the message DAO's per-day counts, on the real
 * database. Before each test the messages and eventgroupfiltermap tables are emptied and
 * MessageUtils is pointed at the app's files directory, so a test sees only the rows it inserts.
 * There are three samples: an event (type 103, code 1) of customer 0042 partition 01, a user
 * message (type 100) of the same customer on partition 02, and an event (code 2) of customer 0077.
 */
package com.dorreto.monimobile.viewmodel.messages

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.message.filter.CustomerMessageFilter
import com.dorreto.monimobile.model.message.filter.TypeMessageFilter
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The filters and the selection of the messages list, and the day counts they rest on. */
@RunWith(RobolectricTestRunner::class)
class VMMessagesTest {

    private val dao get() = AppDataBase.instance.messageDao()
    private val event = Message(type = 103, customerSecondCode = "0042", customerPartition = "01", text = "Panic", eventCode = 1)
    private val user = Message(type = 100, customerSecondCode = "0042", customerPartition = "02", text = "Hello")
    private val other = Message(type = 103, customerSecondCode = "0077", customerPartition = "01", text = "Fire", eventCode = 2)

    @Before
    fun database() {
        AppDataBase.initialize(RuntimeEnvironment.getApplication())
        MessageUtils.initialize(RuntimeEnvironment.getApplication().filesDir.path)
        StandIn.call {
            // The tables are cleared with raw SQL through the open helper. eventgroupfiltermap
            // links a type group to event codes, and the day counts below depend on it.
            AppDataBase.instance.openHelper.writableDatabase.execSQL("DELETE FROM MESSAGES")
            AppDataBase.instance.openHelper.writableDatabase.execSQL("DELETE FROM eventgroupfiltermap")
        }
    }

    /**
     * Applies matchWithFilters to the in-memory samples, not to stored rows, and keeps the
     * samples' order.
     */
    private fun matching(vm: VMMessages) = listOf(event, user, other).filter { vm.matchWithFilters(it) }.map { it.text }

    /** A filter of a source replaces the one before it, all filters must match, and removing one widens the list again. */
    @Test
    fun filtersNarrowAndWiden() {
        val vm = VMMessages()
        vm.addFilter(TypeMessageFilter("Event", true, 103))
        assertEquals(listOf("Panic", "Fire"), matching(vm))
        vm.addFilter(TypeMessageFilter("Message", true, 100))
        assertEquals(listOf("Hello"), matching(vm))
        // The second type filter replaced the first instead of being added next to it.
        assertEquals(1, vm.filters.value!!.size)

        val customer = CustomerMessageFilter("Casa da Ana", true, "0042", "01")
        vm.addFilter(TypeMessageFilter("Event", true, 103))
        vm.addFilter(customer)
        // Type 103 together with customer 0042 partition 01 leaves only the panic; Fire belongs to
        // 0077.
        assertEquals(listOf("Panic"), matching(vm))

        vm.removeFilter(customer)
        assertEquals(listOf("Panic", "Fire"), matching(vm))
        vm.removeAllFilters()
        assertEquals(listOf("Panic", "Hello", "Fire"), matching(vm))
    }

    /** A second tap unselects; deleting the selection removes those messages alone and ends the selecting. */
    @Test
    fun selectionDeletesTheSelectedOnly() {
        // The ids come back in insertion order: event, user, other.
        val ids = StandIn.call { listOf(event, user, other).map { dao.insert(it.copy()).toInt() } }
        val vm = VMMessages()
        vm.setIsSelecting(true)
        ids.forEach { vm.addOrRemoveSelectedList(it) }
        // Adding the user message's id a second time removes it from the selection.
        vm.addOrRemoveSelectedList(ids[1])
        assertEquals(listOf(ids[0], ids[2]), vm.selectedList.value)

        vm.deleteListSelecting()
        StandIn.until { vm.executing.value == false }
        assertEquals(listOf("Hello"), StandIn.call { dao.getAllId().map { dao.getById(it)!!.text } })
        assertEquals(null, vm.selectedList.value)
        assertEquals(false, vm.isSelecting().value)
    }

    /** A day counts its messages, those of a customer, and under a type filter those whose event code the type's group maps. */
    @Test
    fun dayCountsFollowTheFilters() {
        StandIn.call {
            listOf(event, user, other).forEach { dao.insert(it.copy()) }
            // This archived copy of the event is left out of every count below.
            dao.insert(event.copy(text = "Archived").apply { archived = true })
            AppDataBase.instance.openHelper.writableDatabase.execSQL("INSERT INTO eventgroupfiltermap (groupId, eventCode) VALUES (103, 1)")
        }
        val counts = StandIn.call {
            listOf(dao.countByDate(Date()), dao.getCountByDateWithCustomerFilter(Date(), "0042", "01"),
                dao.getCountByDateWithTypeFilter(Date(), 103), dao.getCountByDateWithCustomerAndTypeFilter(Date(), "0077", "01", 103),
                dao.countByDate(Date(0)))
        }
        // Today's count is 3 of the 4 rows, because the archived row is left out. Customer 0042
        // partition 01 matches only the event, since the user message is on partition 02. Group
        // 103 maps only event code 1, so Fire (code 2) is not counted under either type query. No
        // row is dated at the epoch.
        assertEquals(listOf(3, 1, 1, 0, 0), counts)
    }
}
