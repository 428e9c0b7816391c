/*
 * Shows a vehicle read-only through the viewer base, titled by its plate, with one step page and
 * the vehicle editor as the edit destination. The page listens to the activity-scoped viewer model
 * and rewrites plate, model and colour on each record.
 */
package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUivehicleViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleViewer

/**
 * A vehicle: its plate, model and colour.
 */
class UIVehicleViewer : UIViewerBase<Vehicle, VMVehicleViewer, VMVehicleEditor>() {

    override fun getVMClass() = VMVehicleViewer::class.java

    override fun getVMEClass() = VMVehicleEditor::class.java

    override fun steps() = listOf(R.string.wd_main to { StepMain() as Fragment })

    override fun editorDestination() = R.id.UIVehicleEditor

    /**
     * The title follows the plate, so an empty plate gives an empty title.
     */
    override fun title(model: Vehicle) = model.plate

    class StepMain : Fragment() {
        /**
         * Resolved on first use, after attachment, from the activity's store.
         */
        private val viewModel: VMVehicleViewer by lazy { ViewModelProvider(requireActivity())[VMVehicleViewer::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUivehicleViewerStepMainBinding.inflate(inflater, container, false)
            viewModel.model.observe(viewLifecycleOwner) {
                // Each line is its label through ph_field_value; a null record keeps the labels
                // with empty values.
                binding.tvPlate.text = getString(R.string.ph_field_value, getString(R.string.wd_plate), it?.plate ?: "")
                binding.tvModel.text = getString(R.string.ph_field_value, getString(R.string.wd_model), it?.model ?: "")
                binding.tvColor.text = getString(R.string.ph_field_value, getString(R.string.wd_color), it?.color ?: "")
            }
            return binding.root
        }
    }
}
