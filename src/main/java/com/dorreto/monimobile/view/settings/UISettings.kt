/*
 * Settings menu screen: it inflates a data-bound layout, attaches the VMSettings view model, and
 * sends each button to another settings screen or to the system notification page. Navigation goes
 * through the UISettingsDirections factories via navigate. The view model learns whether the
 * device has Bluetooth LE hardware when view models are configured. The binding only exists
 * between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisettingsBinding
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.settings.VMSettings

class UISettings: UIBase<VMSettings>() {

    /**
     * Every use goes through ?., so a call made while the view is gone does nothing instead of
     * throwing.
     */
    private var binding: FragmentUisettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisettings, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaches the layout's bound expressions from the view model before the binding reference
        // is dropped.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun isVMShared(): Boolean = false

    override fun getVMClass(): Class<VMSettings> = VMSettings::class.java

    /**
     * Despite its name, extras holds NavOptions; when null, the navigate call is made without any
     * options.
     */
    private fun navigate(direction: NavDirections, extras: NavOptions? = null) {
        return findNavController().navigate(direction, extras)
    }

    override fun hideBottomBar(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The value is checked here and passed on once, not observed, so it reflects the hardware
        // at the time the view models are configured.
        viewModel.hasBluetooth(PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_BLUETOOTH_LE))
    }

    override fun onConfigure() {
        super.onConfigure()

        // A lifecycle owner is required for LiveData used in binding expressions to update the
        // layout.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        binding?.ibClose?.setOnClickListener {
            onBackButton()
        }

        binding?.btMessagesSettings?.setOnClickListener {
            // The optional configuration argument is left null.
            navigate(UISettingsDirections.actionUISettingsToUISettingsMessages())
        }

        binding?.btCommunicationSettings?.setOnClickListener {
            navigate(UISettingsDirections.actionUISettingsToUIBackendAddress())
        }

        binding?.btCentralSettings?.setOnClickListener {
            navigate(UISettingsDirections.actionUISettingsToUISettingsCentralPickerColor())
        }

        binding?.btSendCoordinatesSettings?.setOnClickListener {
            navigate(UISettingsDirections.actionUISettingsToUISettingsSendCoordinates())
        }

        binding?.btConfigNotifications?.setOnClickListener {
            val intent = Intent()
            // The platform page for this app's notification settings; "app_package" and "app_uid"
            // are the extra keys read by older Android releases, and EXTRA_APP_PACKAGE is the
            // standard key.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // Settings opens in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("app_package", context?.packageName)
            intent.putExtra("app_uid", context?.applicationInfo?.uid)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
            startActivity(intent)
        }

        binding?.btBluetoothDevices?.setOnClickListener {
            navigate(UISettingsDirections.actionUISettingsToUISettingsBluetoothDevicesView())
        }
    }

}
