/*
 * Shows a service provider read-only through the viewer base: viewer and editor view-model
 * classes, two steps, the editor destination and the name as title. The main step formats name,
 * document and company from the activity-scoped viewer model. The photo step is the same class the
 * editor uses, put in View mode, so one photo page type serves both screens.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceProviderViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.view.realty.base.UIPeopleStepPhoto.Companion.of
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer

/**
 * A service provider: its data, then its photo.
 */
class UIServiceProviderViewer : UIViewerBase<ServiceProvider, VMServiceProviderViewer, VMServiceProviderEditor>() {

    override fun getVMClass() = VMServiceProviderViewer::class.java

    override fun getVMEClass() = VMServiceProviderEditor::class.java

    /**
     * The photo page is tagged View through of, unlike the editor's Edit.
     */
    override fun steps() = listOf(
        R.string.wd_main to { StepMain() as Fragment },
        R.string.wd_photo to { UIServiceProviderStepPhoto().of(VMCadastreStepPhoto.TypeStep.View) })

    override fun editorDestination() = R.id.UIServiceProviderEditor

    /**
     * The title follows the name, so an empty name gives an empty title.
     */
    override fun title(model: ServiceProvider) = model.name

    class StepMain : Fragment() {
        /**
         * Resolved on first use from the activity's store, after the fragment is attached.
         */
        private val viewModel: VMServiceProviderViewer by lazy { ViewModelProvider(requireActivity())[VMServiceProviderViewer::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUiserviceProviderViewerStepMainBinding.inflate(inflater, container, false)
            // Observed on the view's lifecycle, so a recreated view attaches a new observer and
            // gets the current record again.
            viewModel.model.observe(viewLifecycleOwner) {
                // Each line is its label through ph_field_value; a null record still shows all
                // three labels, each with an empty value.
                binding.tvName.text = getString(R.string.ph_field_value, getString(R.string.wd_name), it?.name ?: "")
                binding.tvDocument.text = getString(R.string.ph_field_value, getString(R.string.wd_document), it?.document ?: "")
                binding.tvCompany.text = getString(R.string.ph_field_value, getString(R.string.wd_company), it?.company ?: "")
            }
            return binding.root
        }
    }
}
