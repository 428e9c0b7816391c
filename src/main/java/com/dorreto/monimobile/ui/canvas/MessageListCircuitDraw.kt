package com.dorreto.monimobile.ui.canvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.message.Message

/**
 * The line that joins a day's messages in the list: it runs down the view, with a dot in the
 * colour of the message's kind at the message; the first message of the day starts it at the dot,
 * the last one ends it there.
 */
class MessageListCircuitDraw @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(resources, R.color.lineGrayColor, null)
        strokeWidth = resources.displayMetrics.density * 2
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var first = false
    private var last = false
    private var message: Message? = null

    fun bind(message: Message, first: Boolean, last: Boolean) {
        this.message = message
        this.first = first
        this.last = last
        dotPaint.color = ResourcesCompat.getColor(resources, colorOf(message.type), null)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (message == null) return
        val x = width / 2f
        val y = height / 2f
        canvas.drawLine(x, if (first) y else 0f, x, if (last) y else height.toFloat(), linePaint)
        canvas.drawCircle(x, y, minOf(width, height) / 4f, dotPaint)
    }

    companion object {
        fun colorOf(type: Int): Int = when (type) {
            101 -> R.color.red
            102 -> R.color.green
            103, 108, 109 -> R.color.orange
            else -> R.color.primaryColor
        }
    }
}
