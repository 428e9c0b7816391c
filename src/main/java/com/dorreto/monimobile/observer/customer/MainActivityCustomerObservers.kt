/*
 * Connects the activity-scoped VMCustomer to the views and to the source view models that supply
 * customer lists. Once startObserver runs, a change to the required type calls loadCustomers on
 * the matching source view model. That source's Done operation then passes its customers to
 * vmCustomer.submitCustomers, and its Error operation calls withError. The selected customer is
 * written into selectedCustomerTextView. The RequireToUser state opens a UISelectorCustomer
 * dialog. The view models are fetched with the activity as owner, so they are the same instances
 * that other code scoped to this activity gets.
 */
package com.dorreto.monimobile.observer.customer

import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.selector.Customer.Type
import com.dorreto.monimobile.selector.UISelectorCustomer
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.bankslips.VMBankSlips
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer

class MainActivityCustomerObservers(val activity: FragmentActivity) {

    /**
     * Each view model is created only when first used, and every one comes from the activity's
     * ViewModelStore.
     */
    private val vmAlarm by lazy { ViewModelProvider(activity).get(VMAlarm::class.java) }
    private val vmCameras by lazy { ViewModelProvider(activity).get(VMCameras::class.java) }
    private val vmCustomer by lazy { ViewModelProvider(activity).get(VMCustomer::class.java) }
    private val vmBankSlip by lazy { ViewModelProvider(activity).get(VMBankSlips::class.java) }
    private val vmRealtyViewer by lazy { ViewModelProvider(activity).get(VMRealtyViewer::class.java) }
    private val vmDigitalKeys by lazy { ViewModelProvider(activity).get(VMDigitalKeys::class.java) }
    private val vmEvents by lazy { ViewModelProvider(activity).get(VMEvents::class.java) }

    /**
     * While this is null, the selected-customer updates are dropped. Assign it before
     * startObserver so the first value delivered is shown.
     */
    var selectedCustomerTextView: TextView? = null

    /**
     * Set.add returns false for a type already present. A repeated request therefore reloads the
     * data but never stacks a second observer on the same operation LiveData.
     */
    private val observedTypes = mutableSetOf<Type>()

    /**
     * A null selection shows the "please select account" placeholder instead of a formatted
     * customer.
     */
    private val selectedObserver= Observer<Customer?> {
        if (it == null) {
            selectedCustomerTextView?.text =
                    activity.resources.getString(R.string.ph_customer_please_select_account)
            return@Observer
        }
        selectedCustomerTextView?.text =
                StringUtils.formatCustomer(
                        it.code,
                        it.partition,
                        it.name)
    }

    /**
     * Every source branch runs the same steps: it starts a load, registers a one-time operation
     * observer, and on Done reads that source's customers value. A null list becomes an empty list
     * before it is submitted, and withError carries no type.
     */
    private val requiredObserver = Observer<Type?> { type ->
        when (type) {
            Type.Alarms -> {
                vmAlarm.loadCustomers()
                // Each source's observer is tied to the activity lifecycle and is added the first
                // time its type is required.
                if (observedTypes.add(Type.Alarms)) vmAlarm.operation.observe(activity, Observer { operation ->
                    when (operation) {
                        is VMAlarm.VMAlarmOperations.Customer.Done -> {
                            // Only the Alarms source also feeds cameras. It passes the raw
                            // customers value, which may be null, while the submit call below uses
                            // an empty list in its place.
                            vmCameras.updateCustomers(vmAlarm.customers.value)
                            vmCustomer.submitCustomers(
                                    Type.Alarms,
                                    vmAlarm.customers.value ?: arrayListOf())
                        }
                        is VMAlarm.VMAlarmOperations.Customer.Error ->
                            vmCustomer.withError()
                    }
                })
            }
            Type.BankSlip -> {
                vmBankSlip.loadCustomers()
                if (observedTypes.add(Type.BankSlip)) vmBankSlip.operation.observe(activity, { operation ->
                    when (operation) {
                        is VMBankSlips.VMBankSlipsOperations.BankSlip.Done ->
                            vmCustomer.submitCustomers(
                                    Type.BankSlip,
                                    vmBankSlip.customers.value ?: arrayListOf())
                        is VMBankSlips.VMBankSlipsOperations.BankSlip.Error ->
                            vmCustomer.withError()
                    }
                })
            }
            Type.Realty -> {
                vmRealtyViewer.loadCustomers()
                if (observedTypes.add(Type.Realty)) vmRealtyViewer.operation.observe(activity, { operation ->
                    when (operation) {
                        is VMRealty.VMRealtyOperations.Customer.Done ->
                            vmCustomer.submitCustomers(
                                    Type.Realty,
                                    vmRealtyViewer.customers.value ?: arrayListOf())
                        is VMRealty.VMRealtyOperations.Customer.Error ->
                            vmCustomer.withError()
                    }
                })
            }
            Type.DigitalKeys -> {
                vmDigitalKeys.loadCustomers()
                if (observedTypes.add(Type.DigitalKeys)) vmDigitalKeys.operation.observe(activity, { operation ->
                    when (operation) {
                        is VMDigitalKeys.VMDigitalKeysOperations.Customer.Done ->
                            vmCustomer.submitCustomers(
                                    Type.DigitalKeys,
                                    vmDigitalKeys.customers.value ?: arrayListOf())
                        is VMDigitalKeys.VMDigitalKeysOperations.Customer.Error ->
                            vmCustomer.withError()
                    }
                })
            }
            Type.Events -> {
                vmEvents.loadCustomers()
                if (observedTypes.add(Type.Events)) vmEvents.operation.observe(activity, { operation ->
                    when (operation) {
                        is VMEvents.Operations.Customer.Done ->
                            vmCustomer.submitCustomers(
                                    Type.Events,
                                    vmEvents.customers.value ?: arrayListOf())
                        is VMEvents.Operations.Customer.Error ->
                            vmCustomer.withError()
                    }
                })
            }
            // Initial loads nothing and submits an empty list under its own type.
            Type.Initial ->
                vmCustomer.submitCustomers(Type.Initial, arrayListOf())
            else -> {
                // Other types (and null) are ignored.
            }
        }
    }

    /**
     * This observer acts only on RequireToUser. Each time it calls vmCustomer.load() and then
     * shows a new selector dialog tagged "customer".
     */
    private val stateObserver = Observer<VMCustomer.State> {
        if (it == VMCustomer.State.RequireToUser) {
            vmCustomer.load()
            val selector = UISelectorCustomer()
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            selector.show(supportFragmentManager, "customer")
        }
    }

    /**
     * Nothing in this class reacts until this runs. All three observers are tied to the activity's
     * lifecycle, so they only receive values while it is at least started.
     */
    fun startObserver() {
        vmCustomer.selected.observe(activity, selectedObserver)
        vmCustomer.required.observe(activity, requiredObserver)
        vmCustomer.state.observe(activity, stateObserver)
    }
}
