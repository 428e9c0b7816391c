package com.dorreto.monimobile.utils

import android.graphics.Rect
import android.view.View

/**
 * The bounds of [view] in the coordinates of [parent], one of its ancestors.
 */
fun getRelativeRect(view: View, parent: View): Rect {
    val rect = Rect(0, 0, view.width, view.height)
    var current: View = view
    while (current !== parent) {
        rect.offset(current.left, current.top)
        current = current.parent as? View ?: break
    }
    return rect
}
