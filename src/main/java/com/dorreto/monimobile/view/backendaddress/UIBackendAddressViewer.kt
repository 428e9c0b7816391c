/*
 * Shows one backend address, on top of `UICadastreViewerWithEditor`. The arguments load the
 * address into the viewer view model, which the activity holds. When the view is configured, a
 * successful save left in the editor view model replaces it. Observers then write the address and
 * port, open the editor on `Editing`, and show a banner when a delete fails. The toolbar menu
 * starts an edit or a delete.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUibackendAddressViewerBinding
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.view.cadastre.UICadastreViewerWithEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

/**
 * Shows one backend address; edit opens the editor for it.
 */
class UIBackendAddressViewer :
    UICadastreViewerWithEditor<BackendAddress, VMBackendAddressViewer, VMBackendAddressEditor>() {

    private var _binding: FragmentUibackendAddressViewerBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; outside that span the `!!` throws.
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMBackendAddressViewer> = VMBackendAddressViewer::class.java
    override fun getVMEClass(): Class<VMBackendAddressEditor> = VMBackendAddressEditor::class.java
    /**
     * The view model comes from the activity, so the same instance is found again when coming back
     * from the editor.
     */
    override fun isVMShared(): Boolean = true
    /**
     * Not restricted, so this screen is not sent back to the login when the session loses
     * authentication.
     */
    override fun isRestricted(): Boolean = false
    override fun hideTopBar(): Boolean = true
    override fun hideBottomBar(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with data binding so the layout can take the `viewModel` variable set below.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uibackend_address_viewer, container, false)
        return binding.root
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // Runs from `UIBase.onCreate`, before any view exists; `fromBundle` throws if the address
        // is missing.
        viewModel.load(UIBackendAddressViewerArgs.fromBundle(bundle).address)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Back from the editor, the saved address is shown.
        (viewModelEditor?.operation?.value as? VMCadastreEditor.EditorOperation.Save.Success<*>)?.let {
            // The cast holds because this editor view model edits backend addresses.
            viewModel.load(it.model as BackendAddress)
        }
        viewModel.model.observe(viewLifecycleOwner) { address ->
            binding.tvAddress.text = getString(R.string.ph_comm_ip_value, address?.address ?: "")
            binding.tvPort.text = getString(R.string.ph_comm_port_value, address?.port?.toString() ?: "")
        }
        viewModel.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastreViewer.ViewerOperation.Edit.Editing) {
                // Navigation happens only once an address is loaded.
                viewModel.model.value?.let { address ->
                    viewModel.setOperation(null)
                    findNavController().navigate(
                        UIBackendAddressViewerDirections.actionUIBackendAddressViewerToUIBackendAddressEditor(address))
                }
            } else if (it is VMCadastreViewer.ViewerOperation.Delete.Fail) {
                showErrorMessage(it.message)
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.toolbar.inflateMenu(R.menu.cadastre_viewer_menu)
        binding.toolbar.setNavigationOnClickListener { onBackButton() }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mnEdit -> viewModel.edit()
                R.id.mnErase -> delete()
            }
            // Returning true consumes every menu click, including items that match no case.
            true
        }
    }

    override fun showErrorMessage(message: String) {
        with(binding.banner) {
            tvMessage.text = message
            btFirst.text = getString(R.string.gotit)
            // "Got it" plays the banner's transition back to its start state.
            btFirst.setOnClickListener { root.transitionToStart() }
            btSecond.visibility = View.INVISIBLE
            // Plays the transition to its end state, which shows the banner.
            root.transitionToEnd()
        }
    }

    override fun onDestroyView() {
        // Cleared before `_binding` is nulled, because the `binding` getter throws after that.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }
}
