package com.dorreto.monimobile.viewholder.widget

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.model.widget.Widget

/**
 * A widget of the home screen's list. A holder is paused while its screen is not resumed: it then
 * stops following its view models.
 */
abstract class WidgetViewHolder(
    view: View,
    val getterRecyclerView: () -> RecyclerView,
    val getterActivity: () -> FragmentActivity,
    val getterFragment: () -> Fragment,
    val getterNavController: () -> NavController
) : RecyclerView.ViewHolder(view) {

    var isPaused = true
        private set

    fun setPaused(paused: Boolean) {
        if (paused == isPaused) return
        isPaused = paused
        onPauseChange()
    }

    open fun onPauseChange() {}

    abstract fun bind(widget: Widget)
}
