/*
 * Binds the realty record list to dwellers. It names the dweller view models, labels rows by name,
 * gives the viewer and editor destinations, and supplies the list and add button from its own
 * binding. Loading, opening and adding are left to UIRealtyListBase.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUidwellersBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.view.realty.base.UIRealtyListBase
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellers

/**
 * The dwellers of the chosen realty.
 */
class UIDwellers : UIRealtyListBase<Dweller, VMDwellers, VMDwellerViewer, VMDwellerEditor>() {

    /**
     * Set in onCreateView, so listView() and addButton() work only once the view exists, as the
     * base's onConfigureViewModels expects.
     */
    private lateinit var binding: FragmentUidwellersBinding

    override fun getVMClass() = VMDwellers::class.java

    override fun getVMVClass() = VMDwellerViewer::class.java

    override fun getVMEClass() = VMDwellerEditor::class.java

    override fun text(model: Dweller) = model.name

    override fun viewerDestination() = R.id.UIDwellerViewer

    override fun editorDestination() = R.id.UIDwellerEditor

    override fun listView() = binding.rvDwellers

    override fun addButton() = binding.fbAdd

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUidwellersBinding.inflate(inflater, container, false)
        return binding.root
    }
}
