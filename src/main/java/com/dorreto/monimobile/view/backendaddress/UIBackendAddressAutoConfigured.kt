package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorreto.monimobile.databinding.DialogBackendAddressAutoConfiguredBinding

/**
 * Tells the user that an automatic configuration added its addresses; the close button dismisses it.
 */
class UIBackendAddressAutoConfigured : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogBackendAddressAutoConfiguredBinding.inflate(inflater, container, false)
        binding.ibClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
