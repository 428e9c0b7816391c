/*
 * Lists the realty's tickets through the realty list base, naming the view-model classes,
 * destinations and widgets it drives. On top of the base's setup, onConfigureViewModels adds a
 * second observer on the list that shows a not-found notice. Widgets come from binding, so the
 * base must reach them only after onCreateView.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiticketsBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.view.realty.base.UIRealtyListBase
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTickets
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketViewer

/**
 * The tickets of the chosen realty; a row opens the ticket's viewer, the add button opens one.
 */
class UITickets : UIRealtyListBase<Ticket, VMTickets, VMTicketViewer, VMTicketEditor>() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUiticketsBinding

    override fun getVMClass() = VMTickets::class.java

    override fun getVMVClass() = VMTicketViewer::class.java

    override fun getVMEClass() = VMTicketEditor::class.java

    /**
     * Row text joins subject and situation, e.g. subject Leak and situation Open give Leak - Open.
     */
    override fun text(model: Ticket) = "${model.subject} - ${model.situation}"

    override fun viewerDestination() = R.id.UITicketViewer

    override fun editorDestination() = R.id.UITicketEditor

    override fun listView() = binding.rvTickets

    override fun addButton() = binding.fbAdd

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUiticketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        // The base's setup runs first, so this observer is added after the base's own.
        super.onConfigureViewModels()
        viewModel.list.observe(viewLifecycleOwner) {
            // The notice shows only for an empty list while executing is not true, a null
            // executing counting as not running. It is checked only when the list changes, so a
            // change of executing alone does not update it.
            binding.tvTicketsNotFound.visibility = if (it.isEmpty() && viewModel.executing.value != true) View.VISIBLE else View.GONE
        }
    }
}
