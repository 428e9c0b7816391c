/*
 * Shows one Bluetooth device read-only through data binding and lets the user open it in the
 * editor or delete it. The device comes in through the navigation arguments in onReceiveArguments.
 * It is stored and passed to viewModel.load, and the binding gets both the viewer model and the
 * activity-wide VMEvents. The toolbar menu calls viewModel.edit() or delete(), and the operation
 * LiveData answers: Edit.Editing navigates to the editor with the stored device, and Delete.Fail
 * shows its message in the banner. The binding exists only between onCreateView and onDestroyView,
 * so every hook that touches it must run inside that window.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesViewerBinding
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.cadastre.UICadastreViewerWithEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer

class UIBluetoothDevicesViewer :
    UICadastreViewerWithEditor<BluetoothDevice, VMBluetoothDevicesViewer, VMBluetoothDevicesEditor>() {

    /**
     * Backing field for binding, kept null outside the view's lifetime so the fragment holds no
     * views after onDestroyView.
     */
    private var _binding: FragmentUibluetoothDevicesViewerBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so fragments of the same activity share one VMEvents; the first
     * access requires the fragment to be attached, or requireActivity throws.
     */
    private val vmEvents by lazy { ViewModelProvider(requireActivity()).get(VMEvents::class.java) }

    /**
     * Set in onReceiveArguments and read again when navigating to the editor; reading it before it
     * is set throws UninitializedPropertyAccessException.
     */
    private lateinit var bluetoothDevice: BluetoothDevice

    override fun isVMShared(): Boolean = true

    override fun getVMClass(): Class<VMBluetoothDevicesViewer> =
        VMBluetoothDevicesViewer::class.java

    override fun getVMEClass(): Class<VMBluetoothDevicesEditor>? =
        VMBluetoothDevicesEditor::class.java

    override fun hideTopBar(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_uibluetooth_devices_viewer,
                container,
                false
            )
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        // Unbinds both models before the binding reference is dropped, so the layout stops
        // referring to them.
        binding.viewModel = null
        binding.vmEvents = null

        _binding = null

        super.onDestroyView()
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        // fromBundle throws IllegalArgumentException when the device is missing or null, so a
        // viewer opened without a device fails here instead of later.
        bluetoothDevice = bundle.let {
            UIBluetoothDevicesViewerArgs.fromBundle(it).bluetoothDevice
        }

        viewModel.load(bluetoothDevice)
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // Without a lifecycle owner, LiveData used in the layout expressions would not be
        // observed, and the views would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmEvents = vmEvents
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Observed with viewLifecycleOwner so the observer is removed together with the view and
        // never touches a cleared binding; operation values other than the two handled are
        // ignored.
        viewModel.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastreViewer.ViewerOperation.Delete.Fail) {
                showErrorMessage(it.message)
            } else if (it is VMCadastreViewer.ViewerOperation.Edit.Editing) {
                // The editor receives the device this viewer got from its arguments, not a copy
                // taken from the view model.
                val action =
                    UIBluetoothDevicesViewerDirections
                        .actionUIBluetoothDevicesViewerToUIBluetoothDevicesEditor(bluetoothDevice)
                findNavController().navigate(action)
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // Top bar manipulation.
        binding.toolbar.inflateMenu(R.menu.cadastre_viewer_menu)
        binding.toolbar.setNavigationOnClickListener { onBackButton() }
        // A click on the toolbar itself, outside the navigation icon and menu items, only shows a
        // long toast and changes nothing.
        binding.toolbar.setOnClickListener {
            MoniToast.show(
                requireContext(),
                R.string.ph_bluetooth_devices_cant_change_customer,
                Toast.LENGTH_LONG
            )
        }

        // Returns true so every handled click is consumed; a menu id without a branch throws at
        // click time, so a new item in cadastre_viewer_menu needs its own branch here.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.mnEdit -> {
                    viewModel.edit()
                }
                R.id.mnErase -> {
                    delete()
                }

                else -> {
                    throw Exception("Menu not implemented for BackendAddressViewer.")
                }
            }
            true
        }
    }

    /**
     * Adds a confirmation step: only the positive button runs the base delete, and cancel only
     * shows a toast. A failed delete comes back later as Delete.Fail on operation.
     */
    override fun delete() {

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ph_bluetooth_devices_delete_device_title)
            .setMessage(R.string.ph_bluetooth_devices_delete_device_body)
            .setNegativeButton(R.string.wd_action_cancel) { _, _ ->
                MoniToast.show(requireContext(), R.string.ph_action_canceled, Toast.LENGTH_SHORT)
            }
            .setPositiveButton(R.string.wd_action_erase) { _, _ ->
                super.delete()
            }
            .show()
    }

    /**
     * Blank messages are ignored so the banner never slides in empty; transitionToEnd shows the
     * banner, and the "got it" button runs transitionToStart to hide it again. INVISIBLE keeps the
     * second button's space in the layout.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            binding.banner.tvMessage.text = message

            binding.banner.btFirst.text = resources.getString(R.string.gotit)
            binding.banner.btFirst.visibility = View.VISIBLE
            binding.banner.btFirst.setOnClickListener {
                binding.banner.root.transitionToStart()
            }
            binding.banner.btSecond.visibility = View.INVISIBLE

            binding.banner.root.transitionToEnd()
        }
    }
}
