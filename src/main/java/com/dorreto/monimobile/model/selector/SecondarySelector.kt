package com.dorreto.monimobile.model.selector

import androidx.room.Entity
import com.dorreto.monimobile.model.base.Model

/**
 * The item last selected for a customer in a secondary selector of the given [type].
 */
@Entity(tableName = "SECONDARY_SELECTOR", primaryKeys = ["customerId", "type"])
data class SecondarySelector(
    var customerId: String = "",
    var selectedId: Int = 0,
    var type: String = ""
) : Model()
