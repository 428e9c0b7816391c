/*
 * A screen that lists backend addresses and lets the user add one, open one in the viewer, restore
 * the default set, or accept an auto-configuration payload passed in the navigation arguments. It
 * overrides hooks of UICadastreWithEditor and uses the inherited viewModel and vmLogin. The paged
 * address flow feeds the adapter. The operation LiveData drives navigation, Bluetooth monitoring
 * restarts, the login snackbar and the "configuration done" dialog. Leaving is refused while the
 * state says no address exists. The binding exists only between onCreateView and onDestroyView, so
 * every method that touches views must run inside that window.
 */
package com.dorreto.monimobile.view.backendaddress

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.BackendAddressAdapter
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.databinding.FragmentUibackendAddressBinding
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.login.VMLogin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UIBackendAddress :
    UICadastreWithEditor<
            BackendAddress, VMBackendAddress, VMBackendAddressViewer, VMBackendAddressEditor>() {

    private var _binding: FragmentUibackendAddressBinding? = null
    /**
     * The !! makes any access before onCreateView or after onDestroyView throw, because _binding
     * is null outside that window.
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMBackendAddress> = VMBackendAddress::class.java
    override fun getVMVClass(): Class<VMBackendAddressViewer> = VMBackendAddressViewer::class.java
    override fun getVMEClass(): Class<VMBackendAddressEditor> = VMBackendAddressEditor::class.java
    override fun isVMShared(): Boolean = true
    override fun isRestricted(): Boolean = false
    override fun hideTopBar(): Boolean = true
    override fun hideBottomBar(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uibackend_address, container, false)
        return binding.root
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.fbAddAddress.setOnClickListener { new_() }
        binding.toolbar.setNavigationOnClickListener { onBackButton() }
        binding.toolbar.inflateMenu(R.menu.backend_address_menu)
        // The listener ignores which item was tapped and returns true, so every item in the
        // inflated menu opens the restore-defaults confirmation and consumes the click.
        binding.toolbar.setOnMenuItemClickListener {
            showRestoreDefaultAddressPopup()
            true
        }
    }

    /**
     * Blank messages are dropped. Otherwise the banner root is animated to its end state to show
     * it, and the single "got it" button animates it back to its start state to hide it.
     */
    override fun showErrorMessage(message: String) {
        if(message.isNotBlank()) {
            with(binding.banner) {
                tvMessage.text = message
                btFirst.text = resources.getString(R.string.gotit)
                btFirst.visibility = View.VISIBLE
                btFirst.setOnClickListener {
                    binding.banner.root.transitionToStart()
                }
                btSecond.visibility = View.INVISIBLE
                binding.banner.root.transitionToEnd()
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Tapping a row calls viewModel.view, which is expected to emit the Viewing operation
        // handled below; that handler navigates to the viewer.
        val addressAdapter = BackendAddressAdapter { viewModel.view(it) }
        binding.rvAddresses.layoutManager = LinearLayoutManager(activity)
        binding.rvAddresses.adapter = addressAdapter

        viewModel.apply{
            state.observe(viewLifecycleOwner) {
                when (it) {
                    // Only AddressNotChecked reacts here; every other state is ignored by this
                    // observer and is read directly by checkClose.
                    VMBackendAddress.State.AddressNotChecked -> checkWithOutAddress()
                    else -> Unit
                }
            }
            operation.observe(viewLifecycleOwner) {
                when (it) {
                    is VMCadastre.CadastreOperation.View.Viewing -> {
                        // The model is cast to BackendAddress and passed as a Safe Args argument,
                        // so a non-BackendAddress model would throw ClassCastException here.
                        val action = UIBackendAddressDirections.actionUIBackendAddressToUIBackendAddressViewer(it.model as BackendAddress)
                        findNavController().navigate(action)
                    }
                    is VMCadastre.CadastreOperation.View.Close -> {
                        checkWithOutAddress()
                    }
                    is VMCadastre.CadastreOperation.Insert.Saved,
                    is VMCadastre.CadastreOperation.Delete.Success -> {
                        // A save and a successful delete both re-run the address check and restart
                        // Bluetooth monitoring, but only when the stored settings have Bluetooth
                        // devices enabled.
                        checkWithOutAddress()
                        with(Settings){
                            get { reader -> if(reader.isBluetoothDevicesEnabled) BluetoothMonitoringService.restart(requireContext()) }
                        }

                        if(it is VMCadastre.CadastreOperation.Insert.Saved) {
                            // The snackbar is shown only while login is waiting for an address. It
                            // stays until dismissed, and its action leaves this screen through the
                            // same checkClose gate.
                            if (vmLogin.operation.value is VMLogin.LoginOperations.WithOutAddress) {
                                Snackbar.make(
                                    binding.clCoordinator,
                                    R.string.ph_backend_address_included,
                                    Snackbar.LENGTH_INDEFINITE
                                )
                                    .setActionTextColor(Color.WHITE)
                                    .setAction(R.string.wd_session_login) {
                                        onBackButton()
                                    }
                                    .show()
                            }
                            with(Settings) {
                                get { reader -> if (reader.isBluetoothDevicesEnabled) BluetoothMonitoringService.restart(requireContext()) }
                            }

                            // An address counts as automatic only when it was configured by QR
                            // code or XML; other ConfiguredBy values give false.
                            val auto = (it.model as BackendAddress).configuredBy in listOf(
                                BackendAddress.ConfiguredBy.QrCode,
                                BackendAddress.ConfiguredBy.Xml
                            )

                            // isAutoConfiguration has three states: null means no payload is being
                            // handled, true means one is pending, false means it is done. For
                            // example, true plus a QrCode save shows the dialog once and posts
                            // false, so a later save skips it. postValue applies asynchronously on
                            // the main thread.
                            if (viewModel.isAutoConfiguration.value == true && auto) {
                                viewModel.isAutoConfiguration.postValue(false)
                                UIBackendAddressAutoConfigured().show(
                                    parentFragmentManager,
                                    "configuration_done"
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }

            addressList.observe(viewLifecycleOwner) {
                // The list is auto-selected only when it holds exactly one address. For example,
                // with a list of size 1 that address becomes the global selection and the adapter
                // redraws so rows reflect the selection. Null, empty or multi-item lists leave the
                // selection unchanged.
                if(it != null && it.size == 1) {
                    BackendCommunication.globalAddress.selectedAddress = it.first()
                    addressAdapter.notifyDataSetChanged()
                }
            }

            // The coroutine is tied to the view lifecycle. collectLatest cancels a pending
            // submitData when newer paging data arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                address.collectLatest { addressAdapter.submitData(it) }
            }
        }
    }

    override fun onInsertOperation(navController: NavController) {
        val action = UIBackendAddressDirections.actionUIBackendAddressToUIBackendAddressEditor()
        navController.navigate(action)
    }

    /**
     * Returns false and shows the banner when there is no address or the check is still running.
     * Callers must not close the screen in that case.
     */
    private fun checkClose(): Boolean {
        return if(viewModel.state.value == VMBackendAddress.State.WithOutAddress ||
            viewModel.state.value == VMBackendAddress.State.CheckingWithOutAddress
        ) {
            val message = getString(R.string.ph_comm_warn_must_have_address)
            showErrorMessage(message)
            false
        } else {
            true
        }
    }

    private fun restoreDefault(){
        val hosts = resources.getStringArray(R.array.default_address_ips)
        // Nothing happens when the host array is empty. Otherwise the hosts, the ports and the
        // default index all come from resources and are handed to the view model together.
        if(hosts.isNotEmpty()) {
            val ports = resources.getIntArray(R.array.default_address_ports)
            val selected = resources.getInteger(R.integer.default_address_index)
            viewModel.restoreDefaultAddresses(selected, hosts, ports)
        }
    }

    override fun onBackButton() {
        if(checkClose()) {
            // Resetting the flag to null reopens the gate in onReceiveArguments, so a later
            // configuration argument is processed again.
            viewModel.isAutoConfiguration.postValue(null)
            super.onBackButton()
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        with(UIBackendAddressArgs.fromBundle(bundle)) {
            configuration?.let {
                // The payload is handled only when no auto-configuration is in progress. This
                // keeps a re-delivered argument from prompting a second time once the flag is true
                // or false.
                if(viewModel.isAutoConfiguration.value == null) {
                    // The decrypted text is validated by checkParams. Only then is it substituted
                    // for the {configuration} placeholder in the deep-link template string, and
                    // the resulting URI is what a Yes answer inserts.
                    val config = viewModel.decryptConfiguration(it)
                    if(viewModel.checkParams(config)) {
                        val uri = resources.getString(R.string.ph_deep_link_uri)
                            .replace("{configuration}", config)
                        showAutoConfigurationPopup(uri)
                    } else {
                        showAutoConfigurationFailPopup()
                    }
                }
            }
        }
    }

    /**
     * The configuration is inserted only on Yes; No just dismisses the dialog.
     */
    private fun showAutoConfigurationPopup(configuration: String) {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(R.string.ph_backend_address_configuration_title)
        dialog.setMessage(R.string.ph_backend_address_auto_configuration)
        dialog.setPositiveButton(R.string.wd_yes) { _,_ ->
            viewModel.insertAutoConfiguration(configuration)
        }
        dialog.setNegativeButton(R.string.wd_no) { _,_ ->
            // Do nothing
        }
        dialog.create()
        dialog.show()
    }

    private fun showRestoreDefaultAddressPopup() {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(R.string.ph_backend_address_restore_title)
        dialog.setMessage(R.string.ph_backend_address_restore_confirmation)
        dialog.setPositiveButton(R.string.wd_yes) { _,_ ->
            restoreDefault()
        }
        dialog.setNegativeButton(R.string.wd_no) { _, _ ->
            // Do nothing
        }
        dialog.create()
        dialog.show()
    }

    private fun showAutoConfigurationFailPopup() {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(R.string.ph_backend_address_configuration_title)
        dialog.setMessage(R.string.ph_backend_address_auto_configuration_fail)
        // A null listener makes OK simply dismiss the dialog.
        dialog.setPositiveButton(R.string.ok, null)
        dialog.create()
        dialog.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference after the view is destroyed lets the fragment outlive its views
        // without holding them.
        _binding = null
    }
}
