package com.dorreto.monimobile.utils

import java.net.NetworkInterface

object NetworkUtils {
    class NetworkException(val address: String, val port: Int, message: String) : Exception(message)

    /**
     * Throws NetworkException when no network interface other than loopback is up.
     */
    fun hasInternet(): Boolean {
        val up = NetworkInterface.getNetworkInterfaces()?.toList()?.any { it.isUp && !it.isLoopback } ?: false
        if (!up)
            throw NetworkException("", 0, "No network interface is up")
        return true
    }
}
