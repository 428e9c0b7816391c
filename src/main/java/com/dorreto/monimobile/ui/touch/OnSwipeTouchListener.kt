package com.dorreto.monimobile.ui.touch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Tells a horizontal swipe on a view: [onSwipingChange] when it starts and when the finger
 * lifts, [onSwipingHorizontal] with the distance moved (negative to the left) while it goes on.
 * A touch that does not move past the touch slop stays with the view, as a click.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var start = PointF()

    var enabled = true
    var isSwiping = false
        private set

    open fun onSwipingChange(view: View) {}

    open fun onSwipingHorizontal(view: View, start: PointF, current: PointF, amount: Float) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (!enabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> start = PointF(event.rawX, event.rawY)
            MotionEvent.ACTION_MOVE -> {
                val amount = event.rawX - start.x
                if (!isSwiping && abs(amount) > touchSlop && abs(amount) > abs(event.rawY - start.y)) {
                    isSwiping = true
                    view.isPressed = false
                    onSwipingChange(view)
                }
                if (isSwiping) onSwipingHorizontal(view, start, PointF(event.rawX, event.rawY), amount)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isSwiping) {
                isSwiping = false
                onSwipingChange(view)
                return true
            }
        }
        return isSwiping
    }
}
