package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

/**
 * A survey to be made: the customer and the event that asked for it, which together name it in
 * the survey commands.
 */
data class Survey(
    var customerPrimaryKey: Int = 0,
    var customerCode: String = "",
    var customerPartition: String = "",
    var eventType: Short = 0,
    var eventComplement: Long = 0
) : Model() {
    /** The login works on this survey now (set as current). */
    var current: Boolean = false
}
