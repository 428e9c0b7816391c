/*
 * Drives the answer page of an event message through VMMessageEvent, which is bound to the layout
 * and sends the answer. The checked radio button picks the command, and tapped suggestions fill
 * the text field. The page follows the view model's state: a progress bar while sending, Send
 * enabled only while idle, and a toast when done. Failures from fail show as an error, with a
 * default text when the given one is blank.
 */
package com.dorreto.monimobile.view.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.SimpleRecycleViewAdapter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUimessageEventBinding
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessageEvent

/**
 * The action page of an event message that can be answered: the event, the answer's kind (its
 * conclusion, or a request for a service where the message allows it), its text with suggestions,
 * and Send.
 */
class UIMessageEvent : UIMessage<VMMessageEvent>() {

    private var _binding: FragmentUimessageEventBinding? = null
    private val binding get() = _binding!!

    /**
     * Not the viewer model that UIMessage defaults to, so UIMessage's isVMShared check returns
     * false for this page.
     */
    override fun getVMClass(): Class<VMMessageEvent> = VMMessageEvent::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUimessageEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigure() {
        super.onConfigure()
        // Needed so the LiveData bound in the layout updates with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        binding.tvTitleEvent.text = message.text
        // Asking for a service is offered only where the message allows it
        binding.rbRequest.visibility = if (message.params?.optBoolean("can_request") == true) View.VISIBLE else View.GONE
        // Conclusion is the default answer, since Request may be hidden.
        binding.rbConclusion.isChecked = true
        // Tapping a suggestion replaces the whole text and moves the cursor to its end.
        val suggestions = SimpleRecycleViewAdapter(resources.getStringArray(R.array.message_survey_conclusion_suggestions).toList(), -1) {
            binding.tieText.setText(it)
            binding.tieText.setSelection(binding.tieText.length())
        }
        binding.rvSuggestions.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSuggestions.adapter = suggestions
        binding.rvSuggestions.addItemDecoration(suggestions.itemDecoration(resources.getDimensionPixelSize(R.dimen.minor_vert_spacing)))
        binding.btSend.setOnClickListener {
            // A checked Request sends REQUEST_SERVICE; in every other case, including a hidden
            // Request, the page sends EVENT_CONCLUSION.
            viewModel.send(message, if (binding.rbRequest.isChecked) BackendCommand.REQUEST_SERVICE else BackendCommand.EVENT_CONCLUSION)
        }
        viewModel.state.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it == VMMessageEvent.State.Sending) View.VISIBLE else View.GONE
            // An answered event is answered once
            binding.btSend.isEnabled = it == VMMessageEvent.State.Idle
            // Example: Sending shows the progress bar and disables Send; Done hides the bar, keeps
            // Send disabled and shows the toast.
            if (it == VMMessageEvent.State.Done) MoniToast.show(requireContext(), getString(R.string.ph_message_event_answered), android.widget.Toast.LENGTH_LONG)
        }
        // A null fail is ignored, and an empty or whitespace-only message falls back to the
        // generic command error.
        viewModel.fail.observe(viewLifecycleOwner) { if (it != null) showErrorMessage(it.ifBlank { getString(R.string.ph_message_error_command) }) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding does not outlive the view.
        _binding = null
    }
}
