/*
 * Shows the Bluetooth devices saved for the customer selected in the activity-wide events view
 * model, in a data-bound list with swipe-to-delete and add buttons. The list comes from the view
 * model's device LiveData. Tapping a row, saving or deleting sets the view model's operation, and
 * the operation observer then navigates, restarts the monitoring service or reloads the list. A
 * broadcast receiver for adapter state changes is registered when the view is configured and
 * unregistered when it is destroyed, and its LiveData passes the on/off state to the view model.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.BluetoothDeviceAdapter
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesBinding
import com.dorreto.monimobile.helper.SwipeHelper
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.receiver.BluetoothStateReceiver
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre.CadastreOperation
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevices
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer
import com.dorreto.monimobile.viewmodel.main.VMMainActivity

class UIBluetoothDevices :
    UICadastreWithEditor<BluetoothDevice, VMBluetoothDevices, VMBluetoothDevicesViewer, VMBluetoothDevicesEditor>() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter below throws if it is
     * read outside that window.
     */
    private var _binding: FragmentUibluetoothDevicesBinding? = null
    /**
     * One receiver instance is kept for the life of the fragment, so it is registered again each
     * time the view is configured.
     */
    private val _bluetoothStateReceiver = BluetoothStateReceiver()
    private val binding get() = _binding!!
    /**
     * Null before onConfigureAttributes and after onDestroyView. Callers use ?. so swipe and
     * failure handling do nothing to the list while no adapter exists.
     */
    var _adapter: BluetoothDeviceAdapter? = null


    /**
     * Scoped to the activity, so the selected customer is the same one set by other screens of
     * that activity.
     */
    private val vmEvents: VMEvents by lazy {
        ViewModelProvider(requireActivity())[VMEvents::class.java]
    }

    private val vmMain: VMMainActivity by lazy {
        ViewModelProvider(requireActivity())[VMMainActivity::class.java]
    }

    /**
     * Adds one red delete button per swiped row. The resources are read when the buttons are
     * created, so the fragment must be attached at that point.
     */
    private val swipeToDeleteCallback = object : SwipeHelper() {
        /** Overriden: Creates a Delete swipe button for an item in the recycler view and sets its icon and functions.*/
        override fun createHelperButtons(
            viewHolder: RecyclerView.ViewHolder,
            swipeButtons: MutableList<SwipeHelperButton>
        ) {
            val editButton = SwipeHelperButton().apply {
                setIcon(
                    SwipeHelperButton.Icon(
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_delete_white, null),
                        null,
                        resources.getDimension(R.dimen.tool_button_size).toInt(),
                        resources.getDimension(R.dimen.tool_button_size).toInt()
                    )
                )
                setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        android.R.color.holo_red_light,
                        null
                    )
                )
                // The row is taken from the view holder captured when the button was built, not
                // looked up by position.
                setOnClickListener(fun(position: Int) {
                    val item = (viewHolder as BluetoothDeviceAdapter.ViewHolder).bluetoothDevice
                    // The row disappears at once, before the delete result arrives. Delete.Success
                    // then reloads the list, and Delete.Fail redraws it so the row comes back.
                    _adapter?.notifyItemRemoved(position)
                    viewModel.delete(item)
                })
            }
            swipeButtons.add(editButton)
        }
    }

    /** Inherited: Creates the data binding and set it as root view of the fragment.*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uibluetooth_devices,
            container,
            false
        )
        return binding.root
    }

    /** Inherited: Called when view of the fragment is being destroyed.*/
    override fun onDestroyView() {
        // Runs first, while the context is still available. A receiver that was never registered
        // makes the platform throw IllegalArgumentException, which the method catches.
        unregisterBluetoothStateReceiver()
        // Detaches the adapter and view models from the views before the binding reference is
        // dropped.
        binding.rvBluetoothDevices.adapter = null
        binding.viewModel = null
        binding.vmEvent = null
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    /** Inherited: Initialize configurations with data binding and create custom objects for adapter and shared models.*/
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmEvent = vmEvents

        // Tapping a row calls view(), which should set a Viewing operation that the observer turns
        // into navigation to the viewer.
        _adapter = BluetoothDeviceAdapter(isInserting = false) {
            viewModel.view(it)
        }
        // Configura o RecyclerView com o LinearLayoutManager
        binding.rvBluetoothDevices.layoutManager = LinearLayoutManager(activity)
        binding.rvBluetoothDevices.adapter = _adapter
        registerBluetoothStateReceiver()
    }

    /** Inherited: Signs view model's observations.*/
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // With no selected customer, nothing is set or loaded, and the list stays as it was.
        vmEvents.selectedCustomer.value?.run {
            viewModel.setCustomer(this)
            viewModel.loadAllDevices()
        }
        viewModel.bluetoothDevices.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the last submitted list stays on screen.
            if (it != null) {
                _adapter?.submitList(it)
            }
        }
        // Reads the current state once from the system. Later changes arrive through the receiver
        // observed below. A device with no Bluetooth adapter counts as disabled.
        viewModel.bluetoothAdapterEnabled(
            (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.isEnabled
                ?: false
        )
        viewModel.operation.observe(viewLifecycleOwner) {
            when {
                // The device is passed as the navigation argument of the viewer screen.
                it is CadastreOperation.View.Viewing -> {
                    val action =
                        UIBluetoothDevicesDirections.actionUIBluetoothDevicesListToUIBluetoothDevicesViewer(
                            it.model as BluetoothDevice
                        )
                    findNavController().navigate(action)
                }

                // Nothing is reloaded here; only the monitoring service and the battery
                // optimization check are triggered.
                it is CadastreOperation.Insert.Saved -> {
                    // Reinicia o serviço para carregar novos dispositivos
                    BluetoothMonitoringService.restart(requireContext())
                    vmMain.requireCheckBatteryOptimization()
                }
                // The list is reloaded only after a successful delete, which replaces the row
                // removed early by the swipe.
                it is CadastreOperation.Delete.Success -> {
                    // Reinicia o serviço para carregar novos dispositivos
                    BluetoothMonitoringService.restart(requireContext())
                    vmMain.checkShowBluetoothAdapterError()
                    vmMain.requireCheckBatteryOptimization()
                    viewModel.loadAllDevices()
                }

                it is CadastreOperation.Delete.Fail -> {
                    // The row was removed from view before the delete; bring it back.
                    _adapter?.notifyDataSetChanged()
                    showErrorMessage(it.message)
                }

            }
        }

        // Null states are skipped, so the view model keeps its last known value.
        _bluetoothStateReceiver.isEnabled().observe(viewLifecycleOwner) {
            if(it != null) {
                viewModel.bluetoothAdapterEnabled(it)
            }
        }
    }

    /** Inherited: Configure listeners.*/
    override fun onConfigure() {
        super.onConfigure()
        configureSwipeDelete()
        binding.toolbar.setNavigationOnClickListener {
            onBackButton()
        }
        // The toolbar only explains with a toast that the customer cannot be changed here.
        binding.toolbar.setOnClickListener {
            MoniToast.show(
                requireContext(),
                R.string.ph_bluetooth_devices_cant_change_customer,
                1
            )
        }
        // The floating button starts an insert whatever the adapter state is.
        binding.fbAdd.setOnClickListener {
            new_()
        }
        // The status icon and text work as add shortcuts only while the adapter is reported
        // enabled.
        binding.ivStatusIndicator.setOnClickListener {
            if (viewModel.isBluetoothAdapterEnabled.value == true) {
                new_()
            }
        }
        binding.tvStatusIndicator.setOnClickListener {
            if (viewModel.isBluetoothAdapterEnabled.value == true) {
                new_()
            }
        }
    }

    /** Private: Configures the swipe to delete a recyclerview item.*/
    private fun configureSwipeDelete() {
        // Does nothing if the view has already been destroyed.
        _binding?.run {
            swipeToDeleteCallback.attachSwipe(rvBluetoothDevices)
        }
    }

    /** Inherited: Navigates to blank editor.*/
    override fun onInsertOperation(navController: NavController) {
        // Opens the editor with no device argument, so it starts blank.
        navController.navigate(UIBluetoothDevicesDirections.actionUIBluetoothDevicesListToUIBluetoothDevicesEditor())
    }
    override fun hideTopBar(): Boolean {
        return true
    }

    /** Inherited: Show message as red banner with a single button to dismiss.*/
    override fun showErrorMessage(message: String) {
        // Blank messages leave the banner hidden.
        if (message.isNotBlank()) {
            binding.banner.tvMessage.text = message
            binding.banner.btFirst.text = resources.getString(R.string.gotit)
            binding.banner.btFirst.visibility = View.VISIBLE
            binding.banner.btFirst.setOnClickListener {
                // Moving the banner's transition to its start hides it, and moving to its end,
                // below, shows it.
                binding.banner.root.transitionToStart()
            }
            // INVISIBLE rather than GONE, so the second button still takes up its space.
            binding.banner.btSecond.visibility = View.INVISIBLE
            binding.banner.root.transitionToEnd()
        }
    }

    /** Private: Register a receiver to get bluetooth adapter state change notifications.*/
    private fun registerBluetoothStateReceiver() {
        // If the fragment has no context, nothing is registered; the later unregister then hits
        // the caught exception.
        context?.registerReceiver(
            _bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    /** Private: Unregister the bluetooth adapter state change notification receiver.*/
    private fun unregisterBluetoothStateReceiver() {
        try {
            context?.unregisterReceiver(_bluetoothStateReceiver)
        } catch (e: IllegalArgumentException) {
            Log.e(
                UIBluetoothDevices::class.simpleName,
                "Error on unregisterBluetoothStateReceiver: ${e.message}"
            )
        }
    }

    /** Inherited: Returns class type of the view model.*/
    override fun getVMClass(): Class<VMBluetoothDevices> {
        return VMBluetoothDevices::class.java
    }

    /** Inherited: Returns class type of the editor view model.*/
    override fun getVMEClass(): Class<VMBluetoothDevicesEditor> {
        return VMBluetoothDevicesEditor::class.java
    }

    /** Inherited: Returns class type of the viewer view model.*/
    override fun getVMVClass(): Class<VMBluetoothDevicesViewer> {
        return VMBluetoothDevicesViewer::class.java
    }

    override fun isVMShared(): Boolean {
        return true
    }
}
