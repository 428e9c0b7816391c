package com.dorreto.monimobile.view.camera

import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.camera.Dvr
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.selector.UISelectorDvr
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

/**
 * What the cameras screen and the home's cameras widget show alike: the selected DVR, its
 * cameras' pages and the way to the DVR selector. Each gives its own views.
 */
interface CameraVisualController {
    fun getViewModel(): VMCameras
    fun getVmCustomer(): VMCustomer
    fun getActivity(): FragmentActivity?
    fun getFragment(): Fragment?
    fun getDvrTextView(): TextView
    fun getDvrDetailsTextView(): TextView
    fun getDvrStatusButtonView(): ImageButton
    fun getVpLayouts(): ViewPager2
    fun getCvLayout(): View?
    fun getPopupMenu(): PopupMenu?
    fun getProgress(): ProgressBar?

    /**
     * The DVR's name and its cameras; without one, what the user is to do first.
     */
    fun updateSelectedDvr(dvr: ModelPrimaryKeyDescription?) {
        val resources = getDvrTextView().resources
        getDvrTextView().text = dvr?.description ?: resources.getString(
            when {
                getVmCustomer().selected.value == null -> R.string.ph_customer_please_select_account
                getViewModel().hasDvr.value == false -> R.string.ph_camera_customer_without_dvr
                else -> R.string.ph_camera_select_a_dvr
            })
        getDvrDetailsTextView().text = (dvr as? Dvr)?.let { resources.getString(R.string.ph_camera_count, it.cameras.size) } ?: ""
        getDvrStatusButtonView().visibility = if (dvr == null) View.GONE else View.VISIBLE
    }

    fun updateCameraLayout() = updateSelectedDvr(getViewModel().selectedDvr.value)

    /**
     * Loads the DVRs of the customer, as the alarm customers know it when they hold it.
     */
    fun updateCustomer(customer: Customer?, customers: List<Customer>?) {
        getViewModel().selectCustomer(customers?.find { it.primaryKey == customer?.primaryKey } ?: customer)
    }

    fun updateLayoutController(isEmpty: Boolean) {
        getCvLayout()?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        getVpLayouts().visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
    }

    fun createPopupMenuItems() {
        getPopupMenu()?.menu?.add(0, 0, 0, R.string.ph_camera_rotate)
    }

    /**
     * Opens the DVR selector, or the customer selector while no customer is chosen.
     */
    fun activateDvrSelector() {
        val activity = getActivity() ?: return
        if (getVmCustomer().selected.value == null)
            getVmCustomer().requireToUser()
        else
            UISelectorDvr().show(activity.supportFragmentManager, "dvr")
    }

    /**
     * Asks again for every camera whose stream could not be had.
     */
    fun activateGeneralStatus() {
        getViewModel().livePlayers.value?.filter { it.needRetry.value == true }?.forEach { it.play() }
    }
}
