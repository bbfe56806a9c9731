package com.mivono.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/** The main thread, and one background thread that runs tasks in order. */
object ThreadUtils {
    /**
     * Started on first use and never quit. Tasks posted through execute run one at a time, in the
     * order they were posted.
     */
    private val worker by lazy { HandlerThread("mivono-single").apply { start() } }
    private val handler by lazy { Handler(worker.looper) }

    val singleThread: Thread
        get() = worker

    val mainThread: Thread
        get() = Looper.getMainLooper().thread

    fun execute(task: () -> Unit) {
        handler.post(task)
    }
}
