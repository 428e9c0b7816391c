/*
 * Wires the activations list to three view models. VMActivations holds the list and the load
 * state. VMCustomer and VMAlarm are taken from the activity, so the selected customer and the
 * alarm customers are the ones the other screens share. A change of selected customer makes
 * VMActivations load that customer together with the alarm customers' list. The results fill the
 * adapter, the empty text, the spinner and the failure line.
 */
package com.dorreto.monimobile.view.activations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.ActivationsAdapter
import com.dorreto.monimobile.databinding.FragmentUiactivationsBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.activations.VMActivations
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

/**
 * The activations of the current customer with their states; a tap runs one. Without a customer,
 * the text opens the customer selector.
 */
class UIActivations : UIBase<VMActivations>() {

    private lateinit var binding: FragmentUiactivationsBinding

    /**
     * Created on first use, since requireActivity works only once the fragment is attached.
     */
    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }
    private val vmAlarm: VMAlarm by lazy { ViewModelProvider(requireActivity())[VMAlarm::class.java] }

    override fun getVMClass() = VMActivations::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUiactivationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        val adapter = ActivationsAdapter(viewModel, viewLifecycleOwner)
        binding.rvActivations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvActivations.adapter = adapter
        binding.tvActivationsNotFound.setOnClickListener { vmCustomer.requireToUser() }
        // The view model is given a lambda rather than a context, and reaches the fragment's
        // context through it when needed.
        viewModel.setGetContext { requireContext() }

        // The customers of the selector are the alarm customers
        vmCustomer.addRequire(Customer.Type.Alarms)
        vmCustomer.selected.observe(viewLifecycleOwner) { customer ->
            if (customer?.primaryKey != viewModel.selectedCustomer.value?.primaryKey || viewModel.activationsHolder.value == null)
                viewModel.selectCustomer(customer, vmAlarm.customers.value)
        }
        viewModel.activationsHolder.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            // The empty text shows for a null list as well as for an empty one.
            binding.tvActivationsNotFound.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.withoutCustomer.observe(viewLifecycleOwner) {
            binding.tvActivationsNotFound.text = getString(if (it) R.string.ph_customer_please_select_account else R.string.ph_activations_not_found)
        }
        viewModel.loading.observe(viewLifecycleOwner) { binding.pbLoading.visibility = if (it) View.VISIBLE else View.GONE }
        // Both failure values feed one line, so a change to either redraws it from both.
        viewModel.errorMessage.observe(viewLifecycleOwner) { showFail() }
        viewModel.failWithoutErrorMessage.observe(viewLifecycleOwner) { showFail() }
    }

    private fun showFail() {
        // A message takes priority over the other failure text.
        val message = viewModel.errorMessage.value ?: viewModel.failWithoutErrorMessage.value
        binding.tvActivationsFail.text = message?.let { getString(R.string.ph_activations_widget_response_fail) + ": " + it }
        // An empty or null message hides the line even though its text was set.
        binding.tvActivationsFail.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
