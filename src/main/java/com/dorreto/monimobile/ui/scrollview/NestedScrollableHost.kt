package com.dorreto.monimobile.ui.scrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds a scrolling child (a ViewPager2) inside another scrolling parent.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
