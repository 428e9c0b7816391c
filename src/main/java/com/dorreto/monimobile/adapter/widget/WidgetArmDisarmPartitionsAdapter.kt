/*
 * ListAdapter compares each submitted list with DIFF on a background thread and binds only the
 * rows it finds changed. Each row uses the partition's name, or a numbered fallback, as both its
 * label and its button's content description. CentralUtils colours the button from the partition's
 * state.
 */
package com.dorreto.monimobile.adapter.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.WidgetHomeArmDisarmPartitionBinding
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.view.alarm.utils.CentralUtils

/**
 * The partitions of the home's arm/disarm widget, each in the colour of its state; a tap hands the partition on.
 */
class WidgetArmDisarmPartitionsAdapter(private val onClick: (Partition) -> Unit) :
    ListAdapter<Partition, WidgetArmDisarmPartitionsAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: WidgetHomeArmDisarmPartitionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(WidgetHomeArmDisarmPartitionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val partition = getItem(position)
        /**
         * Only an empty description falls back; a description of spaces is shown as it is.
         * Partition 3 with no description is named from ph_alarm_partition filled with 3.
         */
        val name = partition.description.ifEmpty { holder.itemView.resources.getString(R.string.ph_alarm_partition, partition.code) }
        holder.binding.tvCode.text = name
        holder.binding.ibPartition.contentDescription = name
        CentralUtils.changeIconColor(holder.binding.ibPartition, CentralUtils.state(partition.state))
        holder.binding.ibPartition.setOnClickListener { onClick(partition) }
    }

    private companion object {
        // A partition's state changes in place, so every new list is bound again
        val DIFF = object : DiffUtil.ItemCallback<Partition>() {
            // Matching by code lets a partition keep its row across lists. For example, a new list
            // with the same three codes moves no row but rebinds all three.
            override fun areItemsTheSame(oldItem: Partition, newItem: Partition) = oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: Partition, newItem: Partition) = false
        }
    }
}
