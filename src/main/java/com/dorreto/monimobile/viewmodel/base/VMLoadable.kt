package com.dorreto.monimobile.viewmodel.base

import androidx.lifecycle.MutableLiveData

/**
 * A view model that works on one model at a time.
 */
abstract class VMLoadable<T> : VMBackendOperation() {

    val model = MutableLiveData<T?>(null)

    /**
     * Says whether the model may be loaded; the subclass then puts it into model.
     */
    open fun load(model: T): Boolean = true

    open fun unload(): Boolean {
        model.value = null
        return true
    }

    /**
     * Loads the customers the model may belong to; a view model that lists customers overrides it.
     */
    open fun loadCustomers() {
    }
}
