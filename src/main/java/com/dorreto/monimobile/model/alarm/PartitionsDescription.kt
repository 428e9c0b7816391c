package com.dorreto.monimobile.model.alarm

import androidx.room.Entity
import com.dorreto.monimobile.model.base.Model

/**
 * The description of a partition of an alarm central.
 */
@Entity(tableName = "PARTITIONS_DESCRIPTION", primaryKeys = ["code", "centralCode"])
data class PartitionsDescription(
    var code: Int = 0,
    var centralCode: Int = 0,
    var description: String = ""
) : Model()
