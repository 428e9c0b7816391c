/*
 * Plugs the ticket into the viewer base: its serializer, its code, and the info and delete calls
 * keyed by login, realty and ticket code.
 */
package com.dorreto.monimobile.viewmodel.realty.ticket

import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

/**
 * A ticket (GET_TICKET_INFO).
 */
class VMTicketViewer : VMViewerBase<Ticket>() {

    override val serializer = Ticket.serializer()

    override fun codeOf(model: Ticket) = model.code

    override fun infoAsync(idLogin: Long, realtyCode: Int, code: Int) = api.getTicketInfoAsync(idLogin, realtyCode, code)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, code: Int) = api.deleteTicketAsync(idLogin, realtyCode, code)
}
