/*
 * Shows a ticket read-only through the viewer base, titled by its subject, with one step page and
 * the ticket editor as the edit destination. The page listens to the activity-scoped viewer model
 * and rewrites the three labels on each record it gets.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiticketViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketViewer

/**
 * A ticket: its subject, what it asks and its situation.
 */
class UITicketViewer : UIViewerBase<Ticket, VMTicketViewer, VMTicketEditor>() {

    override fun getVMClass() = VMTicketViewer::class.java

    override fun getVMEClass() = VMTicketEditor::class.java

    override fun steps() = listOf(R.string.wd_main to { StepMain() as Fragment })

    override fun editorDestination() = R.id.UITicketEditor

    /**
     * The title follows the subject, so an empty subject gives an empty title.
     */
    override fun title(model: Ticket) = model.subject

    class StepMain : Fragment() {
        /**
         * Resolved on first use, after attachment, from the activity's store.
         */
        private val viewModel: VMTicketViewer by lazy { ViewModelProvider(requireActivity())[VMTicketViewer::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUiticketViewerStepMainBinding.inflate(inflater, container, false)
            viewModel.model.observe(viewLifecycleOwner) {
                // Each line is its label through ph_field_value; a null record keeps the labels
                // with empty values.
                binding.tvSubject.text = getString(R.string.ph_field_value, getString(R.string.wd_subject), it?.subject ?: "")
                binding.tvDescription.text = getString(R.string.ph_field_value, getString(R.string.wd_description), it?.description ?: "")
                // The situation is shown as the record gives it.
                binding.tvSituation.text = getString(R.string.ph_field_value, getString(R.string.wd_situation), it?.situation ?: "")
            }
            return binding.root
        }
    }
}
