/*
 * Lets a caller pass only the MotionLayout callbacks it needs, as lambdas. Each override forwards
 * its arguments unchanged to the matching lambda and does nothing when that lambda is null.
 */
package com.dorreto.monimobile.utils

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout.TransitionListener from the callbacks given; the others do nothing.
 */
class TransitionListenerAdapter(
    private val onTransitionStarted: ((MotionLayout?, Int, Int) -> Unit)? = null,
    private val onTransitionChange: ((MotionLayout?, Int, Int, Float) -> Unit)? = null,
    private val onTransitionCompleted: ((MotionLayout?, Int) -> Unit)? = null,
    private val onTransitionTrigger: ((MotionLayout?, Int, Boolean, Float) -> Unit)? = null,
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        onTransitionStarted?.invoke(motionLayout, startId, endId)
    }

    /**
     * Called repeatedly while a transition runs, with progress moving from the start state toward
     * the end state.
     */
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        onTransitionChange?.invoke(motionLayout, startId, endId, progress)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        onTransitionCompleted?.invoke(motionLayout, currentId)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        onTransitionTrigger?.invoke(motionLayout, triggerId, positive, progress)
    }
}
