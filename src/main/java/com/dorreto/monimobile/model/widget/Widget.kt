package com.dorreto.monimobile.model.widget

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model

/**
 * A widget of the home screen, with its place and visibility.
 */
@Entity(tableName = "WIDGET")
data class Widget(
    @PrimaryKey var type: Int = 0,
    var order: Int = 0,
    var visible: Boolean = false
) : Model()
