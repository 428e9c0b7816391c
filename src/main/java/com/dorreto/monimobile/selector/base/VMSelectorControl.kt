/*
 * Holds the ItemError values the selector dialog shows, starting with List. Each change sets the
 * value again so observers redraw, and setValue must be called on the main thread.
 */
package com.dorreto.monimobile.selector.base

import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.selector.base.UISelectorBase.ItemError
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMSelectorControl : VMBase() {

    val errorList: MutableLiveData<MutableList<ItemError>> =
        MutableLiveData(mutableListOf(ItemError.List))

    fun addErrorItemToShow(itemError: ItemError) {
        // A null value or an item already present adds nothing; [List] plus Text gives [List,
        // Text].
        if (errorList.value?.contains(itemError) == false) {
            val itemList: MutableList<ItemError> = errorList.value ?: mutableListOf()
            itemList.add(itemError)
            errorList.value = itemList
        }
    }

    fun removeErrorItemToShow(itemError: ItemError) {
        // Sets the value again even when the item was absent, so observers are notified anyway.
        val itemList: MutableList<ItemError> = errorList.value ?: mutableListOf()
        itemList.remove(itemError)
        errorList.value = itemList
    }

    fun clearErrorList() {
        errorList.value = mutableListOf(ItemError.List)
    }
}
