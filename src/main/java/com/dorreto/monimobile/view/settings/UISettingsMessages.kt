/*
 * Calls load(), fills the three controls from VMSettings, and only then attaches the listeners.
 * Filling the form therefore triggers no save. Afterwards each change is written to the view model
 * and saved at once through saveMessages. The log switch also switches the file log and re-runs
 * its initialization.
 */
package com.dorreto.monimobile.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.dorreto.monimobile.databinding.FragmentUisettingsMessagesBinding
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.settings.VMSettings

/**
 * The messages settings: the customer's code in the messages, the days a message is kept, and the app's log, kept
 * as they are changed.
 */
class UISettingsMessages : UIBase<VMSettings>() {

    private var binding: FragmentUisettingsMessagesBinding? = null

    override fun getVMClass() = VMSettings::class.java

    override fun hideBottomBar() = true

    override fun hideTopBar() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUisettingsMessagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        // The local copy lets the rest use the binding without safe calls; with no view, nothing
        // is configured.
        val binding = binding ?: return
        viewModel.load()
        // Comparing with true treats a null value as off.
        binding.swShowCustomerCode.isChecked = viewModel.showCustomerCodeInMessages.value == true
        binding.tieDaysToDeleteMessages.setText(viewModel.daysToDeleteMessages.value.toString())
        binding.swLogActive.isChecked = viewModel.logActive.value == true
        binding.ibClose.setOnClickListener { onBackButton() }
        binding.swShowCustomerCode.setOnCheckedChangeListener { _, checked ->
            viewModel.showCustomerCodeInMessages.value = checked
            viewModel.saveMessages()
        }
        binding.tieDaysToDeleteMessages.doAfterTextChanged { text ->
            viewModel.daysToDeleteMessages.value = text?.toString()?.toIntOrNull() ?: 0
            viewModel.saveMessages()
        }
        binding.swLogActive.setOnCheckedChangeListener { _, checked ->
            viewModel.logActive.value = checked
            viewModel.saveMessages()
            // The log starts at once; it stops at the next start of the app
            LogInFile.setActive(checked)
            LogInFile.initialize(requireContext())
        }
    }
}
