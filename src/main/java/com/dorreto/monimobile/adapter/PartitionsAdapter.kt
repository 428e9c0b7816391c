/*
 * Shows the partitions either as a grid of state icons or as a list with a rename button. The view
 * type comes from grid, so changing grid rebinds every row, and RecyclerView then creates holders
 * of the new type. Each row works out whether its partition is waiting to be armed, and both the
 * icon colour and its spoken description follow that. Clicks on the icon or the row go to onClick,
 * and the rename button, which only the list layout has, goes to onEdit.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.PartitionDescriptionItemBinding
import com.dorreto.monimobile.databinding.PartitionItemBinding
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.view.alarm.utils.CentralUtils

/**
 * The partitions of a central, as a grid of their states or as a list whose rows rename them;
 * a partition waiting to be armed says so. A click on a partition hands it on.
 */
class PartitionsAdapter(private val onClick: (Partition) -> Unit, private val onEdit: (Partition) -> Unit) :
    RecyclerView.Adapter<PartitionsAdapter.ViewHolder>() {

    /**
     * Holds the views that both layouts share; edit is null in the grid layout.
     */
    class ViewHolder(val root: View, val icon: ImageButton, val name: TextView, val edit: ImageButton?) : RecyclerView.ViewHolder(root)

    private var list = listOf<Partition>()
    /**
     * Codes of the partitions waiting to be armed. A 0 entry makes every partition that is not
     * armed count as waiting.
     */
    private var waitingArm = listOf<Int>()

    var grid = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun submitList(partitions: List<Partition>, waitingArm: List<Int>) {
        list = partitions
        this.waitingArm = waitingArm
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    /**
     * Every row has the same type, 0 for grid and 1 for list, so the mode picks the layout and the
     * item does not.
     */
    override fun getItemViewType(position: Int) = if (grid) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) PartitionItemBinding.inflate(inflater, parent, false).let { ViewHolder(it.root, it.ibPartition, it.tvCode, null) }
        else PartitionDescriptionItemBinding.inflate(inflater, parent, false).let { ViewHolder(it.root, it.ibPartition, it.tvCode, it.ibEdit) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val partition = list[position]
        val resources = holder.root.resources
        // An empty description falls back to a localized name built from the partition's code.
        val name = partition.description.ifEmpty { resources.getString(R.string.ph_alarm_partition, partition.code) }
        // An armed partition never counts as waiting. With waitingArm [2], unarmed partition 2
        // waits and partition 3 does not; with [0], both wait.
        val waiting = partition.state != PartitionState.Armed && (partition.code in waitingArm || 0 in waitingArm)
        holder.name.text = name
        // Waiting is checked first; any state other than armed or unarmed is described as
        // unscheduled.
        holder.icon.contentDescription = resources.getString(when {
            waiting -> R.string.ph_alarm_state_arming
            partition.state == PartitionState.Armed -> R.string.ph_alarm_state_armed
            partition.state == PartitionState.Unarmed -> R.string.ph_alarm_state_disarmed
            else -> R.string.ph_alarm_state_unscheduled
        })
        // A waiting partition gets the partial colour; otherwise the colour follows the
        // partition's state.
        CentralUtils.changeIconColor(holder.icon, if (waiting) CentralUtils.State.Partial else CentralUtils.state(partition.state))
        holder.icon.setOnClickListener { onClick(partition) }
        // The icon button handles its own clicks, so the row needs the same listener for clicks
        // outside the icon.
        holder.root.setOnClickListener { onClick(partition) }
        // Grid rows have no edit button, so both of these calls do nothing there.
        holder.edit?.contentDescription = resources.getString(R.string.ph_alarm_rename_partition, name)
        holder.edit?.setOnClickListener { onEdit(partition) }
    }
}
