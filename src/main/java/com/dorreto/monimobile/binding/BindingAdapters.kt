package com.dorreto.monimobile.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows a validation message under the field; an empty message hides it.
 */
@BindingAdapter("errorMessage")
fun setErrorMessage(view: TextInputLayout, message: String?) {
    view.error = message
}
