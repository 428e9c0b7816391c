package com.dorreto.monimobile.ui.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list whose scrolling can be turned off, while a row takes a swipe of its own.
 */
open class LinearLayoutManagerWithScrollControl(context: Context) : LinearLayoutManager(context) {
    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
}
