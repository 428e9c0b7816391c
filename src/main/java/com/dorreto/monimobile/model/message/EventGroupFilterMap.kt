package com.dorreto.monimobile.model.message

import androidx.room.Entity

/**
 * An event code that belongs to a group of the message filters ([groupId]).
 */
@Entity(tableName = "eventgroupfiltermap", primaryKeys = ["groupId", "eventCode"])
data class EventGroupFilterMap(
    val groupId: Int,
    val eventCode: Short
)
