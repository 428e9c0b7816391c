/*
 * Fills the editor base for tickets: editor and list view-model classes, one step page and the
 * text for each validation code. The step page shares the activity-scoped editor model, shows its
 * record's subject and description and writes typed text straight back into that record.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiticketEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.utils.setTextIfChanged
import com.dorreto.monimobile.view.realty.base.UIEditorBase
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTickets

/**
 * A ticket opened, or the one viewed: its subject and what it asks.
 */
class UITicketEditor : UIEditorBase<Ticket, VMTicketEditor, VMTickets>() {

    override fun getVMClass() = VMTicketEditor::class.java

    override fun getVMLClass() = VMTickets::class.java

    override fun steps() = listOf(R.string.wd_main to { StepMain() as Fragment })

    /**
     * Only SUBJECT_REQUIRED gets the subject text; every other code, known or not, gets the
     * description text.
     */
    override fun validationMessage(code: Int) =
        if (code == VMTicketEditor.SUBJECT_REQUIRED) R.string.ph_ticket_subject_required else R.string.ph_ticket_description_required

    /** The fields, kept in the record as they are typed. */
    class StepMain : Fragment() {
        /**
         * Resolved on first use from the activity's store, so it is the instance the editor base
         * holds.
         */
        private val viewModel: VMTicketEditor by lazy { ViewModelProvider(requireActivity())[VMTicketEditor::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUiticketEditorStepMainBinding.inflate(inflater, container, false)
            // Refills both fields from each posted record; a null record passes null to each.
            viewModel.model.observe(viewLifecycleOwner) {
                binding.etSubject.setTextIfChanged(it?.subject)
                binding.etDescription.setTextIfChanged(it?.description)
            }
            // Edits change the current record in place and are dropped while it is null; no
            // LiveData value is set, so the observer above is not called per keystroke.
            binding.etSubject.doAfterTextChanged { text -> viewModel.model.value?.subject = text.toString() }
            binding.etDescription.doAfterTextChanged { text -> viewModel.model.value?.description = text.toString() }
            return binding.root
        }
    }
}
