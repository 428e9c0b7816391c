package com.dorreto.monimobile.viewmodel.realty.ticket

import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

/**
 * The tickets of the realty (GET_ALL_TICKET); one is deleted with DELETE_TICKET.
 */
class VMTickets : VMListBase<Ticket>() {

    override val serializer = Ticket.serializer()

    override fun listAsync(idLogin: Long, realtyCode: Int) = api.getAllTicketsAsync(idLogin, realtyCode)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, model: Ticket) = api.deleteTicketAsync(idLogin, realtyCode, model.code)
}
