/*
 * Binds each sector to a row that shows its description, an isolated or enabled label, and an icon
 * that CentralUtils colours. A chevron appears when the sector's code is in the selected codes.
 * submitList replaces both lists in one call and redraws every row. Every tap goes to the onClick
 * given at construction.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.SectorItemBinding
import com.dorreto.monimobile.model.alarm.Sector
import com.dorreto.monimobile.view.alarm.utils.CentralUtils

/**
 * The sectors of a central, isolated or not, the chosen ones marked; a click hands the sector on.
 */
class SectorsAdapter(private val onClick: (Sector) -> Unit) : RecyclerView.Adapter<SectorsAdapter.ViewHolder>() {

    class ViewHolder(val binding: SectorItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var list = listOf<Sector>()
    /**
     * These are sector codes, not positions: a row is marked when its sector's code appears here,
     * wherever the sector sits in the list.
     */
    private var selected = listOf<Int>()

    fun submitList(sectors: List<Sector>, selected: List<Int>) {
        list = sectors
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sector = list[position]
        holder.binding.tvSector.text = sector.description
        holder.binding.tvSectorDetails.setText(if (sector.isolated) R.string.ph_alarm_sector_isolated else R.string.ph_alarm_sector_enabled)
        CentralUtils.changeIconColor(holder.binding.ivIcon, if (sector.isolated) CentralUtils.State.Partial else CentralUtils.State.Disarmed)
        // INVISIBLE rather than GONE keeps the chevron's space, so the row's layout does not shift
        // when selection changes. A code listed twice in selected still shows one chevron.
        holder.binding.ivChevron.visibility = if (sector.code in selected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener { onClick(sector) }
    }
}
