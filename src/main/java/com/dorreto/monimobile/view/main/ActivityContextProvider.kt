/*
 * Hands back the wrapped activity itself as the ContextWrapper on every invocation.
 */
package com.dorreto.monimobile.view.main

import android.content.ContextWrapper

/** Context provider based on [activity].*/
internal class ActivityContextProvider(private val activity: MainActivity) :
    () -> ContextWrapper {
    override fun invoke(): ContextWrapper {
        return activity
    }
}
