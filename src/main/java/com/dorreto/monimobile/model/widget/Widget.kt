package com.dorreto.monimobile.model.widget

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model

/**
 * A widget of the home screen, with its place and visibility; [type] is one of the types below.
 */
@Entity(tableName = "WIDGET")
data class Widget(
    @PrimaryKey var type: Int = 0,
    var order: Int = 0,
    var visible: Boolean = false
) : Model() {
    companion object {
        const val ARM_DISARM = 0
        const val ACTIVATIONS = 1
        const val CAMERAS = 2
        const val EVENTS = 3
        const val LAST_MESSAGES = 4

        val TYPES = listOf(ARM_DISARM, ACTIVATIONS, CAMERAS, EVENTS, LAST_MESSAGES)
    }
}
