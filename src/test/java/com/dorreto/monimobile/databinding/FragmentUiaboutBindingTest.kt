package com.dorreto.monimobile.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewmodel.about.VMAbout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentUiaboutBindingTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun bindingFindsTheViewsAndFollowsTheViewModel() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MoniMobile)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_uiabout, null, false)
        val binding = FragmentUiaboutBindingImpl(null, root)

        assertSame(root, binding.root)
        assertSame(root, binding.svAbout)
        listOf(binding.asyncProcess, binding.btUpdateData, binding.fragmentUiAbout, binding.guidelineStart,
            binding.ivLogo, binding.tvCompany, binding.tvVersion, binding.bannerAbout.root).forEach { assertNotNull(it) }
        assertNotNull(binding.bannerAbout.tvMessage)

        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.RESUMED
        val viewModel = VMAbout()
        binding.lifecycleOwner = owner
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals("Version 12.0", binding.tvVersion.text.toString())
        assertEquals(View.INVISIBLE, binding.asyncProcess.visibility)

        (viewModel.name as MutableLiveData<String>).value = "Acme Monitoring"
        (viewModel.loading as MutableLiveData<Boolean>).value = true
        binding.executePendingBindings()
        assertEquals("Acme Monitoring", binding.tvCompany.text.toString())
        assertEquals(View.VISIBLE, binding.asyncProcess.visibility)
    }
}
