package com.dorreto.monimobile.ui.snackbar

import androidx.annotation.DrawableRes

/**
 * An item of the main screen's snackbar list (VMSnackbar, SnackbarAdapter). Items with the same
 * [id] replace each other; the list is ordered by [priority], then [id]. [autoCloseDelay] is in
 * milliseconds, [LENGTH_INDEFINITE] keeps the item until it is closed.
 */
data class Snackbar(
    val id: UInt,
    val text: Text,
    @DrawableRes val iconResource: Int? = null,
    val type: Type = Type.Default,
    val priority: Int = priorityMedium(),
    val action: Action? = null,
    val autoCloseDelay: UInt = LENGTH_LONG,
) {
    companion object {
        const val LENGTH_INDEFINITE: UInt = 0u
        const val LENGTH_LONG: UInt = 3500u

        fun priorityMedium() = 1
    }

    enum class Type {
        Default,
        Warning,
        Error
    }

    data class Text(val title: String, val message: String = "")

    /** The button of the item; [callback] receives the item. */
    class Action(val text: String, val callback: (Snackbar) -> Unit)
}
