/*
 * Adds person handling to an editor fragment through its view model. When a list of candidate
 * people arrives, a single match is defined directly. For several matches, a yes/no dialog leads
 * to a selector dialog that gets the same view model. When a person is selected, the model's
 * values are filled, and the user is asked to confirm when the view model's check fails. Search
 * state toggles the progress bar and the first toolbar action, and an invalid-person signal jumps
 * back to the first tab.
 */
package com.dorreto.monimobile.view.realty.base

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import com.google.android.material.tabs.TabLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.People
import com.dorreto.monimobile.selector.UISelectorPeople
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

abstract class UIEditorPeople<T : Model, VME : VMEditorPeople<T>, VML : VMListBase<T>> :
    UIEditorBase<T, VME, VML>() {

    companion object {
        private const val TAG_PEOPLE = "peopleSelector"
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // A null or empty list is ignored, and exactly one person is defined without asking. For
        // example, a list of three shows the select prompt and opens the selector only if the user
        // answers yes.
        getViewModel().peoples.observe(viewLifecycleOwner) { peoples ->
            if (peoples != null && peoples.isNotEmpty()) {
                if (peoples.size == 1) {
                    getViewModel().definePeople(peoples.first())
                } else {
                    val title = resources.getString(R.string.wd_action_select)
                    val msg = resources.getString(R.string.ph_people_select)
                    askSubscribeValues(title, msg) { openPeopleSelector() }
                }
            }
        }

        getViewModel().peopleSelected.observe(viewLifecycleOwner) { peopleSelected ->
            if (peopleSelected != null) {
                // When the view model's check returns true, values are filled at once. Otherwise
                // the user must confirm the replacement, and answering no leaves the model
                // unchanged.
                if (getViewModel().checkEditionAndValuesFields()) {
                    getViewModel().fillModelValues()
                } else {
                    val title = resources.getString(R.string.wd_action_replace)
                    val msg = resources.getString(R.string.ph_people_replace)
                    askSubscribeValues(title, msg) { getViewModel().fillModelValues() }
                }
            }

        }

        getViewModel().peopleValid.observe(viewLifecycleOwner) { }

        getViewModel().searching.observe(viewLifecycleOwner) { isSearching ->
            if (isSearching) {
                // The progress bar is only shown while searching by photo
                requireView().findViewById<ProgressBar>(R.id.progressBarEditor).visibility =
                    View.VISIBLE.takeIf { getViewModel().typeSearch.value == VMEditorPeople.TypeSearch.FieldPhoto }
                        ?: View.GONE
                // The first toolbar menu item is hidden for the whole search, whatever the search
                // type, and is restored when the search ends.
                getToolbarEditor().menu.getItem(0).isVisible = false
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBarEditor).visibility =
                    View.GONE
                getToolbarEditor().menu.getItem(0).isVisible = true
            }
        }

        getViewModel().isNotValidPeople().observe(viewLifecycleOwner) {
            if (it) {
                // Only a true value moves the editor back to tab 0, and false leaves the current
                // tab as it is.
                requireView().findViewById<TabLayout>(R.id.tlEditor).getTabAt(0)
                    ?.let { requireView().findViewById<TabLayout>(R.id.tlEditor).selectTab(it) }
            }
        }
    }

    /**
     * Only the positive button runs the callback, and the negative button just dismisses the
     * dialog.
     */
    private fun askSubscribeValues(title: String, msg: String, onClickConfirm: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(R.string.wd_no) { dialog, which -> }
            .setPositiveButton(R.string.wd_yes) { dialog, which -> onClickConfirm() }
            .show()
    }

    internal fun openPeopleSelector() {
        // The selector receives this editor's own view model instance and is shown as a dialog in
        // the parent fragment manager under TAG_PEOPLE.
        val frgPeople = UISelectorPeople<T>().apply { defineViewModel(getViewModel()) }
        frgPeople.show(parentFragmentManager, TAG_PEOPLE)
    }
}
