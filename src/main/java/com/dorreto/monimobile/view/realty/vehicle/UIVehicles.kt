/*
 * Lists the realty's vehicles through the realty list base, naming the view-model classes,
 * destinations and widgets it drives. onConfigureViewModels adds, after the base's setup, an
 * observer on the list that shows a not-found notice. Widgets come from binding, so the base must
 * reach them only after onCreateView.
 */
package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUivehiclesBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.view.realty.base.UIRealtyListBase
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleViewer
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles

/**
 * The vehicles of the chosen realty.
 */
class UIVehicles : UIRealtyListBase<Vehicle, VMVehicles, VMVehicleViewer, VMVehicleEditor>() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUivehiclesBinding

    override fun getVMClass() = VMVehicles::class.java

    override fun getVMVClass() = VMVehicleViewer::class.java

    override fun getVMEClass() = VMVehicleEditor::class.java

    /**
     * Row text joins plate and model, e.g. plate ABC1234 and model Sedan give ABC1234 - Sedan.
     */
    override fun text(model: Vehicle) = "${model.plate} - ${model.model}"

    override fun viewerDestination() = R.id.UIVehicleViewer

    override fun editorDestination() = R.id.UIVehicleEditor

    override fun listView() = binding.rvVehicles

    override fun addButton() = binding.fbAdd

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUivehiclesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.list.observe(viewLifecycleOwner) {
            // Visible only for an empty list while executing is not true; checked only on list
            // changes, so a change of executing alone does not update it.
            binding.tvVehiclesNotFound.visibility = if (it.isEmpty() && viewModel.executing.value != true) View.VISIBLE else View.GONE
        }
    }
}
