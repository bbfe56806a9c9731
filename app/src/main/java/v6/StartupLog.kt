package v6

import android.os.Process
import android.os.SystemClock
import android.util.Log

/** The start-up trace in the log: record stamps a step with the ms since the process started. */
object StartupLog {
    private const val TAG = "StartupLog"

    fun record(step: String) {
        // Example: process started at 1000 ms, now 1350 ms, logs "+350ms step".
        log("+${SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()}ms $step")
    }

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
