/*
 * Shows the digital keys from VMDigitalKeys in a dismissible list selector and passes a tapped key
 * back to the view model. Observers set up in onConfigureViewModels turn the view model's flags
 * into error items (text, list, progress bar) and turn its key list into holders marked selected
 * or not. The _clearData flag comes from the last list received and decides whether closing also
 * clears the view model's values. Dismissal always puts the view model back to idle.
 */
package com.dorreto.monimobile.selector

import android.content.DialogInterface

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.DigitalKeysAdapter
import com.dorreto.monimobile.holder.DigitalKeySelectorHolder
import com.dorreto.monimobile.model.digitalkey.DigitalKey
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys

class UISelectorDigitalKeys : UISelector<VMDigitalKeys, DigitalKeysAdapter>() {

    /**
     * True when the latest key list was empty, and read only in onClose.
     */
    private var _clearData = false

    override fun fillTitle() = getString(R.string.ph_digital_keys_select)

    override fun fillAdapter() = DigitalKeysAdapter().apply {
        defineOnClickListener {
            viewModel.selectDigitalKey(it.data.model)
            dismiss()
        }
    }

    override fun onClose(): Boolean {
        // For example, if the last list was empty, closing clears the values; if it held keys,
        // they are kept before the base close runs.
        if (_clearData)
            viewModel.clearValues()
        return super.onClose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, so idle is set whether the dialog closed by tap
        // or otherwise.
        viewModel.idle()
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()

        // Pull-to-refresh runs the base handling first and then asks the view model for fresh
        // keys.
        viewModel.refresh()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        setErrorText(getString(R.string.ph_digital_keys_not_found))
        // Text and List are swapped so that just one shows: true shows the not-found text, and
        // false shows the list.
        viewModel.withoutDigitalKeys.observe(viewLifecycleOwner) {
            if (it) {
                addErrorItemToShow(UISelectorBase.ItemError.Text)
                removeErrorItemToShow(UISelectorBase.ItemError.List)
            } else {
                addErrorItemToShow(UISelectorBase.ItemError.List)
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
            }
        }
        viewModel.digitalKeys.observe(viewLifecycleOwner) { list ->
            list?.let {
                _clearData = it.isEmpty()
                // A key is marked selected when it equals selectedDigitalKey's current value. For
                // example, with three keys and none selected, all three are unmarked.
                currentAdapter.submitList(it.map { key: DigitalKey ->
                    // a lone key is always shown as selected
                    DigitalKeySelectorHolder(
                        key,
                        key == viewModel.selectedDigitalKey.value || list.size == 1
                    )
                }.toMutableList())

            }
        }
        // Toggles only the ProgressBar item, on its own, apart from the Text/List pair above.
        viewModel.loading.observe(this) {
            if (it)
                addErrorItemToShow(UISelectorBase.ItemError.ProgressBar)
            else
                removeErrorItemToShow(UISelectorBase.ItemError.ProgressBar)
        }
    }

    override fun getVMClass() = VMDigitalKeys::class.java
}
