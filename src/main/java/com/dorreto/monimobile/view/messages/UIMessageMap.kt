/*
 * Shows the message's text and, when its params carry both latitude and longitude, a maps link
 * built from them. The button opens that link in any app that handles a view intent. Otherwise a
 * no-location text replaces the link and the button is hidden.
 */
package com.dorreto.monimobile.view.messages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimessageMapBinding
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer

/**
 * The place of a message: the coordinates it carries, as a link that a maps app opens.
 */
class UIMessageMap : UIMessage<VMMessagesViewer>() {

    private var _binding: FragmentUimessageMapBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUimessageMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigure() {
        super.onConfigure()
        val params = message.params
        binding.tvTitleEvent.text = message.text
        // Both keys are required; with only one of them, or with no params, the else branch runs.
        if (params?.has("latitude") == true && params.has("longitude")) {
            // Example: a latitude of -23.5 and a longitude of -46.6 give the query -23.5,-46.6.
            val url = "https://maps.google.com/?q=${params.getDouble("latitude")},${params.getDouble("longitude")}"
            binding.tvMapURL.text = url
            binding.btOpenGoogleMaps.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        } else {
            binding.tvMapURL.text = getString(R.string.ph_message_map_without_location)
            binding.btOpenGoogleMaps.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
