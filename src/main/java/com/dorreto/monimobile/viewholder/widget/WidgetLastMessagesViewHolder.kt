/*
 * Shows a widget card with the latest messages from a paging adapter, plus a progress bar and an
 * empty placeholder. bind sets up the list, the click navigation and the progress callback.
 * onPauseChange, inherited from the base class, then turns the live feeds on or off. While the
 * card is active, a main-thread coroutine passes each paging snapshot from the shared view model
 * into the adapter. The adapter's load states drive the placeholder, and a loading LiveData from
 * the pending-messages task toggles the progress bar. Boolean flags stop observers and listeners
 * from being registered twice across repeated pause changes.
 */
package com.dorreto.monimobile.viewholder.widget

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.widget.WidgetLastMessagesAdapter
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.viewmodel.messages.VMMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WidgetLastMessagesViewHolder(view: View,
                                   getterRecyclerView: () -> RecyclerView,
                                   getterActivity: () -> FragmentActivity,
                                   getterFragment: () -> Fragment,
                                   getterNavController: () -> NavController) : WidgetViewHolder(view,
    getterRecyclerView,
    getterActivity,
    getterFragment,
    getterNavController) {
    private val adapter = WidgetLastMessagesAdapter()
    /**
     * Lazy, so the view model is created on first access, which happens when message collection
     * starts.
     */
    private val viewModel by lazy { createViewModel<VMMessages>(getterActivity) }
    /**
     * Forwards to onLoading, which stays null until bind runs, so updates arriving before that are
     * dropped.
     */
    private val isLoadingObserver = Observer<Boolean> {
        onLoading?.invoke(it)
    }
    /**
     * Holds the running collection coroutine so removeListener can cancel it.
     */
    var collectMessages: Job? = null
    private var onLoading: ((Boolean) -> Unit)? = null
    /**
     * Uses the main dispatcher because the collected data goes straight into the adapter and its
     * views.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var observing: Boolean = false
    private var addedListener: Boolean = false

    // Shows the empty placeholder once loading has finished without any messages
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        itemView.findViewById<TextView>(R.id.tvEmpty).apply {
            // For example, a finished refresh with 0 items shows the placeholder, while a refresh
            // still loading, or finished with 3 items, hides it.
            visibility = if (it.refresh is LoadState.NotLoading && adapter.itemCount == 0) {
                itemView.findViewById<TextView>(R.id.tvEmpty).text = itemView.resources.getString(R.string.ph_message_empty)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        itemView.findViewById<ImageButton>(R.id.imEmpty).visibility = itemView.findViewById<TextView>(R.id.tvEmpty).visibility
    }

    override fun onPauseChange() {
        super.onPauseChange()
        // Pausing swaps the live feeds off: loading updates stop, the load-state listener is
        // detached and message collection is cancelled. Resuming restores all three.
        if (isPaused){
            unObserve()
            removeListener()
        } else {
            observe()
            addListener()
        }
    }

    private fun observe() {
        if (!observing) {
            // Tied to the fragment's view lifecycle owner, so LiveData also drops this observer
            // when that view is destroyed.
            GetPendingMessagesTask.getInstance().isLoading.observe(getterFragment().viewLifecycleOwner, isLoadingObserver)
            observing = true
        }
    }

    private fun unObserve() {
        if (observing) {
            GetPendingMessagesTask.getInstance().isLoading.removeObserver(isLoadingObserver)
            observing = false
        }
    }

    // Attaches the load state listener and starts collecting messages again
    private fun addListener() {
        if (!addedListener) {
            addedListener = true
            adapter.addLoadStateListener(loadStateListener)
        }
        // Sits outside the guard, so each resume launches a fresh collection and replaces the Job
        // reference; removeListener cancelled the previous one.
        startMessageListener()
    }

    // Detaches the load state listener and stops collecting messages
    private fun removeListener() {
        if (addedListener) {
            adapter.removeLoadStateListener(loadStateListener)
            addedListener = false
        }
        collectMessages?.cancel()
    }

    private fun startMessageListener() {
        collectMessages = scope.launch {
            // collectLatest abandons an unfinished submitData when newer PagingData arrives, so
            // only the newest snapshot is shown.
            viewModel.lastThreeMessages.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * Only wires views and callbacks; data starts flowing when onPauseChange sees the card
     * unpaused.
     */
    override fun bind(widget: Widget) {
        adapter.setOnClickListener {
            // Passes the clicked item to the destination under the key "message".
            val bundle = bundleOf("message" to it)
            getterNavController().navigate(R.id.UIMessageBase, bundle)
        }
        itemView.findViewById<RecyclerView>(R.id.rvLastMessages).layoutManager = LinearLayoutManager(getterActivity())
        itemView.findViewById<RecyclerView>(R.id.rvLastMessages).adapter = adapter

        itemView.findViewById<TextView>(R.id.btOpen).setOnClickListener {
            getterNavController().navigate(R.id.UIMessages)
        }

        onLoading = {
            itemView.findViewById<ProgressBar>(R.id.progress).visibility = if (it) View.VISIBLE else View.GONE
        }

    }

}
