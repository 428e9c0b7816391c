/*
 * Fills in UIRealtyListBase for visitors: the three view-model classes, each row's label, the
 * viewer and editor destinations, and the list and add button to wire. The binding is made in
 * onCreateView, and onConfigureViewModels then binds the layout to the list and customer view
 * models and wires the toolbar's back arrow and the pull-to-refresh.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUivisitorsBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.realty.base.UIRealtyListBase
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors

/**
 * The visitors of the chosen realty, under a toolbar with the customer and the realty; a swipe
 * down loads them again.
 */
class UIVisitors : UIRealtyListBase<Visitor, VMVisitors, VMVisitorViewer, VMVisitorEditor>() {

    /**
     * Set in onCreateView; reading it earlier through listView, addButton or onConfigureViewModels
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUivisitorsBinding

    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }

    override fun getVMClass() = VMVisitors::class.java

    override fun getVMVClass() = VMVisitorViewer::class.java

    override fun getVMEClass() = VMVisitorEditor::class.java

    override fun hideTopBar() = true

    override fun text(model: Visitor) = model.name

    override fun viewerDestination() = R.id.UIVisitorViewer

    override fun editorDestination() = R.id.UIVisitorEditor

    override fun listView() = binding.rvVisitor

    override fun addButton() = binding.fbAdd

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUivisitorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Lets the layout's bound LiveData update the views while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.vmCustomer = vmCustomer
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { onBackButton() }
        binding.swRefresh.setOnRefreshListener {
            viewModel.reload()
            // The spinner is cleared as soon as reload is asked, without waiting for the reload to
            // finish.
            binding.swRefresh.isRefreshing = false
        }
    }
}
