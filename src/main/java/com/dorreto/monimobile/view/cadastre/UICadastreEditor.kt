/*
 * Base fragment for editor screens of one Model type that turns the view model's operation
 * LiveData into navigation and messages. Cancel leaves the screen and a failed save shows its
 * message. A successful save either reports a message and reloads the record, or navigates up.
 */
package com.dorreto.monimobile.view.cadastre

import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

abstract class UICadastreEditor<T : Model, VM : VMCadastreEditor<T>> : UIBase<VM>() {

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when (operation) {
                is VMCadastreEditor.EditorOperation.Cancel -> findNavController().navigateUp()
                is VMCadastreEditor.EditorOperation.Save.Fail -> showErrorMessage(operation.message)
                is VMCadastreEditor.EditorOperation.Save.Success<*> -> {
                    // A message together with a valid id: show it and reload that record
                    if (operation.message.isNotBlank() && operation.id > 0) {
                        showErrorMessage(operation.message)
                        reloadAfterErrorOnSave(operation.id)
                    } else if (operation.navigateUp) {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    override fun getMenuResource(): Int? = R.menu.cadastre_editor_menu

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This only starts the save; its result comes back through operation, and the item is
            // still passed on to super.
            R.id.mnSave -> viewModel.save()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackButton() {
        super.onBackButton()
        // cancel leads to the Cancel operation, which the observer in onConfigureViewModels turns
        // into navigateUp.
        viewModel.cancel()
    }

    /**
     * Does nothing by default; it is open so a subclass can reload the record with the given id.
     */
    open fun reloadAfterErrorOnSave(code: Short) { }
}
