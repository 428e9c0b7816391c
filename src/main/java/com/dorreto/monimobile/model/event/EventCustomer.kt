package com.dorreto.monimobile.model.event

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A customer of the login with the events it may send (command 806 lists them as JSON).
 */
@Serializable
data class EventCustomer(
    val primaryKey: Int = 0,
    val code: String = "",
    val partition: String = "",
    val name: String = "",
    val panic: Boolean = false,
    val panicTemp: Boolean = false,
    val panicTempSeconds: Int? = null,
    val custom: Boolean = false,
    val assistedEntry: Boolean = false
) : Model()
