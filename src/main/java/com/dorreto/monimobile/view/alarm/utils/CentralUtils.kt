package com.dorreto.monimobile.view.alarm.utils

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.alarm.PartitionState

/**
 * The colours that tell the states of a central or a partition apart.
 */
object CentralUtils {
    enum class State { Armed, Disarmed, Partial }

    /**
     * Tints the icon with the colour of [state]; no state (unknown) is grey.
     */
    fun changeIconColor(view: ImageView, state: State?) {
        val color = when (state) {
            State.Armed -> R.color.red
            State.Disarmed -> R.color.green
            State.Partial -> R.color.orange
            null -> R.color.alphaBlackColor
        }
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, color)))
    }

    fun state(partitionState: PartitionState) = when (partitionState) {
        PartitionState.Armed -> State.Armed
        PartitionState.Unarmed -> State.Disarmed
        PartitionState.Unscheduled -> null
    }
}
