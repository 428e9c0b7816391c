package com.dorreto.monimobile.ui.canvas

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A drawing view of a list item; the layouts place it, nothing draws on it yet.
 */
class ListCircuitDraw @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
