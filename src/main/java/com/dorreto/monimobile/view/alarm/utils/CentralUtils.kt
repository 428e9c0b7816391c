package com.dorreto.monimobile.view.alarm.utils

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.settings.Settings

/**
 * The colours that tell the states of a central or a partition apart, those Settings keeps.
 */
object CentralUtils {
    enum class State { Armed, Disarmed, Partial }

    /**
     * Tints the icon with the colour Settings keeps for [state]; no state (unknown) is grey.
     */
    fun changeIconColor(view: ImageView, state: State?) {
        var color = ContextCompat.getColor(view.context, R.color.alphaBlackColor)
        Settings.get {
            when (state) {
                State.Armed -> color = it.armedCentralColor
                State.Disarmed -> color = it.disarmedCentralColor
                State.Partial -> color = it.partialCentralColor
                null -> {}
            }
        }
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }

    fun state(partitionState: PartitionState) = when (partitionState) {
        PartitionState.Armed -> State.Armed
        PartitionState.Unarmed -> State.Disarmed
        PartitionState.Unscheduled -> null
    }
}
