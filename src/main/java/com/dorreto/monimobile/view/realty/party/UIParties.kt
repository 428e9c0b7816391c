/*
 * Binds the realty record list to parties and adds a not-found message. Rows show the date and
 * description, and the viewer and editor are the party screens. A second observer on the list,
 * alongside the base's, shows the message when the list is empty and no load is running.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUipartiesBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.view.realty.base.UIRealtyListBase
import com.dorreto.monimobile.viewmodel.realty.party.VMParties
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer

/**
 * The parties of the chosen realty; a row opens the party's viewer, the add button books one.
 */
class UIParties : UIRealtyListBase<Party, VMParties, VMPartyViewer, VMPartyEditor>() {

    private lateinit var binding: FragmentUipartiesBinding

    override fun getVMClass() = VMParties::class.java

    override fun getVMVClass() = VMPartyViewer::class.java

    override fun getVMEClass() = VMPartyEditor::class.java

    /**
     * The date and description are joined by " - ", so "D" and "Pool" give "D - Pool".
     */
    override fun text(model: Party) = "${model.date} - ${model.description}"

    override fun viewerDestination() = R.id.UIPartyViewer

    override fun editorDestination() = R.id.UIPartyEditor

    override fun listView() = binding.rvParties

    override fun addButton() = binding.fbAdd

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUipartiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The base's observer is attached first, so the list is submitted before visibility changes.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.list.observe(viewLifecycleOwner) {
            // A null executing counts as not running. Since executing itself is not observed, the
            // message changes only when the list does.
            binding.tvPartiesNotFound.visibility = if (it.isEmpty() && viewModel.executing.value != true) View.VISIBLE else View.GONE
        }
    }
}
