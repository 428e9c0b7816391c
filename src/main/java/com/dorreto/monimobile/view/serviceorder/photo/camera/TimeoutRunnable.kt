package com.dorreto.monimobile.view.serviceorder.photo.camera

import kotlin.coroutines.Continuation

/** Ends the wait for the capture's image with the exception. */
class TimeoutRunnable(private val continuation: Continuation<*>, private val exception: Exception) : Runnable {
    override fun run() = continuation.resumeWith(Result.failure(exception))
}
