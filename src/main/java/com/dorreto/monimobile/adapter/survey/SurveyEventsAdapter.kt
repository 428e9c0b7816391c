/*
 * submitEvents stores the given list as is, without copying it, and redraws every row. Each row
 * shows the event's timestamp formatted by DateTimeUtils, its name, and a place line built from
 * the zone and sector names.
 */
package com.dorreto.monimobile.adapter.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.SurveyEventItemBinding
import com.dorreto.monimobile.model.survey.SurveyEvent
import com.dorreto.monimobile.utils.DateTimeUtils

/**
 * The events of a survey: when, what, and where (zone and sector).
 */
class SurveyEventsAdapter : RecyclerView.Adapter<SurveyEventsAdapter.ViewHolder>() {

    private var events = listOf<SurveyEvent>()

    class ViewHolder(val binding: SurveyEventItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitEvents(events: List<SurveyEvent>) {
        this.events = events
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SurveyEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = events.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        holder.binding.tvSurveyEventDatetime.text = DateTimeUtils.fromDeviceDateTime(event.timeStamp)
        holder.binding.tvSurveyEventName.text = event.eventName
        // Blank names are dropped before joining. Both present gives "zone - sector", one present
        // gives just that name, and neither gives an empty line.
        holder.binding.tvSurveyEventUserSector.text = listOf(event.zoneAreaName, event.sectorName).filter { it.isNotBlank() }.joinToString(" - ")
    }
}
