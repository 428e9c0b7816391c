/*
 * Supplies the two values that describe the device: the Android ID, and the maker and model joined
 * by a space.
 */
package com.dorreto.monimobile.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * The device's identity as the login sends it.
 */
object DeviceUtils {
    /**
     * A null Android ID becomes an empty string.
     */
    @SuppressLint("HardwareIds")
    fun getSerial(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getDescription() = "${Build.MANUFACTURER} ${Build.MODEL}"
}
