package com.dorreto.monimobile.view.bankslips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.BankSlipsAdapter
import com.dorreto.monimobile.databinding.FragmentUibankslipsBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.bankslips.VMBankSlips
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

/**
 * The bank slips of the current customer; a slip's typed line is copied from its card. Without a
 * customer, the text opens the customer selector.
 */
class UIBankSlips : UIBase<VMBankSlips>() {

    private lateinit var binding: FragmentUibankslipsBinding

    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }

    override fun getVMClass() = VMBankSlips::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUibankslipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        val adapter = BankSlipsAdapter(viewLifecycleOwner)
        binding.rvBankSlips.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBankSlips.adapter = adapter
        binding.tvBankSlipsNotFound.setOnClickListener { vmCustomer.requireToUser() }

        // The customers of the selector are those with bank slips
        vmCustomer.addRequire(Customer.Type.BankSlip)
        vmCustomer.selected.observe(viewLifecycleOwner) { viewModel.selectCustomer(it) }
        viewModel.bankSlips.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            binding.tvBankSlipsNotFound.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvBankSlipsNotFound.text = getString(
                if (vmCustomer.selected.value == null) R.string.ph_customer_please_select_account else R.string.ph_bank_slips_not_found)
        }
        viewModel.loading.observe(viewLifecycleOwner) { binding.pbLoading.visibility = if (it) View.VISIBLE else View.GONE }
        // The slips come with the customers; without them the customers are asked for
        if (viewModel.customers.value == null) viewModel.loadCustomers()
    }
}
