/*
 * Binds the record viewer to dwellers. It names the dweller view models and gives the two steps: a
 * read-only main page and the photo step in view mode. The toolbar title is the dweller's name,
 * and the Edit menu leads to UIDwellerEditor. StepMain renders each field as a label and value
 * line from the activity-scoped VMDwellerViewer.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUidwellerViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.view.realty.base.UIPeopleStepPhoto.Companion.of
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer

/**
 * A dweller: its data, then its photo.
 */
class UIDwellerViewer : UIViewerBase<Dweller, VMDwellerViewer, VMDwellerEditor>() {

    override fun getVMClass() = VMDwellerViewer::class.java

    override fun getVMEClass() = VMDwellerEditor::class.java

    /**
     * View mode hides the photo controls and shows the photo the viewer fetched.
     */
    override fun steps() = listOf(
        R.string.wd_main to { StepMain() as Fragment },
        R.string.wd_photo to { UIDwellerStepPhoto().of(VMCadastreStepPhoto.TypeStep.View) })

    /**
     * The destination the base navigates to once an edit operation reaches Editing.
     */
    override fun editorDestination() = R.id.UIDwellerEditor

    override fun title(model: Dweller) = model.name

    class StepMain : Fragment() {
        /**
         * Activity-scoped, so the page shows the model loaded into the shared viewer.
         */
        private val viewModel: VMDwellerViewer by lazy { ViewModelProvider(requireActivity())[VMDwellerViewer::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUidwellerViewerStepMainBinding.inflate(inflater, container, false)
            viewModel.model.observe(viewLifecycleOwner) {
                // Each line formats ph_field_value with a label and a value. A null model or field
                // gives an empty value, so the label still shows.
                binding.tvName.text = getString(R.string.ph_field_value, getString(R.string.wd_name), it?.name ?: "")
                binding.tvDocument.text = getString(R.string.ph_field_value, getString(R.string.wd_document), it?.document ?: "")
                binding.tvPhone.text = getString(R.string.ph_field_value, getString(R.string.wd_phone), it?.phone ?: "")
            }
            return binding.root
        }
    }
}
