/*
 * Lets the user pick a common area for the party held in VMPartyEditor, shown as a vertical list.
 * The adapter is fed from commonAreas, and hasCommonArea switches an empty state made of an image
 * and a text. Tapping an item dismisses the dialog and passes the item to selectCommonArea.
 */
package com.dorreto.monimobile.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CommonAreaAdapter
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor

class UISelectorCommonArea: UISelector<VMPartyEditor, CommonAreaAdapter>(){
    override fun getVMClass() = VMPartyEditor::class.java

    override fun fillTitle() = getString(R.string.ph_party_select_common_area)
    override fun fillAdapter()  = CommonAreaAdapter().apply {
        defineOnClickListener {
            dismiss()
            viewModel.selectCommonArea(it)
        }
    }
    override fun fillLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // A null list is ignored, so the adapter keeps whatever it showed before.
        viewModel.commonAreas.observe(viewLifecycleOwner) { list ->
            list?.apply {
                currentAdapter.submitList(this)
            }
        }
        viewModel.hasCommonArea.observe(viewLifecycleOwner) {
            if (!it) {
                // The image and text content are set before both items are added to the error
                // items to show.
                setErrorImage(
                    R.drawable.ic_common_area,
                    getString(R.string.ph_party_common_area_not_found)
                )
                setErrorText(getString(R.string.ph_party_common_area_not_found))
                addErrorItemToShow(UISelectorBase.ItemError.Image)
                addErrorItemToShow(UISelectorBase.ItemError.Text)
            } else {
                // When areas exist, both error items are removed again, so each change of
                // hasCommonArea turns the empty state on or off.
                removeErrorItemToShow(UISelectorBase.ItemError.Image)
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
            }
        }
    }
}
