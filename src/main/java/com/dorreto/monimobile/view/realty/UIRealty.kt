package com.dorreto.monimobile.view.realty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.RealtyCadastreAdapter
import com.dorreto.monimobile.databinding.FragmentUirealtyBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.selector.UISelectorRealty
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer

/**
 * The realty of the current customer, chosen in the realty selector, and its sections, each
 * opening its list. Without a customer, the text opens the customer selector.
 */
class UIRealty : UIBase<VMRealtyViewer>() {

    companion object {
        /** The sections of a realty: their titles and destinations. */
        val SECTIONS = listOf(
            R.string.wd_visitors to R.id.UIVisitors,
            R.string.wd_vehicles to R.id.UIVehicles,
            R.string.wd_parties to R.id.UIParties,
            R.string.wd_qr_code to R.id.UIQrCode
        )
    }

    private lateinit var binding: FragmentUirealtyBinding

    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }

    override fun getVMClass() = VMRealtyViewer::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUirealtyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        val adapter = RealtyCadastreAdapter<Pair<Int, Int>>({ getString(it.first) }) { findNavController().navigate(it.second) }
        binding.rvCadastres.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCadastres.adapter = adapter
        binding.tvRealtyNotFound.setOnClickListener { vmCustomer.requireToUser() }
        binding.tvRealty.setOnClickListener { UISelectorRealty().show(parentFragmentManager, "realty") }

        // The customers of the selector are those with realties
        vmCustomer.addRequire(Customer.Type.Realty)
        vmCustomer.selected.observe(viewLifecycleOwner) { viewModel.selectCustomer(it) }
        viewModel.realties.observe(viewLifecycleOwner) { realties ->
            binding.tvRealtyNotFound.visibility = if (realties.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvRealtyNotFound.text = getString(
                if (vmCustomer.selected.value == null) R.string.ph_customer_please_select_account else R.string.ph_realty_without_realties)
            binding.tvRealty.visibility = if (realties.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.selectedRealty.observe(viewLifecycleOwner) { realty ->
            binding.tvRealty.text = realty?.description ?: getString(R.string.ph_realty_select_realty)
            adapter.submitList(if (realty == null) emptyList() else SECTIONS)
        }
        // The realties come with the customers; without them the customers are asked for
        if (viewModel.customers.value == null) viewModel.loadCustomers()
    }
}
