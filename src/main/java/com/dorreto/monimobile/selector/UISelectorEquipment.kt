/*
 * Selects equipment held by VMQrCode, while refreshing goes through a separate VMRealtyViewer
 * scoped to the activity. Equipment lists become holders flagged when an item equals
 * currentEquipment. withoutEquipments switches the text and image error items on together or off
 * together. A tap changes the current equipment in VMQrCode and then dismisses.
 */
package com.dorreto.monimobile.selector

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.EquipmentAdapter
import com.dorreto.monimobile.holder.EquipamentSelectorHolder
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode

class UISelectorEquipment : UISelector<VMQrCode, EquipmentAdapter>() {
    /**
     * Fetched from the activity's ViewModelProvider on first use, so it is the instance tied to
     * the activity rather than to this dialog.
     */
    private val vmRealtyViewer by lazy { ViewModelProvider(requireActivity()).get(VMRealtyViewer::class.java) }

    override fun fillTitle() = getString(R.string.ph_qr_code_select_equipment)

    override fun fillAdapter() = EquipmentAdapter().apply {
        defineOnClickListener {
            viewModel.changeCurrentEquipment(it.model)
            dismiss()
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()
        // Reload is asked of VMRealtyViewer, not VMQrCode; VMQrCode's equipments are not reloaded
        // directly here.
        vmRealtyViewer.reload()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.equipments.observe(viewLifecycleOwner) {
            it?.let {
                // For example, with equipments [A, B] and currentEquipment B, A's holder gets
                // false and B's gets true.
                currentAdapter.submitList(it.map {
                    EquipamentSelectorHolder(
                        it,
                        it == viewModel.currentEquipment.value
                    )
                })
            }
        }
        viewModel.withoutEquipments.observe(viewLifecycleOwner) {
            // The text and image share one message, and both are added or removed as a pair.
            if (it) {
                setErrorText(getString(R.string.ph_qr_code_no_equipment_found))
                setErrorImage(
                    R.drawable.ic_videocam_off_accent,
                    getString(R.string.ph_qr_code_no_equipment_found)
                )
                addErrorItemToShow(UISelectorBase.ItemError.Text)
                addErrorItemToShow(UISelectorBase.ItemError.Image)
            } else {
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
                removeErrorItemToShow(UISelectorBase.ItemError.Image)
            }
        }
    }

    override fun getVMClass() = VMQrCode::class.java
}
