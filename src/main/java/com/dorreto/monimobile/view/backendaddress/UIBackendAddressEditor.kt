/*
 * Fragment screen for inserting or editing a single BackendAddress, built on the generic cadastre
 * editor and sharing its view model with other screens. The navigation arguments decide between
 * insert and edit. The toolbar sends save and cancel to the view model. The view model's
 * validation list drives a sliding banner that shows either a plain error or a choice after a
 * connection failure. The binding exists only between onCreateView and onDestroyView, and
 * onConfigure and onConfigureViewModels both use it, so they must run inside that window.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUibackendAddressEditorBinding
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.view.cadastre.UICadastreEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

class UIBackendAddressEditor : UICadastreEditor<BackendAddress, VMBackendAddressEditor>() {
    override fun isRestricted(): Boolean = false
    override fun hideTopBar(): Boolean = true
    override fun hideBottomBar(): Boolean = true
    override fun getVMClass(): Class<VMBackendAddressEditor> = VMBackendAddressEditor::class.java
    override fun isVMShared() = true

    private var _binding: FragmentUibackendAddressEditorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onConfigure() {
        super.onConfigure()
        // Close the banner when its first button is clicked
        binding.banner.btFirst.setOnClickListener {
            binding.banner.root.transitionToStart()
        }
        // Inflate menu
        binding.toolbar.inflateMenu(R.menu.cadastre_editor_menu)
        // Add onClick back button
        binding.toolbar.setNavigationOnClickListener {
            onBackButton()
        }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                android.R.id.home -> viewModel.cancel()
                R.id.mnSave -> viewModel.save()
                else -> throw Exception("Menu not implemented for BackendAddressEditor.")
            }
            // The listener returns true for the ids it handles, so the toolbar treats the click as
            // consumed.
            true
        }
    }

    override fun onBackButton() {
        viewModel.cancel()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // Runs before observe because LiveData hands a new observer its latest value at once, so
        // the first list delivered is the one left by cleanValidation rather than an earlier
        // result held by the shared view model.
        viewModel.cleanValidation()
        viewModel.valid.observe(viewLifecycleOwner) { validList ->
            when {
                validList.contains(VMBackendAddressEditor.Validation.ALREADY_EXISTS) -> {
                    val message =
                        requireContext().resources.getString(R.string.ph_backend_address_already_exists)
                    showErrorMessage(message)
                }
                validList.contains(VMBackendAddressEditor.Validation.CONNECTION_FAILED) -> {
                    showConnectionFailDialog()
                }
            }
        }
    }

    /**
     * Reuses the banner with two buttons: the first clears validation and hides the banner, and
     * the second calls connectionDialogSave and then hides it. The first button's new listener
     * replaces the one set in onConfigure or showErrorMessage, since a view keeps only one click
     * listener.
     */
    private fun showConnectionFailDialog() {
        binding.banner.tvMessage.text =
            requireContext().resources.getString(R.string.ph_backend_address_connection_fail)

        binding.banner.btFirst.text =
            resources.getString(R.string.ph_backend_address_exclude_address)
        binding.banner.btFirst.visibility = View.VISIBLE
        binding.banner.btFirst.setOnClickListener {
            viewModel.cleanValidation()
            binding.banner.root.transitionToStart()
        }

        binding.banner.btSecond.text = resources.getString(R.string.wd_action_save)
        binding.banner.btSecond.visibility = View.VISIBLE
        binding.banner.btSecond.setOnClickListener {
            viewModel.connectionDialogSave()
            binding.banner.root.transitionToStart()
        }

        binding.banner.root.transitionToEnd()
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val backendAddressSelected =
            UIBackendAddressEditorArgs.fromBundle(bundle).address

        if (backendAddressSelected == null) {

            // With no address a new record is started, but if the shared view model is already in
            // Insert, insert is not called again, so an insert already under way is kept.
            if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert) {
                viewModel.insert()
            }
        } else {
            viewModel.edit(backendAddressSelected)
        }
    }

    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message)
        binding.banner.btFirst.text = resources.getString(R.string.gotit)
        binding.banner.tvMessage.text = message
        binding.banner.btFirst.visibility = View.VISIBLE
        binding.banner.btFirst.setOnClickListener {
            binding.banner.root.transitionToStart()
        }

        // Hides the second button that showConnectionFailDialog may have left visible, so only the
        // got-it button stays active.
        binding.banner.btSecond.visibility = View.INVISIBLE
        binding.banner.root.transitionToEnd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uibackend_address_editor,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before _binding is set to null, because the binding getter throws once _binding
        // is null.
        binding.viewmodel = null
        _binding = null
        super.onDestroyView()
    }
}
