package com.dorreto.monimobile.view.digitalkeys

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.DigitalKeyActivationsAdapter
import com.dorreto.monimobile.databinding.FragmentUidigitalKeysBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.selector.UISelectorDigitalKeys
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys

/**
 * The digital key of the current customer, chosen in the digital keys selector, and its
 * activations; holding one runs it. Without a customer, the text opens the customer selector.
 */
class UIDigitalKeys : UIBase<VMDigitalKeys>() {

    private lateinit var binding: FragmentUidigitalKeysBinding

    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }

    override fun getVMClass() = VMDigitalKeys::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUidigitalKeysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        val adapter = DigitalKeyActivationsAdapter(viewModel, viewLifecycleOwner) {
            // The key validates the location and the location is off: its settings are opened
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        binding.rvActivations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvActivations.adapter = adapter
        binding.tvDigitalKeysNotFound.setOnClickListener { vmCustomer.requireToUser() }
        binding.tvDigitalKey.setOnClickListener { UISelectorDigitalKeys().show(parentFragmentManager, "digital_keys") }

        // The customers of the selector are those with digital keys
        vmCustomer.addRequire(Customer.Type.DigitalKeys)
        vmCustomer.selected.observe(viewLifecycleOwner) { viewModel.selectCustomer(it) }
        viewModel.digitalKeys.observe(viewLifecycleOwner) { keys ->
            binding.tvDigitalKeysNotFound.visibility = if (keys.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvDigitalKeysNotFound.text = getString(
                if (vmCustomer.selected.value == null) R.string.ph_customer_please_select_account else R.string.ph_digital_keys_not_found)
            binding.tvDigitalKey.visibility = if (keys.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.selectedDigitalKey.observe(viewLifecycleOwner) {
            binding.tvDigitalKey.text = it?.description ?: getString(R.string.ph_digital_keys_select)
        }
        viewModel.list.observe(viewLifecycleOwner) { adapter.submitList(it ?: emptyList()) }
        viewModel.error.observe(viewLifecycleOwner) {
            binding.tvDigitalKeysFail.text = it
            binding.tvDigitalKeysFail.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The keys come with the customers; without them the customers are asked for
        if (viewModel.customers.value == null) viewModel.loadCustomers()
    }
}
