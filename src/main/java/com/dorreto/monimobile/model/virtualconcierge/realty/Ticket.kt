package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A ticket the realty opens with its building's management: its subject, what it asks and its
 * situation, which the backend keeps.
 */
@Serializable
class Ticket(
    var code: Int = 0,
    var subject: String = "",
    var description: String = "",
    var situation: String = ""
) : Model()
