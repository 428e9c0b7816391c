/*
 * Shows the location-sending settings through data binding. The layout reads
 * VMSettingsSendCoordinates directly, so this screen only wires the binding's view model, its
 * lifecycle owner and the close button.
 */
package com.dorreto.monimobile.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.databinding.FragmentUisettingsSendCoordinatesBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates

/**
 * Whether the technician's location is sent, with what keeps it from being sent (no GPS, no permission, GPS off).
 */
class UISettingsSendCoordinates : UIBase<VMSettingsSendCoordinates>() {

    private var binding: FragmentUisettingsSendCoordinatesBinding? = null

    override fun getVMClass() = VMSettingsSendCoordinates::class.java

    override fun isVMShared() = true

    override fun hideBottomBar() = true

    override fun hideTopBar() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUisettingsSendCoordinatesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The binding's view model reference is cleared before the binding is dropped, so the
        // binding no longer points at the view model once the view is gone.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        // Setting the lifecycle owner lets the LiveData bound in the layout update the views while
        // the view lifecycle is active.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        binding?.ibClose?.setOnClickListener { onBackButton() }
    }
}
