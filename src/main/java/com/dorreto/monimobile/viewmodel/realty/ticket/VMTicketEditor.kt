/*
 * Plugs the ticket into the editor base: its serializer, its code, a blank model for a new ticket,
 * the insert and update calls that send its JSON, and a check for a subject and a description.
 */
package com.dorreto.monimobile.viewmodel.realty.ticket

import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase

/**
 * A ticket opened (INSERT_TICKET) or changed (UPDATE_TICKET_INFO).
 */
class VMTicketEditor : VMEditorBase<Ticket>() {

    companion object {
        const val SUBJECT_REQUIRED = 1
        const val DESCRIPTION_REQUIRED = 2
    }

    override val serializer = Ticket.serializer()

    override fun codeOf(model: Ticket) = model.code

    override fun newModel() = Ticket()

    override fun insertAsync(idLogin: Long, realtyCode: Int, json: String) = api.insertTicketAsync(idLogin, realtyCode, json)

    override fun updateAsync(idLogin: Long, realtyCode: Int, json: String) = api.updateTicketInfoAsync(idLogin, realtyCode, json)

    /**
     * The checks run in order. A ticket that lacks both gets SUBJECT_REQUIRED (1), and
     * DESCRIPTION_REQUIRED (2) shows only once the subject is filled. Both must be non-blank for
     * 0.
     */
    override fun validate(model: Ticket) = when {
        model.subject.isBlank() -> SUBJECT_REQUIRED
        model.description.isBlank() -> DESCRIPTION_REQUIRED
        else -> 0
    }
}
