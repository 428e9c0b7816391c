package com.dorreto.monimobile.model.gprs

/**
 * The answer of a central to a command sent over GPRS.
 */
class GprsReturn(val success: Boolean, val failReason: FailReason? = null)
