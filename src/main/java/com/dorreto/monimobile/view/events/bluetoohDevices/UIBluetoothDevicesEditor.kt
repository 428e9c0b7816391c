/*
 * Registers or edits a Bluetooth device for the selected customer: it lists devices found by a BLE
 * scan, lets the user pick one and saves it through the shared editor view model. The start
 * arguments choose between insert and edit. The view model's operation LiveData then drives the
 * flow: Insert loads the registered devices, Load.Done starts a scan, and Save.Success either
 * offers to register another device or navigates up. Every scan goes through checkPermissions,
 * which works out the permissions needed for the SDK level and mirrors their state into view model
 * flags. Missing permissions are requested in stages, Bluetooth first and then location, with an
 * explanation dialog as the fallback.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.BluetoothDeviceAdapter
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesEditorBinding
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.cadastre.UICadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import kotlinx.coroutines.launch

class UIBluetoothDevicesEditor : UICadastreEditor<BluetoothDevice, VMBluetoothDevicesEditor>() {

    /**
     * Activity-scoped, so it shares state with other screens; this screen reads selectedCustomer
     * and requestUserLocation from it.
     */
    private val _vmEvents by lazy { ViewModelProvider(requireActivity()).get(VMEvents::class.java) }
    private val _vmMain: VMMainActivity by lazy { ViewModelProvider(requireActivity()).get(VMMainActivity::class.java) }
    /**
     * Resolved only on first use, inside startScan, and needs the fragment to be attached to an
     * activity.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        val bluetoothManager = requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    private var _binding: FragmentUibluetoothDevicesEditorBinding? = null
    /**
     * Throws if used between onDestroyView and the next onCreateView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private var _adapter: BluetoothDeviceAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uibluetooth_devices_editor, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Stops the scan before the binding is released, so scan results no longer feed a list
        // whose view is gone.
        viewModel.onStopScan()

        // Clears the binding's view model references so the destroyed view does not keep them
        // alive.
        binding.viewModel = null
        binding.vmEvents = null
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    override fun getVMClass(): Class<VMBluetoothDevicesEditor> {
        return VMBluetoothDevicesEditor::class.java
    }

    override fun isVMShared(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        // A null device argument means a new registration; otherwise the given device is edited.
        // isInserting is set first because the Save.Success branch reads it later to choose
        // between the dialog and navigating up.
        val model = UIBluetoothDevicesEditorArgs.fromBundle(bundle).bluetoothDevice
        if(model == null) {
            viewModel.isInserting(true)
            viewModel.insert()
        }
        else {
            viewModel.isInserting(false)
            viewModel.edit(model)
        }
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.vmEvents = _vmEvents

        _adapter = BluetoothDeviceAdapter(true) {
            // ^ é um Callback passado para o adapter do RecyclerView, que define o comportamento quando um item da lista é clicado.
            // Quando um item é clicado, significa que o dispositivo Bluetooth foi selecionado pelo usuário. Então:
            viewModel.selectDevice(it)
            stopScan()
            // O dispositivo é enviado para a ViewModel via selectDevice(it) para tratar a lógica do que fazer com ele.
            // stopScan() é chamado para interromper a busca por novos dispositivos.
        }
        binding.rvBluetoothDevices.layoutManager = LinearLayoutManager(activity)
        binding.rvBluetoothDevices.adapter = _adapter
        // Aqui, o RecyclerView está recebendo o adapter que ele deve usar para exibir os dados.
        // O layoutManager define como os itens serão organizados na lista — neste caso, uma lista vertical
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The customer is copied only when one is selected; otherwise the view model keeps
        // whatever it had.
        _vmEvents.selectedCustomer.value?.let {
            viewModel.setCustomer(it)
        }

        viewModel.cleanValidation()

        viewModel.bluetoothDevicesAvailable.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the adapter keeps showing the previous list.
            if(it != null) {
                _adapter?.submitList(it)
            }
        }

        viewModel.operation.observe(viewLifecycleOwner) {
            when(it) {
                is VMCadastreEditor.EditorOperation.Insert -> {
                    // The scan is not started here but on Load.Done, so it begins only after the
                    // registered devices have loaded.
                    viewModel.loadAllRegisteredDevices()
                }
                is VMBluetoothDevicesEditor.InsertOperation.Load.Done -> {
                    startScan()
                }
                is VMCadastreEditor.EditorOperation.Save.Success<*> -> {
                    // The found-devices list is cleared before either path, so a new insert starts
                    // from an empty list.
                    viewModel.clearDevicesAvailable()
                    if(viewModel.isInserting.value == true)  {
                        showContinueInsertingDialog()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.toolbar.inflateMenu(R.menu.cadastre_editor_menu)
        binding.toolbar.setNavigationOnClickListener {
            onBackButton()
        }

        binding.toolbar.setOnClickListener {
            MoniToast.show(requireContext(), R.string.ph_bluetooth_devices_cant_change_customer, 1)
        }

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mnSave -> {
                    viewModel.save()
                    true
                }
                else -> throw Exception("Menu not implemented for BackendAddressViewer.")
            }
        }

        // Three controls trigger a rescan, and each one passes through the permission check in
        // startScan.
        binding.ibScan.setOnClickListener {
            startScan()
        }
        binding.ivStatusIndicatorNoDeviceFound.setOnClickListener {
            startScan()
        }
        binding.tvStatusIndicatorNoDeviceFound.setOnClickListener {
            startScan()
        }
    }

    override fun onBackButton() {
        viewModel.cancel()
    }

    override fun showErrorMessage(message: String) {
        // Blank messages are ignored. Otherwise the banner is shown by moving its transition to
        // the end, and its single button moves it back to the start to hide it.
        if (message.isNotBlank()) {
            binding.banner.tvMessage.text = message
            binding.banner.btFirst.text = resources.getString(R.string.gotit)
            binding.banner.btFirst.isVisible = true
            binding.banner.btFirst.setOnClickListener {
                binding.banner.root.transitionToStart()
            }
            binding.banner.btSecond.visibility = View.INVISIBLE
            binding.banner.root.transitionToEnd()
        }
    }

    /**
     * Before Android 12 the Bluetooth list is empty, so only location permissions are checked.
     */
    private fun getRequiredPermissions(): List<String> =
        mutableListOf<String>().apply {
            addAll(getBluetoothPermissions())
            addAll(getLocationPermissions())
        }

    private fun getBluetoothPermissions(): List<String> =
        mutableListOf<String>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }

    private fun getLocationPermissions(): List<String> =
        mutableListOf<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            // Background location is added only when requestUserLocation is positive and the
            // device runs Android 10 or later.
            if (_vmEvents.requestUserLocation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }

    /**
     * The scanner is handed to the view model once, on the first scan. The current selection is
     * cleared so each new scan starts with no device highlighted.
     */
    private fun startScan() {
        checkPermissions {
            if (viewModel.bleScannerIsNull) {
                viewModel.setBLEScanner(bluetoothAdapter.bluetoothLeScanner)
            }
            _adapter?.clearSelection()
            viewModel.onStartScan()
        }
    }

    private fun stopScan() {
        viewModel.onStopScan()
    }

    private fun showContinueInsertingDialog() {
        requireContext().let {
            AlertDialog.Builder(it)
                .setMessage(R.string.ph_bluetooth_devices_continue_registering)
                .setNegativeButton(R.string.wd_no) { _, _ -> findNavController().navigateUp() }
                .setPositiveButton(R.string.wd_yes) { _, _ ->
                    viewModel.insert()
                    // After the user chooses to continue, a new insert begins and the monitoring
                    // service is restarted.
                    BluetoothMonitoringService.restart(requireContext())
                    _vmMain.requireCheckBatteryOptimization()
                }
                .setOnCancelListener { findNavController().navigateUp() }
                .show()
        }
    }

    /**
     * The execution callback runs directly when every permission is already granted; otherwise it
     * runs only if the request flow ends with a result.
     */
    private fun checkPermissions(execution: (() -> Unit)? = null) {
        PermissionUtils.checkPermissions(
            requireActivity(),
            getRequiredPermissions()
        ) { requiredPermissions ->
            // O ViewModel atualiza as permissões Android 12+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // A permission missing from the map reads as null, which is not Granted, so the
                // flag becomes false.
                val hasScanPermission = requiredPermissions[Manifest.permission.BLUETOOTH_SCAN] == PermissionUtils.Result.Granted
                val hasConnectPermission = requiredPermissions[Manifest.permission.BLUETOOTH_CONNECT] == PermissionUtils.Result.Granted
                viewModel.hasBluetoothPermission.value = hasScanPermission && hasConnectPermission
            }
            else {
                // Android versions before 12 have no runtime Bluetooth scan or connect
                // permissions, so the flag is set to true.
                viewModel.hasBluetoothPermission.value = true
            }

            // O ViewModel atualiza as permissões de localização em segundo plano para Android 10+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Background location counts as granted when it is not wanted (requestUserLocation
                // <= 0), because it was never added to the list.
                viewModel.hasBackgroundLocationPermissions.value = _vmEvents.requestUserLocation <= 0  ||
                    requiredPermissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
            }
            else {
                viewModel.hasBackgroundLocationPermissions.value = true
            }

            viewModel.hasLocationPermission.value = requiredPermissions[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted

            // For example, if fine location is granted but BLUETOOTH_SCAN and BLUETOOTH_CONNECT
            // are denied, only those two are requested and the scan waits for the result.
            val permissionsToRequest = requiredPermissions.filter { it.value != PermissionUtils.Result.Granted }.keys.toList()
            if (permissionsToRequest.isNotEmpty()) {
                requestMissingPermissions(permissionsToRequest, execution)
            }
            else {
                execution?.invoke()
            }
        }
    }

    private fun requestMissingPermissions(missingPermissions: List<String>, execution: (() -> Unit)? = null) {
        // Re-entry guard: while a request is already in progress, this call returns at once and
        // its execution is not run.
        if (viewModel.requestingPermissions.value == true) {
            return
        }

        viewModel.requestingPermissions.value = true
        lifecycleScope.launch {
            try {
                // Pedindo Bluetooth primeiro
                var bluetoothPermitted = true
                // Stage one handles only the Bluetooth permissions, and location is asked for only
                // if they end up granted.
                val bluetoothPermissionsToRequest = missingPermissions.filter { getBluetoothPermissions().contains(it) }
                if (bluetoothPermissionsToRequest.isNotEmpty()) {
                    bluetoothPermitted = requestMissingBluetoothPermissions(bluetoothPermissionsToRequest)
                }
                viewModel.hasBluetoothPermission.value = bluetoothPermitted

                // Pedindo Localização se tiver permitido o bluetooth
                if (bluetoothPermitted) {
                    val locationPermissionsToRequest = missingPermissions.filter { getLocationPermissions().contains(it) }
                    // Only Bluetooth permissions were missing and they are now granted, so the
                    // scan can proceed.
                    if (locationPermissionsToRequest.isEmpty()) {
                        execution?.invoke()
                        return@launch
                    }

                    requestMissingLocationPermissions(locationPermissionsToRequest, execution)
                }
            }
            finally {
                // Resets the flag even if the coroutine is cancelled or throws, so later requests
                // are not blocked forever.
                viewModel.requestingPermissions.value = false
            }
        }
    }

    private suspend fun requestMissingBluetoothPermissions(missingPermissions: List<String>): Boolean {
        val grantedResultList = PermissionUtils.requestPermissions(missingPermissions)
        // An empty result counts as granted; any entry that is not Granted makes the Bluetooth
        // stage fail.
        return if (grantedResultList.isNotEmpty() && grantedResultList.any { it.value != PermissionUtils.Result.Granted }) {
            false
        }
        else {
            true
        }
    }

    private suspend fun requestMissingLocationPermissions(missingPermissions: List<String>, execution: (() -> Unit)? = null) {
        // No Android 11+, a localização em segundo plano não é pedida junto com a localização precisa; é pedida depois, em separado
        if(missingPermissions.filter { !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && it == Manifest.permission.ACCESS_BACKGROUND_LOCATION &&
                missingPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))}.let {
                it.isNotEmpty() && !PermissionUtils.checkPermissionsIsKnown(it)
        }) {
            showPermissionEducationDialog(execution)
            return
        }

        // Applies the same filter to build the list that is actually requested in this step.
        val validMissingPermissions = missingPermissions.filter { !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && it == Manifest.permission.ACCESS_BACKGROUND_LOCATION &&
                missingPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))}

        val deniedPermissions = PermissionUtils.requestPermissions(validMissingPermissions).filter { it.value != PermissionUtils.Result.Granted }
        // This counts as success if nothing was denied, or if on Android 10+ background location
        // is the only denial. For example, on Android 10 fine and background are asked together;
        // if only fine is granted, deniedPermissions holds just the background entry and this
        // branch is taken.
        if (deniedPermissions.isEmpty()
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&  deniedPermissions.size == 1 && deniedPermissions.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            && deniedPermissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] != PermissionUtils.Result.Granted)) {
            var backgroundDenied = false
            // On Android 11+, background location is requested on its own here whenever it was in
            // the missing list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (missingPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val result = PermissionUtils.requestPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    backgroundDenied = result != PermissionUtils.Result.Granted
                    // A ShowEducation result for background location that checkPermissionsIsKnown
                    // does not report as known opens the dialog and stops here, without running
                    // execution.
                    if(result == PermissionUtils.Result.ShowEducation && !PermissionUtils.checkPermissionsIsKnown(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))) {
                        showPermissionEducationDialog(execution)
                        return
                    }
                }
            }

            updateVMLocationPermissionProperties(deniedPermissions)
            // deniedPermissions does not include this separate background request, so its denial
            // is applied after the general update.
            if (backgroundDenied) viewModel.hasBackgroundLocationPermissions.value = false
            execution?.invoke()
        }
        else {
            // Some other denial occurred: the flags are updated, and execution runs only through
            // the explanation dialog's callback, if that dialog is shown at all.
            updateVMLocationPermissionProperties(deniedPermissions)

            val permissionsToKnow = deniedPermissions.filter { it.value ==  PermissionUtils.Result.ShowEducation }
            if (permissionsToKnow.isNotEmpty() && !PermissionUtils.checkPermissionsIsKnown(permissionsToKnow.keys.toList())) {
                showPermissionEducationDialog(execution)
            }
        }
    }

    private fun updateVMLocationPermissionProperties(deniedPermissions: Map<String, PermissionUtils.Result>) {
        // A permission absent from the denied map is taken as granted.
        viewModel.hasLocationPermission.value = !deniedPermissions.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)
        viewModel.hasBackgroundLocationPermissions.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            _vmEvents.requestUserLocation <= 0 || !deniedPermissions.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            true
        }
    }

    private fun showPermissionEducationDialog(execution: (() -> Unit)? = null) {
        UIBluetoothDevicesPermissionExplanationDialog().let {
            // The dialog's result callback runs execution, so a scan can still start after the
            // explanation.
            it.permissionResultCallback = { execution?.invoke() }
            it.show(requireActivity().supportFragmentManager, "bluetooth_devices_permissions_explanation")
        }
    }
}
