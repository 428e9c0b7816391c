/*
 * Fills the editor base for vehicles: editor and list view-model classes, one step page and the
 * text for each validation code. The page binds plate, model and colour to the activity-scoped
 * editor model's record, reading each posted record into the fields and writing typed text
 * straight back into it.
 */
package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUivehicleEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.utils.setTextIfChanged
import com.dorreto.monimobile.view.realty.base.UIEditorBase
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles

/**
 * A new vehicle, or the one viewed: its plate, model and colour.
 */
class UIVehicleEditor : UIEditorBase<Vehicle, VMVehicleEditor, VMVehicles>() {

    override fun getVMClass() = VMVehicleEditor::class.java

    override fun getVMLClass() = VMVehicles::class.java

    override fun steps() = listOf(R.string.wd_main to { StepMain() as Fragment })

    /**
     * PLATE_REQUIRED gets the plate text; any other code, known or not, falls to the model text.
     */
    override fun validationMessage(code: Int) = when (code) {
        VMVehicleEditor.PLATE_REQUIRED -> R.string.ph_vehicle_plate_required
        else -> R.string.ph_vehicle_model_required
    }

    /** The fields, kept in the record as they are typed. */
    class StepMain : Fragment() {
        /**
         * Resolved on first use from the activity's store, so it is the instance the editor base
         * holds.
         */
        private val viewModel: VMVehicleEditor by lazy { ViewModelProvider(requireActivity())[VMVehicleEditor::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUivehicleEditorStepMainBinding.inflate(inflater, container, false)
            // Refills the three fields from each posted record; a null record passes null to each.
            viewModel.model.observe(viewLifecycleOwner) {
                binding.etPlate.setTextIfChanged(it?.plate)
                binding.etModel.setTextIfChanged(it?.model)
                binding.etColor.setTextIfChanged(it?.color)
            }
            // Each field is written into the current record in place and dropped while it is null;
            // no LiveData value is set, so the observer is not called per keystroke.
            binding.etPlate.doAfterTextChanged { text -> viewModel.model.value?.plate = text.toString() }
            binding.etModel.doAfterTextChanged { text -> viewModel.model.value?.model = text.toString() }
            binding.etColor.doAfterTextChanged { text -> viewModel.model.value?.color = text.toString() }
            return binding.root
        }
    }
}
