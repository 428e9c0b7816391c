package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUidwellerEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.utils.setTextIfChanged
import com.dorreto.monimobile.view.realty.base.UIEditorPeopleEntity
import com.dorreto.monimobile.view.realty.base.UIPeopleStepPhoto.Companion.of
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellers

/**
 * A new dweller, or the one viewed, in two steps: its data and its photo.
 */
class UIDwellerEditor : UIEditorPeopleEntity<Dweller, VMDwellerEditor, VMDwellerViewer, VMDwellers>() {

    override fun getVMClass() = VMDwellerEditor::class.java

    override fun getVMVClass() = VMDwellerViewer::class.java

    override fun getVMLClass() = VMDwellers::class.java

    override fun steps() = listOf(
        R.string.wd_main to { StepMain() as Fragment },
        R.string.wd_photo to { UIDwellerStepPhoto().of(VMCadastreStepPhoto.TypeStep.Edit) })

    /** A dweller checks no field beyond its name and document. */
    override fun otherValidationMessage(code: Int) = 0

    /** The fields, kept in the record as they are typed. */
    class StepMain : Fragment() {
        private val viewModel: VMDwellerEditor by lazy { ViewModelProvider(requireActivity())[VMDwellerEditor::class.java] }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentUidwellerEditorStepMainBinding.inflate(inflater, container, false)
            viewModel.model.observe(viewLifecycleOwner) {
                binding.etName.setTextIfChanged(it?.name)
                binding.etDocument.setTextIfChanged(it?.document)
                binding.etPhone.setTextIfChanged(it?.phone)
            }
            binding.etName.doAfterTextChanged { text -> viewModel.model.value?.name = text.toString() }
            binding.etDocument.doAfterTextChanged { text -> viewModel.model.value?.document = text.toString() }
            binding.etPhone.doAfterTextChanged { text -> viewModel.model.value?.phone = text.toString() }
            return binding.root
        }
    }
}
