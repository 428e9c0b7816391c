/*
 * Shows one party read-only by handing the viewer base its viewer and editor view-model classes, a
 * single step page, the editor destination and a title taken from the description. The step page
 * reads the viewer view model from the activity's store, so it gets the same instance as any other
 * fragment of that activity asking for the same class.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUipartyViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer

/**
 * A party: what it is, its date and its common area.
 */
class UIPartyViewer : UIViewerBase<Party, VMPartyViewer, VMPartyEditor>() {

    override fun getVMClass() = VMPartyViewer::class.java

    override fun getVMEClass() = VMPartyEditor::class.java

    /**
     * The step is built by a lambda, so the base decides when the page is created; the string
     * resource is its label.
     */
    override fun steps() = listOf(R.string.wd_main to { StepMain() as Fragment })

    override fun editorDestination() = R.id.UIPartyEditor

    /**
     * The title follows the description, so a party with an empty description gets an empty title.
     */
    override fun title(model: Party) = model.description

    class StepMain : Fragment() {
        /**
         * Resolved on first use, which must come after the fragment is attached, since
         * requireActivity throws before that.
         */
        private val viewModel: VMPartyViewer by lazy { ViewModelProvider(requireActivity())[VMPartyViewer::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUipartyViewerStepMainBinding.inflate(inflater, container, false)
            // Bound to the view's lifecycle, so updates stop when this page's view is destroyed,
            // even while the view model lives on.
            viewModel.model.observe(viewLifecycleOwner) {
                // Each line is its label put through the ph_field_value pattern; a null record
                // still shows the labels, each with an empty value.
                binding.tvDescription.text = getString(R.string.ph_field_value, getString(R.string.wd_description), it?.description ?: "")
                binding.tvDate.text = getString(R.string.ph_field_value, getString(R.string.wd_date), it?.date ?: "")
                binding.tvCommonArea.text = getString(R.string.ph_field_value, getString(R.string.wd_common_area), it?.commonArea ?: "")
            }
            return binding.root
        }
    }
}
