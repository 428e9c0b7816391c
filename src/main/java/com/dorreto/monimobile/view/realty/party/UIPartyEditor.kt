/*
 * Binds the editor base to parties with one main step and a mapping of validation codes to
 * messages. StepMain reads and writes the shared VMPartyEditor's model. Description and date are
 * typed in, and the common area text loads the areas and opens UISelectorCommonArea.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUipartyEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.selector.UISelectorCommonArea
import com.dorreto.monimobile.utils.setTextIfChanged
import com.dorreto.monimobile.view.realty.base.UIEditorBase
import com.dorreto.monimobile.viewmodel.realty.party.VMParties
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor

/**
 * A party booked, or the one viewed: what it is, its date and the common area chosen in the common
 * area selector.
 */
class UIPartyEditor : UIEditorBase<Party, VMPartyEditor, VMParties>() {

    override fun getVMClass() = VMPartyEditor::class.java

    override fun getVMLClass() = VMParties::class.java

    /**
     * A single step.
     */
    override fun steps() = listOf(R.string.wd_main to { StepMain() as Fragment })

    /**
     * Every code other than the two named ones shows the common-area message. The base shows a
     * message only for codes above 0.
     */
    override fun validationMessage(code: Int) = when (code) {
        VMPartyEditor.DESCRIPTION_REQUIRED -> R.string.ph_party_description_required
        VMPartyEditor.DATE_REQUIRED -> R.string.ph_party_date_required
        else -> R.string.ph_party_common_area_required
    }

    /** The fields, kept in the record as they are typed; the common area's text opens the selector. */
    class StepMain : Fragment() {
        /**
         * Activity-scoped, so it is the same editor instance as UIPartyEditor's.
         */
        private val viewModel: VMPartyEditor by lazy { ViewModelProvider(requireActivity())[VMPartyEditor::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUipartyEditorStepMainBinding.inflate(inflater, container, false)
            viewModel.model.observe(viewLifecycleOwner) {
                binding.etDescription.setTextIfChanged(it?.description)
                binding.etDate.setTextIfChanged(it?.date)
                // A null or blank common area shows the prompt to pick one.
                binding.tvCommonArea.text = it?.commonArea.takeUnless { area -> area.isNullOrBlank() } ?: getString(R.string.ph_party_select_common_area)
            }
            // Description and date are set on the model object in place. With no model, typing is
            // dropped.
            binding.etDescription.doAfterTextChanged { text -> viewModel.model.value?.description = text.toString() }
            binding.etDate.doAfterTextChanged { text -> viewModel.model.value?.date = text.toString() }
            binding.tvCommonArea.setOnClickListener {
                // The areas are requested before the selector is shown under the tag "commonArea".
                viewModel.loadCommonAreas()
                UISelectorCommonArea().show(parentFragmentManager, "commonArea")
            }
            return binding.root
        }
    }
}
