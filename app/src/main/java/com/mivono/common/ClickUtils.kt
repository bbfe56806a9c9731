package com.mivono.common

import android.os.SystemClock

/** Guards against double taps. */
object ClickUtils {
    private const val MIN_INTERVAL = 500L
    /**
     * One timestamp is shared by every view, so a tap on one view within 500 ms of a tap on
     * another is also ignored.
     */
    private var lastClick = 0L

    /** Whether this tap follows the last accepted one within 500 ms (it is then to be ignored). */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < MIN_INTERVAL) return true
        lastClick = now
        return false
    }
}
