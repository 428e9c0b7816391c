/*
 * Gives the people-entity editor base the service provider's editor, viewer and list view-model
 * classes, its two steps and the text for its extra validation code. The first step binds the
 * name, document and company fields to the editor view model's record; the second is the shared
 * photo step put in Edit mode. Typed text mutates the current record in place rather than setting
 * a new LiveData value, so the model observer is not called for each keystroke.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceProviderEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.utils.setTextIfChanged
import com.dorreto.monimobile.view.realty.base.UIEditorPeopleEntity
import com.dorreto.monimobile.view.realty.base.UIPeopleStepPhoto.Companion.of
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviders

/**
 * A new service provider, or the one viewed, in two steps: its data and its photo.
 */
class UIServiceProviderEditor : UIEditorPeopleEntity<ServiceProvider, VMServiceProviderEditor, VMServiceProviderViewer, VMServiceProviders>() {

    override fun getVMClass() = VMServiceProviderEditor::class.java

    override fun getVMVClass() = VMServiceProviderViewer::class.java

    override fun getVMLClass() = VMServiceProviders::class.java

    /**
     * Pages are built by lambdas when the base asks for them; the photo page is tagged Edit
     * through of.
     */
    override fun steps() = listOf(
        R.string.wd_main to { StepMain() as Fragment },
        R.string.wd_photo to { UIServiceProviderStepPhoto().of(VMCadastreStepPhoto.TypeStep.Edit) })

    /**
     * The code is not read: whichever code the base passes here gets the company-required text.
     */
    override fun otherValidationMessage(code: Int) = R.string.ph_service_provider_company_required

    /** The fields, kept in the record as they are typed. */
    class StepMain : Fragment() {
        /**
         * The same activity-scoped instance the editor base works on, so both see one record.
         */
        private val viewModel: VMServiceProviderEditor by lazy { ViewModelProvider(requireActivity())[VMServiceProviderEditor::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUiserviceProviderEditorStepMainBinding.inflate(inflater, container, false)
            // Fills the fields from each record the view model posts; a null record passes null to
            // every field.
            viewModel.model.observe(viewLifecycleOwner) {
                binding.etName.setTextIfChanged(it?.name)
                binding.etDocument.setTextIfChanged(it?.document)
                binding.etCompany.setTextIfChanged(it?.company)
            }
            // Name and company are written straight into the current record and are dropped while
            // it is null.
            binding.etName.doAfterTextChanged { text -> viewModel.model.value?.name = text.toString() }
            // The document goes through typeDocument rather than being set on the record like the
            // other fields.
            binding.etDocument.doAfterTextChanged { text -> viewModel.typeDocument(text.toString()) }
            binding.etCompany.doAfterTextChanged { text -> viewModel.model.value?.company = text.toString() }
            return binding.root
        }
    }
}
