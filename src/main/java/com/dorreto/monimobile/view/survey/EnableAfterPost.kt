package com.dorreto.monimobile.view.survey

import android.view.View

/**
 * Enables the given view again once the messages already queued on
 * its UI thread have been handled
 */
fun enableAfterPost(view: View) {
    // The flag is set on the view's UI thread, behind queued messages.
    view.post {
        view.isEnabled = true
    }
}
