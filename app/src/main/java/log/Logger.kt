package log

import android.util.Log

object Logger {
    fun log(msg: String, tag: String) {
        Log.d(tag, msg)
    }
}
