package com.dorreto.monimobile.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.dorreto.monimobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentDialogSelectorBindingTest {

    private fun inflate(): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MoniMobile)
        return LayoutInflater.from(context).inflate(R.layout.fragment_dialog_selector, null, false)
    }

    @Test
    fun portraitLayoutCarriesItsTagAndTheViewsTheSelectorUses() {
        val root = inflate()
        assertEquals("layout/fragment_dialog_selector_0", root.tag)
        val binding = FragmentDialogSelectorBindingImpl(null, root)
        assertSame(root, binding.root)
        listOf(binding.ibClose, binding.ibErrorDialog, binding.ivErrorDialog, binding.pbDefault,
            binding.rvCustomList, binding.swRefresh, binding.tvErrorDialog, binding.tvSelectorTitle).forEach { assertNotNull(it) }
    }

    @Test
    fun landscapeLayoutCarriesTheLandTag() {
        RuntimeEnvironment.setQualifiers("land")
        val root = inflate()
        assertEquals("layout-land/fragment_dialog_selector_0", root.tag)
        assertNotNull(FragmentDialogSelectorBindingLandImpl(null, root).rvCustomList)
    }
}
