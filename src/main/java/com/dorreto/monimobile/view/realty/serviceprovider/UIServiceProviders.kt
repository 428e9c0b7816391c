/*
 * Lists the realty's service providers by filling in the realty list base: the list, viewer and
 * editor view-model classes, the row text, the two navigation destinations and the widgets the
 * base drives. listView and addButton read binding, so the base may only call them after
 * onCreateView has set it.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceProvidersBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.view.realty.base.UIRealtyListBase
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviders

/**
 * The service providers of the chosen realty.
 */
class UIServiceProviders : UIRealtyListBase<ServiceProvider, VMServiceProviders, VMServiceProviderViewer, VMServiceProviderEditor>() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUiserviceProvidersBinding

    override fun getVMClass() = VMServiceProviders::class.java

    override fun getVMVClass() = VMServiceProviderViewer::class.java

    override fun getVMEClass() = VMServiceProviderEditor::class.java

    /**
     * Each row shows only the name.
     */
    override fun text(model: ServiceProvider) = model.name

    /**
     * Where a tapped row leads.
     */
    override fun viewerDestination() = R.id.UIServiceProviderViewer

    /**
     * Where the add button leads.
     */
    override fun editorDestination() = R.id.UIServiceProviderEditor

    override fun listView() = binding.rvServiceProviders

    override fun addButton() = binding.fbAdd

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUiserviceProvidersBinding.inflate(inflater, container, false)
        return binding.root
    }
}
