package com.dorreto.monimobile.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

object MapsUtils {
    /** Opens the device's map at "latitude,longitude" with the label on its pin. */
    fun openMapView(fragment: Fragment, mapUrl: String, label: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$mapUrl?q=$mapUrl(${Uri.encode(label)})")))
    }
}
