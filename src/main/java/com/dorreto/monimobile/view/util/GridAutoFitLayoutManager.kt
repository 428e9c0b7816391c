package com.dorreto.monimobile.view.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid with as many columns of [columnWidth] dp as its width holds, one at least.
 */
class GridAutoFitLayoutManager(context: Context, private val columnWidth: Int) : GridLayoutManager(context, 1) {
    private val density = context.resources.displayMetrics.density

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val space = width - paddingStart - paddingEnd
        if (space > 0) spanCount = maxOf(1, (space / (columnWidth * density)).toInt())
        super.onLayoutChildren(recycler, state)
    }
}
