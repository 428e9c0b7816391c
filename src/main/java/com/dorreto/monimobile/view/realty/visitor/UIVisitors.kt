package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.RealtyCadastreAdapter
import com.dorreto.monimobile.databinding.FragmentUivisitorsBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors

/**
 * The visitors of the chosen realty; a row opens the visitor's viewer, the add button the editor.
 */
class UIVisitors : UICadastreWithEditor<Visitor, VMVisitors, VMVisitorViewer, VMVisitorEditor>() {

    private lateinit var binding: FragmentUivisitorsBinding

    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }

    private val vmRealty: VMRealtyViewer by lazy { ViewModelProvider(requireActivity())[VMRealtyViewer::class.java] }

    override fun getVMClass() = VMVisitors::class.java

    override fun getVMVClass() = VMVisitorViewer::class.java

    override fun getVMEClass() = VMVisitorEditor::class.java

    override fun isVMShared() = true

    override fun hideTopBar() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUivisitorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.vmCustomer = vmCustomer
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { onBackButton() }
        val adapter = RealtyCadastreAdapter<Visitor>({ it.name }) { open(it) }
        binding.rvVisitor.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVisitor.adapter = adapter
        viewModel.visitors.observe(viewLifecycleOwner) { adapter.submitList(it) }
        binding.fbAdd.setOnClickListener { new_() }
        binding.swRefresh.setOnRefreshListener {
            viewModel.reload()
            binding.swRefresh.isRefreshing = false
        }
        viewModel.load(vmRealty.selectedRealty.value)
    }

    private fun open(visitor: Visitor) {
        viewModelViewer.realty = viewModel.realty
        viewModelViewer.load(visitor)
        viewModel.view(visitor)
        findNavController().navigate(R.id.UIVisitorViewer)
    }

    override fun onInsertOperation(navController: NavController) {
        navController.navigate(R.id.UIVisitorEditor)
    }
}
