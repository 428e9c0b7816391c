/*
 * A dialog to rename one partition. `newInstance` stores the partition code and its current
 * description. Save passes the code and the edited text to the activity-scoped `VMAlarm`, then
 * dismisses.
 */
package com.dorreto.monimobile.view.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.databinding.FragmentDialogPartitionDescriptionBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm

/**
 * The name the user gives a partition of the selected central.
 */
class UIPartitionDescription : UICustomDialogBase() {

    private val viewModel: VMAlarm by lazy { ViewModelProvider(requireActivity())[VMAlarm::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogPartitionDescriptionBinding.inflate(inflater, container, false)
        binding.tieDescription.setText(requireArguments().getString(ARG_DESCRIPTION))
        binding.btSave.setOnClickListener {
            // The text is trimmed, so "  Hall  " is saved as "Hall", and an empty field gives an
            // empty string. A missing code reads as 0.
            viewModel.savePartitionDescription(requireArguments().getInt(ARG_CODE), binding.tieDescription.text?.toString()?.trim() ?: "")
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val ARG_CODE = "code"
        private const val ARG_DESCRIPTION = "description"

        /**
         * The code identifies the partition on save; the description only pre-fills the field.
         */
        fun newInstance(code: Int, description: String) = UIPartitionDescription().apply {
            arguments = Bundle().apply {
                putInt(ARG_CODE, code)
                putString(ARG_DESCRIPTION, description)
            }
        }
    }
}
