/*
 * Shows a paged list of backend addresses, where each row renders one BackendAddress as address,
 * port, a cloud status icon and last-contact text. PagingDataAdapter diffs incoming items with the
 * companion comparator and hands each loaded item to ViewHolder.bind. bind also wires two click
 * paths. The radio button makes that address the global selection and refreshes the whole list. A
 * tap on the row passes manually entered addresses to the constructor's callback. Rows configured
 * by QR code or XML hide their real address and port behind placeholder strings and only show a
 * hint when tapped.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.DateTimeUtils

class BackendAddressAdapter(
    private val onClickListener: (BackendAddress) -> Unit
): PagingDataAdapter<BackendAddress, BackendAddressAdapter.ViewHolder>(BACKEND_ADDRESS_COMPARATOR) {
    /**
     * Keeps a reference to the owning adapter so that a radio-button click on one row can refresh
     * every row.
     */
    class ViewHolder(
        private val adapter: BackendAddressAdapter,
        view: View,
        private val onClickListener: (BackendAddress) -> Unit
    ): RecyclerView.ViewHolder(view) {
        fun bind(address: BackendAddress) {
            // Only QrCode and Xml count as auto-configured; any other ConfiguredBy value,
            // including a manual one, shows the stored address and port.
            val autoConfigured = address.configuredBy in listOf(
                BackendAddress.ConfiguredBy.QrCode,
                BackendAddress.ConfiguredBy.Xml
            )
            val displayAddress = if (autoConfigured)
                itemView.context.getString(R.string.ph_backend_address_auto_address)
            else
                address.address
            val displayPort = if (autoConfigured)
                itemView.context.getString(R.string.ph_backend_address_auto_port)
            else
                address.port.toString()
            itemView.findViewById<TextView>(R.id.tvAddress).text = itemView.context.getString(
                R.string.ph_comm_ip_value, displayAddress)
            itemView.findViewById<TextView>(R.id.tvPort).text = itemView.context.getString(
                R.string.ph_comm_port_value, displayPort)

            // Default radio button selection
            Settings.get { settings ->
                itemView.findViewById<MaterialRadioButton>(R.id.rbDefaultAddress).isChecked =
                    settings.defaultAddress == address.id
            }
            // Views are recycled, so this listener is replaced on every bind and always refers to
            // the address currently shown in this row.
            itemView.findViewById<MaterialRadioButton>(R.id.rbDefaultAddress).setOnClickListener {
                BackendCommunication.globalAddress.selectedAddress = address
                // Rebinds every row, so each radio button re-evaluates its checked state against
                // Settings instead of only the clicked row changing.
                adapter.notifyDataSetChanged()
                MoniToast.show(
                    itemView.context,
                    R.string.ph_backend_address_default_changed,
                    1
                )
            }

            // A null status is treated like NotChecked. Each branch sets the accessibility
            // description and yields the drawable id shown below.
            val imgResource = when(address.status) {
                null, BackendAddress.Status.NotChecked -> {
                    itemView.findViewById<ImageView>(R.id.ivCloud).contentDescription =
                        itemView.context.getString(R.string.ph_comm_not_communicated)
                    R.drawable.ic_cloud_queue_white
                }
                BackendAddress.Status.Fail -> {
                    itemView.findViewById<ImageView>(R.id.ivCloud).contentDescription =
                        itemView.context.getString(R.string.fail)
                    R.drawable.ic_cloud_off_white
                }
                BackendAddress.Status.Success -> {
                    itemView.findViewById<ImageView>(R.id.ivCloud).contentDescription =
                        itemView.context.getString(R.string.wd_comm_communicated)
                    R.drawable.ic_cloud_done_white
                }
            }
            // Passing null as the theme loads the drawable without theme attributes.
            val img = ResourcesCompat.getDrawable(itemView.resources, imgResource, null)
            itemView.findViewById<ImageView>(R.id.ivCloud).setImageDrawable(img)

            // Precondition: lastConnection must be non-null whenever status is Fail or Success,
            // because the non-null assertion below throws otherwise.
            if (address.status != null && address.status !=
                BackendAddress.Status.NotChecked) {
                itemView.findViewById<TextView>(R.id.tvStatus).text =
                    itemView.context.getString(
                        R.string.ph_comm_last_communication,
                        DateTimeUtils.fromDate(
                            address.lastConnection!!,
                            "dd/MM/yyyy HH:mm:ss"))
            } else {
                itemView.findViewById<TextView>(R.id.tvStatus).text =
                    itemView.context.getString(R.string.ph_comm_not_communicated)
            }

            // Replaced on every bind like the radio listener, so the autoConfigured value and the
            // address captured here match the current item.
            itemView.setOnClickListener {
                // Auto-configured addresses (QR/XML) show a hint instead of
                // being passed to the click listener.
                if (!autoConfigured) {
                    onClickListener(address)
                } else {
                    MoniToast.show(
                        itemView.context,
                        R.string.ph_backend_address_auto_tap_hint,
                        1,
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet; such a row is left as
        // it was and not bound.
        val backendAddress: BackendAddress? = getItem(position)
        if (backendAddress != null) {
            holder.bind(backendAddress)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.backend_address_item, parent, false),
            onClickListener
        )
    }

    companion object {
        /**
         * Identity is the id and content is equality. For example, the same id with a new status
         * counts as the same row with changed contents, so it is rebound in place rather than
         * removed and reinserted.
         */
        private val BACKEND_ADDRESS_COMPARATOR = object : DiffUtil.ItemCallback<BackendAddress>() {
            override fun areItemsTheSame(
                oldItem: BackendAddress,
                newItem: BackendAddress
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: BackendAddress,
                newItem: BackendAddress
            ): Boolean = oldItem == newItem
        }
    }
}
