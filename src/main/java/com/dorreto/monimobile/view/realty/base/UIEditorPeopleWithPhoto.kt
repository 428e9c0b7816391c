/*
 * Extends the person editor with a step flow and a photo. Tab selections write the step to the
 * editor view model, and the step observer then moves the pager without animation. Incoming photo
 * entities are Base64-decoded from the field that matches the read protocol version, and the bytes
 * are checked by decoding them as a bitmap. That bitmap is re-encoded and handed to the view
 * model. configureStep reads both view models and seeds only a step that is still unset, falling
 * back to the activity-scoped viewer's step.
 */
package com.dorreto.monimobile.view.realty.base

import android.graphics.BitmapFactory

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleWithPhoto
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

abstract class UIEditorPeopleWithPhoto<T : Model, VME : VMEditorPeopleWithPhoto<T>, VMV : VMViewerBaseWithPhoto<T>, VML : VMListBase<T>> :
    UIEditorPeople<T, VME, VML>() {

    abstract fun getVMVClass(): Class<VMV>

    /**
     * It is resolved lazily from the activity's ViewModelProvider, so it is the instance shared by
     * fragments of the same activity. The fragment must be attached on first access.
     */
    val viewModelViewer: VMV by lazy { ViewModelProvider(requireActivity())[getVMVClass()] }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        getViewModel().step.observe(viewLifecycleOwner) { step ->
            if (step != null) {
                // Passing false jumps straight to the page without a smooth scroll.
                requireView().findViewById<ViewPager2>(R.id.vpEditor).setCurrentItem(step, false)
            }
        }

        getViewModel().photoPeople.observe(viewLifecycleOwner) {
            // The protocol version is read when the photo arrives. If that version is still null,
            // decodePhoto takes its else branch.
            decodePhoto(
                it,
                getViewModel().protocolVersionRead.value
            )
        }
    }

    private fun decodePhoto(entity: EntityPhoto?, protocolVersion: Int? = 0) {
        if (entity != null && protocolVersion != null) {
            // Malformed Base64 yields an empty byte array
            val cutPhoto = if (protocolVersion >= 15) {
                entity.photoBase64.takeIf { !it.isNullOrEmpty() }
                    ?.let {
                        try {
                            Base64Utils.decode(it)
                        } catch (e: IllegalArgumentException) {
                            ByteArray(0)
                        }
                    }
            } else {
                entity.photo14.takeIf { !it.isNullOrEmpty() }
                    ?.let {
                        try {
                            Base64Utils.decode(it)
                        } catch (e: IllegalArgumentException) {
                            ByteArray(0)
                        }
                    }
            }

            cutPhoto?.let {
                // BitmapFactory returns null for bytes it cannot decode, including the empty array
                // from a failed Base64 decode. That null stops the chain before setPicture.
                BitmapFactory.decodeByteArray(it, 0, it.size)
                    ?.let {
                        Base64Utils.encode(it)
                    }
                    ?.let {
                        getViewModel().setPicture(it)
                    }
            }
        } else {
            // A null entity or a null protocol version passes an empty string to setPicture.
            getViewModel().setPicture("")
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // Each selected tab's position becomes the step, and unselect and reselect events are
        // ignored.
        requireView().findViewById<TabLayout>(R.id.tlEditor).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null)
                        getViewModel().setStep(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            }
        )
    }

    protected fun configureStep() {
        // Only an unset step is seeded, so a step already set in the editor is kept. The viewer's
        // step is used when present, and 0 otherwise.
        if (getViewModel().step.value == null) {
            getViewModel().setStep(viewModelViewer.step.value ?: 0)
        }
    }
}
