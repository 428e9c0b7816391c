/*
 * Screen that toggles Bluetooth device monitoring. It loads the stored setting, observes the
 * enabled flag, saves each change and, once loading has finished, starts or stops
 * BluetoothMonitoringService. On those changes it also asks the activity-level view model to check
 * the Bluetooth adapter and battery optimization.
 */
package com.dorreto.monimobile.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.databinding.FragmentUisettingsBluetoothDevicesBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import com.dorreto.monimobile.viewmodel.settings.VMSettingsBluetoothDevices

class UISettingsBluetoothDevicesView : UIBase<VMSettingsBluetoothDevices>() {

    private var _binding: FragmentUisettingsBluetoothDevicesBinding? = null

    /**
     * The !! makes any access outside the onCreateView to onDestroyView span throw.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this screen works on the main activity's instance; lazy creation
     * needs the fragment to be attached on first use.
     */
    private val _vmMain: VMMainActivity by lazy {
        ViewModelProvider(requireActivity()).get(VMMainActivity::class.java)
    }

    override fun getVMClass(): Class<VMSettingsBluetoothDevices> = VMSettingsBluetoothDevices::class.java

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisettings_bluetooth_devices, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        // Reads through the throwing getter, so this must run while _binding is still set.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.ibClose.setOnClickListener {
            onBackButton()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Tied to viewLifecycleOwner so the observer is removed with the view.
        viewModel.isBluetoothDevicesEnabled.observe(viewLifecycleOwner) { enabled ->
            viewModel.saveSetting()
            // Only a value of exactly true counts as loaded; null or false skips the service and
            // activity checks.
            if (viewModel.isLoaded.value == true) {
                _vmMain.checkShowBluetoothAdapterError()
                _vmMain.requireCheckBatteryOptimization()

                // true restarts the monitoring service and false stops it.
                if (enabled) {
                    BluetoothMonitoringService.restart(requireContext())
                }
                else {
                    BluetoothMonitoringService.stop(requireContext())
                }
            }
        }

        // The observer is registered first so any value loadSetting publishes reaches it.
        viewModel.loadSetting()
    }

    override fun hideBottomBar(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }

}
