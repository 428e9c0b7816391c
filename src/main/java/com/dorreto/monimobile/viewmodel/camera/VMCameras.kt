package com.dorreto.monimobile.viewmodel.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMCameras : VMBase() {

    /**
     * One camera's stream as a camera view shows it.
     */
    class Player {
        private val _needRetry = MutableLiveData(false)
        val needRetry: LiveData<Boolean> = _needRetry

        private val _inProgress = MutableLiveData(false)
        val inProgress: LiveData<Boolean> = _inProgress

        /**
         * Asked again by the retry button; the stream itself comes with the cameras job.
         */
        fun play() {
            _needRetry.value = false
        }
    }

    /**
     * The cameras belong to the customers of the alarm centrals, which the alarm view model loads.
     */
    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    fun updateCustomers(customers: List<Customer>?) {
        _customers.value = customers
    }
}
