/*
 * Snaps the motion layout to its end, progress 1, when the current state is
 * inner_notification_end, and to its start, progress 0, for any other state; a null layout is
 * ignored.
 */
package com.dorreto.monimobile.view.main

import androidx.constraintlayout.motion.widget.MotionLayout
import com.dorreto.monimobile.R

internal object InnerNotificationProgressSetter : (MotionLayout?, Int) -> Unit {
    override fun invoke(motionLayout: MotionLayout?, currentId: Int) {
        if (currentId == R.id.inner_notification_end) {
            motionLayout?.setProgress(1f)
        } else {
            motionLayout?.setProgress(0f)
        }
    }
}
