package com.dorreto.monimobile.ui.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Holds a scrolling child (a ViewPager2) inside another scrolling parent: while the child can still
 * scroll in the direction of the finger, the parent is kept from taking the gesture, so the inner
 * pager or list scrolls before the outer one.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /** The nearest ViewPager2 above this view, whose orientation tells the direction. */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> child?.canScrollVertically(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: ViewPager2.ORIENTATION_VERTICAL
        // Nothing to decide when the child cannot scroll along the parent's direction at all
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            val along = if (isHorizontal) dx.absoluteValue else dy.absoluteValue
            val across = if (isHorizontal) dy.absoluteValue else dx.absoluteValue
            if (along > touchSlop || across > touchSlop) {
                // A gesture across the parent's direction goes to the parent; along it, to the
                // child while it can still scroll that way
                parent.requestDisallowInterceptTouchEvent(
                    along > across && canChildScroll(orientation, if (isHorizontal) dx else dy)
                )
            }
        }
    }
}
