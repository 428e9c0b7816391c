/*
 * Shows a list of digital key activations in which each card has to be held down for three seconds
 * before its activation runs. A touch down on the card starts a delayed coroutine and a
 * MotionLayout progress animation together. Lifting or cancelling the touch before the delay ends
 * stops both. When the delay completes, execute checks the selected key; keys that validate
 * location pass through hardware, permission and location-service checks before executeAction
 * sends the request and plays the feedback animation. The touch listener is set on a row while it
 * is attached to the window and removed when it is detached.
 */
package com.dorreto.monimobile.adapter

import android.Manifest
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.DigitalKeysActivationRecyclerItemBinding
import com.dorreto.monimobile.holder.DigitalKeyActivationHolder
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DigitalKeyActivationsAdapter(
    val viewModel: VMDigitalKeys,
    val lifecycleOwner: LifecycleOwner,
    val configurationCallback: () -> Unit
) : RecyclerView.Adapter<DigitalKeyActivationsAdapter.ViewHolder>() {
    /**
     * Holds a copy of the last submitted items and is replaced only through submitList, so
     * getItemCount and onBindViewHolder read the same snapshot.
     */
    private val _list: MutableList<DigitalKeyActivationHolder> = mutableListOf()

    inner class ViewHolder(val binding: DigitalKeysActivationRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Holds the item bound most recently and is read only when the hold delay ends, so a
        // rebind during a hold makes the newer item run.
        var _holder: DigitalKeyActivationHolder? = null
        // Holds the pending hold coroutine, or null when no hold is in progress; startJob checks
        // this so repeated down events cannot launch a second countdown.
        private var _job: Job? = null

        // Returns true for every event, so the card consumes the whole gesture and still receives
        // the later UP and CANCEL events.
        val actionTouchListener = View.OnTouchListener { yourTapButton, motionEvent ->
            val ml = itemView.findViewById<MotionLayout>(R.id.mlExecute)

            fun startRun() {
                startJob()
                // The animation runs in parallel with the 3000 ms delay and shows the hold
                // progress; once it reaches the end it snaps back to 0.
                ml.transitionToEnd {
                    if (ml.progress == 1f) {
                        ml.progress = 0f
                    }
                }
            }

            fun cancelRun() {
                stopJob()
                // Past 20% progress the animation plays back smoothly; below that it jumps
                // straight to the start, so a lift at 0.1 resets at once.
                if (ml.progress > 0.2f) {
                    ml.transitionToStart()
                } else {
                    ml.progress = 0f
                }
            }

            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> startRun()
                MotionEvent.ACTION_UP -> {
                    // Because the listener consumes the events, the click is raised here
                    // explicitly, on every lift whether or not the hold completed.
                    yourTapButton.performClick()
                    cancelRun()
                }

                MotionEvent.ACTION_CANCEL -> cancelRun()
            }

            true
        }

        // Runs the activation once the button has been held long enough.
        private suspend fun startJobBody() {
            // This is the hold threshold; cancelling the job during this delay means execute is
            // never reached.
            delay(3000)
            // If no item has been bound yet, the body returns without doing anything.
            execute(_holder ?: return)
        }

        private fun startJob() {
            if (_job == null) {
                // A new scope is created for each hold and is not tied to any lifecycle, so only
                // stopJob cancels it.
                _job = CoroutineScope(Dispatchers.Main).launch {
                    startJobBody()
                }
            }
        }

        fun stopJob() {
            _job?.cancel()
            // Clearing the field lets the next ACTION_DOWN start a fresh countdown.
            _job = null
        }

        // Plays the feedback animation to its end, then after 1000 ms plays it back to the start.
        fun animationFeedback(motionLayout: MotionLayout) {
            motionLayout.transitionToEnd {
                if (motionLayout.progress == 1f) {
                    motionLayout.postDelayed({
                        motionLayout.transitionToStart()
                    }, 1000)
                }
            }
        }

        private fun resetFeedback(motionLayout: MotionLayout) {
            // Rewinds only when an earlier feedback animation left progress above zero.
            if (motionLayout.progress > 0f) {
                motionLayout.transitionToStart()
            }
        }

        fun executeAction(
            holder: DigitalKeyActivationHolder,
            motionLayout: MotionLayout
        ) {
            // Clears leftover feedback before a new request, so each result animates from the
            // start.
            resetFeedback(motionLayout)

            viewModel.executeActivation(
                holder,
                { isSuccessFul ->
                    animationFeedback(motionLayout)

                    // Posting the current value again notifies every observer of viewModel.list,
                    // so the rows refresh after the activation, whatever the result.
                    viewModel.list.postValue(viewModel.list.value)
                }
            )
        }

        fun bind(holder: DigitalKeyActivationHolder) {
            _holder = holder
            binding.viewModel = viewModel
            binding.holder = _holder
            binding.lifecycleOwner = lifecycleOwner

            // Applies the bindings immediately rather than on the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }

        fun execute(holder: DigitalKeyActivationHolder) {
            when (viewModel.selectedDigitalKey.value) {
                // With no selected key, a completed hold does nothing.
                null -> {}

                else -> {
                    // Keys that validate location need hardware, permission and an enabled
                    // location service; all other keys run directly in the else branch.
                    if (viewModel.selectedDigitalKey.value!!.validateLocation) {
                        when (viewModel.hasHardware()) {
                            false -> {
                                viewModel.defineError(
                                    itemView.context.getString(R.string.ph_send_location_without_hardware)
                                )
                            }

                            else -> {
                                when (viewModel.requestingPermission.value) {
                                    // true means a request is already running and null means the
                                    // flag was never set; both cases skip, so only one permission
                                    // request is in flight at a time.
                                    true, null -> {}
                                    else -> {
                                        viewModel.requestingPermission.value = true

                                        CoroutineScope(Dispatchers.Main).launch {
                                            try {
                                                val result =
                                                    PermissionUtils.requestPermission(
                                                        Manifest.permission.ACCESS_FINE_LOCATION
                                                    )

                                                when (result) {
                                                    PermissionUtils.Result.Granted -> {
                                                        // If permission is granted but location is off,
                                                        // configurationCallback hands the situation to the
                                                        // host.
                                                        when (viewModel.locationEnabled()) {
                                                            true -> {
                                                                executeAction(
                                                                    holder = holder,
                                                                    motionLayout = itemView.findViewById<MotionLayout>(
                                                                        R.id.mlFeedback
                                                                    )
                                                                )
                                                            }

                                                            else -> {
                                                                configurationCallback()
                                                            }
                                                        }
                                                    }

                                                    else -> {
                                                        MoniToast.show(
                                                            itemView.context,
                                                            R.string.ph_send_location_without_permission,
                                                            Toast.LENGTH_LONG
                                                        )
                                                    }
                                                }
                                            } finally {
                                                // The finally block resets the flag even if the
                                                // request throws or is cancelled; otherwise every
                                                // later hold would be skipped.
                                                viewModel.requestingPermission.value = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        executeAction(
                            holder = holder,
                            motionLayout = itemView.findViewById<MotionLayout>(
                                R.id.mlFeedback
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.digital_keys_activation_recycler_item,
                parent,
                false
            )
        )
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun submitList(list: List<DigitalKeyActivationHolder>) {
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips binding for any position outside the current list.
        if (_list.isNotEmpty() && position <= _list.lastIndex) {
            holder.bind(_list[position])
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Removing the listener means a detached row cannot start a hold.
        holder.itemView.findViewById<MaterialCardView>(R.id.cvActivationItem).setOnTouchListener(
            null
        )
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        holder.itemView.findViewById<MaterialCardView>(R.id.cvActivationItem).setOnTouchListener(
            holder.actionTouchListener
        )
    }
}
