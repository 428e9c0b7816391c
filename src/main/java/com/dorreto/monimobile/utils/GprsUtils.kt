package com.dorreto.monimobile.utils

import android.content.Context
import android.content.res.Resources
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.gprs.FailReason

/**
 * The text of a GPRS failure code; an unknown code is named as it is.
 */
fun gprsError(resources: Resources, context: Context, failReason: FailReason): String = when (failReason.fail) {
    "00000001" -> resources.getString(R.string.gprs_error_00000001)
    "00000002" -> resources.getString(R.string.gprs_error_00000002)
    else -> context.getString(R.string.gprs_error_unknown, failReason.fail)
}
