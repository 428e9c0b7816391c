package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A resident's QR code for an equipment: its value, valid until a time (dd/MM/yyyy HH:mm) unless
 * cancelled.
 */
@Serializable
class QrCode(
    val code: Int = 0,
    val value: String = "",
    val validity: String = "",
    val cancelled: Boolean = false
) : Model()
