package com.dorreto.monimobile.utils

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/** Runs [action] when the keyboard's done key is pressed in this field. */
fun EditText.onDoneAction(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else false
    }
}

/** Shows the text unless the field shows it already, so that a field typed in keeps its cursor. */
fun EditText.setTextIfChanged(value: String?) {
    if (text.toString() != (value ?: "")) setText(value)
}
