package com.dorreto.monimobile.ui.touch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Joins a screen's pull-down-to-refresh to its view model: the pull runs the listener, the
 * layout's spinner follows [refreshing], and the pull is allowed only while
 * [isEnabledLiveDataSwipe] says so (always, when it is null).
 */
abstract class GestureDragDownController {
    abstract val swipeRefreshLayout: SwipeRefreshLayout
    abstract val onSwipeRefreshListener: () -> Unit
    abstract val refreshing: LiveData<Boolean>

    open fun isEnabledLiveDataSwipe(): LiveData<Boolean>? = null

    fun initialize(owner: LifecycleOwner) {
        swipeRefreshLayout.setOnRefreshListener { onSwipeRefreshListener() }
        refreshing.observe(owner) { swipeRefreshLayout.isRefreshing = it == true }
        isEnabledLiveDataSwipe()?.observe(owner) { swipeRefreshLayout.isEnabled = it == true }
    }
}
