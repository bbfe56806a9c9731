package com.mivono.utils

import android.os.Handler
import android.os.Message
import android.view.WindowManager

/**
 * Keeps a toast from crashing the app when its window is gone before it shows (Android 7.1 throws BadTokenException
 * from the toast's own handler): the handler's messages run with that exception caught.
 */
internal class SafelyHandlerWrapper private constructor(private val impl: Handler) : Handler(impl.looper) {
    override fun dispatchMessage(msg: Message) {
        try {
            // The original handler still does the work, so its callbacks and handleMessage run as
            // before.
            impl.dispatchMessage(msg)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Wraps the handler inside toast; where the platform's toast has none to reach, the toast stays as it is. */
        fun wrap(toast: android.widget.Toast) {
            // This reaches private fields by reflection. Any failure here, such as a missing field
            // or denied access, leaves the toast unwrapped.
            try {
                val tn = android.widget.Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }.get(toast)
                val handlerField = tn.javaClass.getDeclaredField("mHandler").apply { isAccessible = true }
                handlerField.set(tn, SafelyHandlerWrapper(handlerField.get(tn) as Handler))
            } catch (e: Exception) {
                // other platform versions: nothing to wrap
            }
        }
    }
}
