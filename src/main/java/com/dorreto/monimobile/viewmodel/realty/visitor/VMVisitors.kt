/*
 * Plugs the visitor into the list base: its serializer, the call that fetches every visitor of a
 * realty, and a delete by the visitor's code.
 */
package com.dorreto.monimobile.viewmodel.realty.visitor

import androidx.lifecycle.LiveData
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

/**
 * The visitors of the realty (GET_ALL_VISITORS); one is deleted with DELETE_VISITOR.
 */
class VMVisitors : VMListBase<Visitor>() {

    override val serializer = Visitor.serializer()

    override fun listAsync(idLogin: Long, realtyCode: Int) = api.getAllVisitorsAsync(idLogin, realtyCode)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, model: Visitor) = api.deleteVisitorAsync(idLogin, realtyCode, model.code)

    /**
     * The same LiveData object as the base's list under another name, so it changes whenever the
     * list does.
     */
    val visitors: LiveData<List<Visitor>> = list
}
