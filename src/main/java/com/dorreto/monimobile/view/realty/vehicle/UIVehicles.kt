package com.dorreto.monimobile.view.realty.vehicle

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
import com.dorreto.monimobile.databinding.FragmentUivehiclesBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleViewer
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles

/**
 * The vehicles of the chosen realty; a row opens the vehicle's viewer, the add button the editor.
 */
class UIVehicles : UICadastreWithEditor<Vehicle, VMVehicles, VMVehicleViewer, VMVehicleEditor>() {

    private lateinit var binding: FragmentUivehiclesBinding

    private val vmRealty: VMRealtyViewer by lazy { ViewModelProvider(requireActivity())[VMRealtyViewer::class.java] }

    override fun getVMClass() = VMVehicles::class.java

    override fun getVMVClass() = VMVehicleViewer::class.java

    override fun getVMEClass() = VMVehicleEditor::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUivehiclesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        val adapter = RealtyCadastreAdapter<Vehicle>({ "${it.plate} - ${it.model}" }) { open(it) }
        binding.rvVehicles.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVehicles.adapter = adapter
        viewModel.list.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.tvVehiclesNotFound.visibility = if (it.isEmpty() && viewModel.executing.value != true) View.VISIBLE else View.GONE
        }
        binding.fbAdd.setOnClickListener { new_() }
        viewModel.load(vmRealty.selectedRealty.value)
    }

    private fun open(vehicle: Vehicle) {
        viewModelViewer.realty = viewModel.realty
        viewModelViewer.load(vehicle)
        viewModel.view(vehicle)
        findNavController().navigate(R.id.UIVehicleViewer)
    }

    override fun onInsertOperation(navController: NavController) {
        navController.navigate(R.id.UIVehicleEditor)
    }
}
