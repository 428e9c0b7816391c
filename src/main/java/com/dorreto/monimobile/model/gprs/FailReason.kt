package com.dorreto.monimobile.model.gprs

/**
 * Why a central did not do what it was told: a GPRS failure code, or a text the device gave
 * itself. A [userFriendly] one is shown as it is.
 */
class FailReason(val type: Type, val fail: String?, val userFriendly: Boolean) {
    enum class Type { Gprs, SpecifiedByDevice }
}
