package com.dorreto.monimobile.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.dorreto.monimobile.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each screen's binding, given fresh view models of the types it declares, reads them all and binds
 * its views without failing.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {

    private val layouts = listOf(
        R.layout.fragment_uiservice_order_main, R.layout.fragment_uiservice_order_view,
        R.layout.fragment_uiservice_order_approval, R.layout.fragment_uiservice_order_photo_editor,
        R.layout.fragment_uiservice_order_photo_gallery, R.layout.fragment_uiservice_orders,
        R.layout.drawer_service_order_filter, R.layout.fragment_uimessages, R.layout.fragment_uimessage_filter,
        R.layout.fragment_uimessage_photos, R.layout.fragment_uisurveys_viewer, R.layout.fragment_uisurvey_conclusion,
        R.layout.fragment_dialog_survey_events, R.layout.fragment_uimy_profile, R.layout.fragment_uisettings,
        R.layout.fragment_uibluetooth_devices_editor, R.layout.fragment_uibluetooth_devices,
        R.layout.fragment_uibluetooth_devices_viewer, R.layout.fragment_uievents
    )

    @Test
    fun everyScreenBindsItsViewModels() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MoniMobile))
        layouts.forEach { layout ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            val setters = binding.javaClass.methods.filter {
                it.name.startsWith("set") && it.parameterTypes.size == 1 &&
                    ViewModel::class.java.isAssignableFrom(it.parameterTypes[0])
            }
            assertTrue(setters.isNotEmpty())
            setters.forEach { it.invoke(binding, it.parameterTypes[0].getDeclaredConstructor().newInstance()) }
            binding.executePendingBindings()
        }
    }
}
