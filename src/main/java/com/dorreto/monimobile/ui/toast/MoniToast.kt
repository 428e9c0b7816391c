package com.dorreto.monimobile.ui.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app's toasts. [duration] is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
object MoniToast {
    fun show(context: Context, text: String, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    fun show(context: Context, @StringRes textResource: Int, duration: Int) {
        show(context, context.getString(textResource), duration)
    }
}
