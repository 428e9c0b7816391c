/*
 * A dialog to enter the central's password and whether to keep it. `newInstance` packs the
 * password, the save flag and the action's name into the arguments, and the view is filled from
 * them. OK writes the entered values into the activity's `VMAlarm`, dismisses the dialog, then
 * calls the method for the stored action. Cancel only dismisses, so the view model keeps its
 * earlier values.
 */
package com.dorreto.monimobile.view.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.databinding.FragmentDialogCentralPasswordBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm

/**
 * Asks the central's password, and whether it is kept for the session; OK sends the action it
 * was asked for.
 */
class UICentralPassword : UICustomDialogBase() {

    /**
     * Scoped to the activity, so this is the same `VMAlarm` instance that other fragments of the
     * activity get.
     */
    private val viewModel: VMAlarm by lazy { ViewModelProvider(requireActivity())[VMAlarm::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogCentralPasswordBinding.inflate(inflater, container, false)
        val arguments = requireArguments()
        binding.tiePassword.setText(arguments.getString(ARG_PASSWORD))
        // `getBoolean` gives false when the key is absent.
        binding.swSave.isChecked = arguments.getBoolean(ARG_SAVE)
        binding.btCancel.setOnClickListener { dismiss() }
        binding.btOk.setOnClickListener {
            // The password and save flag are written before the action call below, so they are set
            // by the time `arm`, `disarm`, `isolate` or `enable` runs.
            viewModel.password.value = binding.tiePassword.text?.toString() ?: ""
            viewModel.save.value = binding.swSave.isChecked
            dismiss()
            // A missing action falls back to `None`, which does nothing; a name that matches no
            // constant makes `valueOf` throw.
            when (VMAlarm.Action.valueOf(arguments.getString(ARG_ACTION) ?: VMAlarm.Action.None.name)) {
                VMAlarm.Action.Arm -> viewModel.arm()
                VMAlarm.Action.Disarm -> viewModel.disarm()
                VMAlarm.Action.Isolate -> viewModel.isolate()
                VMAlarm.Action.Enable -> viewModel.enable()
                VMAlarm.Action.None -> {}
            }
        }
        return binding.root
    }

    companion object {
        private const val ARG_PASSWORD = "password"
        private const val ARG_SAVE = "save"
        private const val ARG_ACTION = "action"

        /**
         * The action is stored by its name, since the arguments hold it as a string.
         */
        fun newInstance(password: String, save: Boolean, action: VMAlarm.Action) = UICentralPassword().apply {
            arguments = Bundle().apply {
                putString(ARG_PASSWORD, password)
                putBoolean(ARG_SAVE, save)
                putString(ARG_ACTION, action.name)
            }
        }
    }
}
