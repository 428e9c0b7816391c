package com.dorreto.monimobile.view.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.cadastre.UICadastreEditor
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.main.VMMainActivity

/**
 * Base of the app's screens. Its view model comes from [getVMClass], kept by the activity when
 * [isVMShared]. Once the view exists, [onConfigureAttributes], [onConfigureViewModels] and
 * [onConfigure] run in that order. The screen tells the main activity whether to hide its bars,
 * gets the back button through [onBackButton], and a [isRestricted] screen goes back to the login
 * when the session stops being authenticated.
 */
abstract class UIBase<VM : ViewModel> : Fragment() {

    lateinit var viewModel: VM
        private set

    val vmLogin: VMLogin by lazy { ViewModelProvider(requireActivity())[VMLogin::class.java] }

    private val vmMain: VMMainActivity by lazy { ViewModelProvider(requireActivity())[VMMainActivity::class.java] }

    protected abstract fun getVMClass(): Class<VM>

    protected open fun isVMShared() = false

    protected open fun isRestricted() = true

    protected open fun hideTopBar() = false

    protected open fun hideBottomBar() = false

    open fun getMenuResource(): Int? = null

    open fun onReceiveArguments(bundle: Bundle) {}

    open fun onConfigureAttributes() {}

    open fun onConfigureViewModels() {}

    open fun onConfigure() {}

    /**
     * Goes back one screen; out of the first one, the activity closes. A record editor leaves it to
     * its operation observer, which navigates on the Cancel that follows.
     */
    open fun onBackButton() {
        if (this is UICadastreEditor<*, *>) return
        if (!findNavController().navigateUp()) requireActivity().finish()
    }

    open fun showErrorMessage(message: String) {
        MoniToast.show(requireContext(), message, android.widget.Toast.LENGTH_LONG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(if (isVMShared()) requireActivity() else this)[getVMClass()]
        @Suppress("DEPRECATION")
        setHasOptionsMenu(getMenuResource() != null)
        arguments?.let { onReceiveArguments(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackButton()
        })
        vmMain.addAndNotify(vmMain.currentFragmentTopBarVisibility, VMMainActivity.LastFragmentState(this,
            if (hideTopBar()) VMMainActivity.BarsVisibility.HIDE else VMMainActivity.BarsVisibility.SHOW))
        vmMain.currentFragmentBottomBarVisibility.value =
            if (hideBottomBar()) VMMainActivity.BarsVisibility.HIDE else VMMainActivity.BarsVisibility.SHOW
        if (isRestricted()) {
            CurrentSession.instance.authenticated.observe(viewLifecycleOwner) {
                if (it == false) findNavController().popBackStack(R.id.UILogin, false)
            }
        }
        onConfigureAttributes()
        onConfigureViewModels()
        onConfigure()
    }

    override fun onDestroyView() {
        vmMain.removeAndNotify(vmMain.currentFragmentTopBarVisibility, this)
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        getMenuResource()?.let { inflater.inflate(it, menu) }
    }
}
