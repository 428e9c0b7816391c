package com.dorreto.monimobile.view.dialog.base

import android.os.Bundle
import android.view.View
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import com.dorreto.monimobile.R

/**
 * Base of the app's dialogs, shown in [style] (a floating dialog unless given). Once the view exists, [onConfigureAttributes],
 * [onConfigureViewModels] and [onConfigure] run in that order; [dialogAnimation] animates the
 * window, none when null.
 */
abstract class UICustomDialogBase(@StyleRes private val style: Int = R.style.DialogTheme) : DialogFragment() {

    open val dialogAnimation: Int? = android.R.style.Animation_Dialog

    open fun onConfigureAttributes() {}

    open fun onConfigureViewModels() {}

    open fun onConfigure() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, style)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onConfigureAttributes()
        onConfigureViewModels()
        onConfigure()
    }

    override fun onStart() {
        super.onStart()
        dialogAnimation?.let { dialog?.window?.setWindowAnimations(it) }
    }
}
