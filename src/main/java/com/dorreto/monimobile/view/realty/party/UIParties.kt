package com.dorreto.monimobile.view.realty.party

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
import com.dorreto.monimobile.databinding.FragmentUipartiesBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.party.VMParties
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer

/**
 * The parties of the chosen realty; a row opens the party's viewer, the add button books one.
 */
class UIParties : UICadastreWithEditor<Party, VMParties, VMPartyViewer, VMPartyEditor>() {

    private lateinit var binding: FragmentUipartiesBinding

    private val vmRealty: VMRealtyViewer by lazy { ViewModelProvider(requireActivity())[VMRealtyViewer::class.java] }

    override fun getVMClass() = VMParties::class.java

    override fun getVMVClass() = VMPartyViewer::class.java

    override fun getVMEClass() = VMPartyEditor::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUipartiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        val adapter = RealtyCadastreAdapter<Party>({ "${it.date} - ${it.description}" }) { open(it) }
        binding.rvParties.layoutManager = LinearLayoutManager(requireContext())
        binding.rvParties.adapter = adapter
        viewModel.list.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.tvPartiesNotFound.visibility = if (it.isEmpty() && viewModel.executing.value != true) View.VISIBLE else View.GONE
        }
        binding.fbAdd.setOnClickListener { new_() }
        viewModel.load(vmRealty.selectedRealty.value)
    }

    private fun open(party: Party) {
        viewModelViewer.realty = viewModel.realty
        viewModelViewer.load(party)
        viewModel.view(party)
        findNavController().navigate(R.id.UIPartyViewer)
    }

    override fun onInsertOperation(navController: NavController) {
        navController.navigate(R.id.UIPartyEditor)
    }
}
