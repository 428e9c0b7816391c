/*
 * Lists Bluetooth devices in a plain RecyclerView and highlights a single selected row. submitList
 * replaces the whole backing list and redraws everything. A row tap reports the device to the
 * callback and then moves the selected position. The observable selection redraws only the
 * previously and newly selected rows. The isInserting flag, fixed at construction, switches every
 * row between vendor description with no swipe icon and device description with a swipe icon.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.BluetoothDeviceItemBinding
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import kotlin.properties.Delegates

class BluetoothDeviceAdapter (
        private val isInserting: Boolean,
        private val onClickListener: (BluetoothDevice) -> Unit
) : RecyclerView.Adapter<BluetoothDeviceAdapter.ViewHolder>() {
    /**
     * Owned by the adapter and changed only by submitList; both the positions and the selected
     * index refer to this list.
     */
    private val _bluetoothDevices = mutableListOf<BluetoothDevice>()

    /**
     * Changing the selection redraws the old row and the new row, each only when its position
     * lies inside the list.
     */
    private var _selectedPosition by Delegates.observable(-1) { _, oldValue, newValue ->
        if (oldValue in 0.._bluetoothDevices.size.minus(1)) {
            // With three devices the valid range is 0..2, so -1 (no selection) or an index past
            // the end is skipped. On an empty list the range 0..-1 is empty and nothing is
            // notified.
            notifyItemChanged(oldValue)
        }
        if (newValue in 0.._bluetoothDevices.size.minus(1)) {
            notifyItemChanged(newValue)
        }
    }

    /**
     * Receives isInserting explicitly, although as an inner class it could also read the adapter's
     * value.
     */
    inner class ViewHolder(
            val binding: BluetoothDeviceItemBinding,
            private val isInserting: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reading bluetoothDevice before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var _bluetoothDevice: BluetoothDevice
        val bluetoothDevice: BluetoothDevice
            get() = _bluetoothDevice

        fun bind(bluetoothDevice: BluetoothDevice, selected: Boolean) {
            _bluetoothDevice = bluetoothDevice

            // Both branches set the colour, because a recycled card would otherwise keep the
            // highlight of the row it showed before.
            if (selected) {
                binding.cvBluetoothDevice.setCardBackgroundColor(
                        ResourcesCompat.getColor(itemView.resources,
                                R.color.selectedItemBackground,
                                null)
                )
            } else {
                binding.cvBluetoothDevice.setCardBackgroundColor(
                        ResourcesCompat.getColor(itemView.resources,
                                R.color.whiteBackground,
                                null)
                )
            }

            binding.ivSwipeIcon.visibility = if (isInserting) View.GONE else View.VISIBLE

            binding.tvItem.text =
                if(isInserting)
                    bluetoothDevice.deviceVendor.description()
                else
                    bluetoothDevice.deviceDescription
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<BluetoothDeviceItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.bluetooth_device_item,
                parent,
                false
        )
        return ViewHolder(binding, isInserting)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards the list index; with an empty list getItemCount is 0 anyway, so a bind should not
        // arrive here.
        if (_bluetoothDevices.isNotEmpty()) {
            holder.bind(
                    _bluetoothDevices[position],
                    position == _selectedPosition
            )
            // Captures the bind-time position. It reports the device first and then updates the
            // selection, which triggers redraws of the old and new rows.
            holder.itemView.setOnClickListener {
                onClickListener(
                    _bluetoothDevices[position]
                )
                _selectedPosition = position
            }
        }
    }

    override fun getItemCount() = _bluetoothDevices.size

    /**
     * Replaces the contents wholesale and redraws every row. The selected index is not reset here;
     * clearSelection does that.
     */
    fun submitList(bluetoothDevices: List<BluetoothDevice>) {
        _bluetoothDevices.clear()
        _bluetoothDevices.addAll(bluetoothDevices)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        // Going to -1 redraws only the previously highlighted row, because -1 is never inside the
        // valid range.
        _selectedPosition = -1
    }
}
