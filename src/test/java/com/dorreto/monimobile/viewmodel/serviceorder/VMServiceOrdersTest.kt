/*
 * Tests VMServiceOrders under a session with the ServiceOrders and ViewServiceOrder permissions.
 * loaded() observes the filtered list, loads everything, waits until distinctData holds customers,
 * then filters, which gives orders 9001 and 9003. One test narrows the list to 9001 by customer
 * 77, a city and a region. Removing that customer clears every filter. The other test checks that
 * a refresh asked during loadAll still ends with executing false.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.model.permission.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VMServiceOrdersTest {
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        standIn = StandIn()
        StandIn.session(1002, Permission.Type.ServiceOrders, Permission.Type.ViewServiceOrder)
    }

    @After
    fun stop() = standIn.stop()

    private fun loaded() = VMServiceOrders().apply {
        // An empty observer keeps filteredServiceOrders active, so its value is set while the test
        // reads it.
        filteredServiceOrders.observeForever { }
        loadAll()
        StandIn.until { distinctData.value?.customer?.isNotEmpty() == true }
        filterServiceOrders()
    }

    /** A customer narrows the list; taking off the last customer of a city takes off the city and its regions. */
    @Test
    fun customerFilterNarrowsAndItsCityFollowsIt() {
        val viewModel = loaded()
        assertEquals(listOf(9001, 9003), viewModel.filteredServiceOrders.value!!.map { it.code })
        val data = viewModel.distinctData.value!!
        val market = data.customer.keys.first { it.code == 77 }

        viewModel.updateCustomers(market to true)
        viewModel.updateCities(data.city.keys.first() to true)
        viewModel.updateRegions(data.regionCity.keys.first() to true)
        viewModel.filterServiceOrders()
        assertEquals(listOf(9001), viewModel.filteredServiceOrders.value!!.map { it.code })

        // Customer 77 is the city's last customer, so removing it also removes the city and its
        // regions. isFiltered() then turns false, and filtering gives both orders back.
        viewModel.updateCustomers(market to false)
        assertFalse(viewModel.isFiltered())
        viewModel.filterServiceOrders()
        assertEquals(listOf(9001, 9003), viewModel.filteredServiceOrders.value!!.map { it.code })
    }

    /** A refresh asked while the list loads lets that load end, so the next load runs. */
    @Test
    fun aRefreshDuringALoadLetsTheLoadEnd() {
        val viewModel = VMServiceOrders()
        viewModel.loadAll()
        viewModel.refresh()
        // The wait ends only if the refresh lets the running load finish.
        StandIn.until { viewModel.executing.value == false }
        assertEquals(false, viewModel.executing.value)
    }
}
