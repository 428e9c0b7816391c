package com.dorreto.monimobile.utils

import android.content.Context

object PackageNameUtils {
    /** The application id of the standard app; a customer's own build has another one. */
    private const val STANDARD_PACKAGE_NAME = "com.dorreto.monimobile"

    /**
     * Whether the running app is a customer's own build (its application id is not the standard app's).
     */
    fun isCustomApp(context: Context): Boolean = context.packageName != STANDARD_PACKAGE_NAME
}
