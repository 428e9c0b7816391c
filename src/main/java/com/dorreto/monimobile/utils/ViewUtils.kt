package com.dorreto.monimobile.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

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

/**
 * A list laid inside a scrolling screen: the screen scrolls, not the list.
 */
fun RecyclerView.isInnerScroll() {
    isNestedScrollingEnabled = false
}
