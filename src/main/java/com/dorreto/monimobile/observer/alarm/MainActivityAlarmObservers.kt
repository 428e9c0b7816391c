package com.dorreto.monimobile.observer.alarm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class MainActivityAlarmObservers(val activity: FragmentActivity) {

    /**
     * Lazy and scoped to the activity, as in MainActivityCustomerObservers.
     */
    private val vmAlarm by lazy { ViewModelProvider(activity).get(VMAlarm::class.java) }
    private val vmCameras by lazy { ViewModelProvider(activity).get(VMCameras::class.java) }

    /**
     * The cameras belong to the alarm customers: each list the alarms load is handed on to them.
     */
    private val customersObserver = Observer<List<Customer>?> {
        vmCameras.updateCustomers(it)
    }

    /**
     * Bound to the activity lifecycle; stops when it is destroyed.
     */
    fun startObserver() {
        vmAlarm.customers.observe(activity, customersObserver)
    }
}
