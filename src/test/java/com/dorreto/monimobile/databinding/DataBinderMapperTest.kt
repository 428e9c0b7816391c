package com.dorreto.monimobile.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.DataBinderMapperImpl
import com.dorreto.monimobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    private fun inflateSelector(): FragmentDialogSelectorBinding = DataBindingUtil.inflate(
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MoniMobile)), R.layout.fragment_dialog_selector, null, false
    )

    @Test
    fun inflateGivesTheLayoutImpl() {
        val binding = inflateSelector()
        assertTrue(binding is FragmentDialogSelectorBindingImpl)
        assertNotNull(binding.rvCustomList)
        assertNotNull(binding.swRefresh)
    }

    @Test
    fun landscapeGivesTheLandImpl() {
        RuntimeEnvironment.setQualifiers("land")
        assertTrue(inflateSelector() is FragmentDialogSelectorBindingLandImpl)
    }

    @Test
    fun unknownTagIsRefused() {
        val mapper = DataBinderMapperImpl()
        val view = FrameLayout(RuntimeEnvironment.getApplication()).apply { tag = "layout/unknown_0" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.fragment_dialog_selector)
        }
        assertEquals("The tag for fragment_dialog_selector is invalid. Received: layout/unknown_0", error.message)
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }
}
