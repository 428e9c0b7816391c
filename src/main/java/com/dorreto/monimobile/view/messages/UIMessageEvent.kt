package com.dorreto.monimobile.view.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.databinding.FragmentUimessageEventBinding
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessageEvent

/**
 * The action page of an event message that can be answered: the event and the answer's text.
 */
class UIMessageEvent : UIMessage<VMMessageEvent>() {

    private var _binding: FragmentUimessageEventBinding? = null
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMMessageEvent> = VMMessageEvent::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUimessageEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        binding.tvTitleEvent.text = message.text
        // Asking for a service is offered only where the message allows it
        binding.rbRequest.visibility = if (message.params?.optBoolean("can_request") == true) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
