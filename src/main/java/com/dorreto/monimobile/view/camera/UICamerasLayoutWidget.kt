package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorreto.monimobile.databinding.WidgetHomeCamerasPageBinding

/**
 * A page of the home's cameras widget, numbered from 1: three cameras, the first one large.
 */
class UICamerasLayoutWidget() : UICamerasLayout() {

    /**
     * The page [number] is kept in the arguments, where the base reads it, so that a page the
     * system makes again keeps it.
     */
    constructor(number: Int) : this() {
        arguments = Bundle().apply { putInt(PAGE, number - 1) }
    }

    override fun inflateCells(inflater: LayoutInflater, container: ViewGroup?) =
        WidgetHomeCamerasPageBinding.inflate(inflater, container, false).let { it to listOf(it.cv1, it.cv2, it.cv3) }

    /**
     * Turns the page's cameras one cell round, so that the next one is shown large.
     */
    fun rotate() {
        val shown = players().filterNotNull()
        show((shown.drop(1) + shown.take(1)).let { it + List(players().size - it.size) { null } })
    }
}
