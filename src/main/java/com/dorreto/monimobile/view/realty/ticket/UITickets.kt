package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.RealtyCadastreAdapter
import com.dorreto.monimobile.databinding.FragmentUiticketsBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTickets
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketViewer

/**
 * The tickets of the chosen realty; a row opens the ticket's viewer, the add button opens one.
 */
class UITickets : UICadastreWithEditor<Ticket, VMTickets, VMTicketViewer, VMTicketEditor>() {

    private lateinit var binding: FragmentUiticketsBinding

    private val vmRealty: VMRealtyViewer by lazy { ViewModelProvider(requireActivity())[VMRealtyViewer::class.java] }

    override fun getVMClass() = VMTickets::class.java

    override fun getVMVClass() = VMTicketViewer::class.java

    override fun getVMEClass() = VMTicketEditor::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUiticketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        val adapter = RealtyCadastreAdapter<Ticket>({ "${it.subject} - ${it.situation}" }) { open(it) }
        binding.rvTickets.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTickets.adapter = adapter
        viewModel.list.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.tvTicketsNotFound.visibility = if (it.isEmpty() && viewModel.executing.value != true) View.VISIBLE else View.GONE
        }
        binding.fbAdd.setOnClickListener { new_() }
        viewModel.load(vmRealty.selectedRealty.value)
    }

    private fun open(ticket: Ticket) {
        viewModelViewer.realty = viewModel.realty
        viewModelViewer.load(ticket)
        viewModel.view(ticket)
        findNavController().navigate(R.id.UITicketViewer)
    }

    override fun onInsertOperation(navController: NavController) {
        navController.navigate(R.id.UITicketEditor)
    }
}
