/*
 * Lets the user pick a DVR from the VMCameras list in a selector dialog. The dvrList observer maps
 * each DVR to a holder flagged when it equals selectedDvr's current value. hasDvr turns a paired
 * text and image error state on or off. A tap dismisses and then passes the DVR to
 * selectSpecificDvr, and a swipe refresh asks the view model to reload.
 */
package com.dorreto.monimobile.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.DvrSelectorAdapter
import com.dorreto.monimobile.holder.DvrSelectorHolder
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class UISelectorDvr : UISelector<VMCameras, DvrSelectorAdapter>() {
    override fun fillTitle() = getString(R.string.ph_camera_select_a_dvr)

    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()

        // Runs after the base swipe handling.
        viewModel.reload()
    }

    override fun fillAdapter() = DvrSelectorAdapter().apply {
        defineOnClickListener {
            dismiss()
            // The dialog is dismissed before the selection is passed on, which is the reverse of
            // the order in the digital key and equipment selectors.
            viewModel.selectSpecificDvr(it.model)
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Null lists are skipped, so the adapter keeps its previous rows.
        viewModel.dvrList.observe(viewLifecycleOwner) {
            it?.let {
                currentAdapter.submitList(it.map {
                    DvrSelectorHolder(
                        it,
                        it == viewModel.selectedDvr.value
                    )
                })
            }
        }
        viewModel.hasDvr.observe(viewLifecycleOwner) {
            // Compared with false explicitly, so a null value goes to the else branch and hides
            // both error items.
            if (it == false) {
                setErrorText(getString(R.string.ph_camera_customer_without_dvr))
                setErrorImage(
                    R.drawable.ic_videocam_off_accent,
                    getString(R.string.ph_camera_customer_without_dvr)
                )
                addErrorItemToShow(UISelectorBase.ItemError.Text)
                addErrorItemToShow(UISelectorBase.ItemError.Image)
            } else {
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
                removeErrorItemToShow(UISelectorBase.ItemError.Image)
            }
        }
    }

    override fun getVMClass() = VMCameras::class.java
}
