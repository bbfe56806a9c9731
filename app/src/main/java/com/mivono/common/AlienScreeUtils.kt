package com.mivono.common

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import ui.ResourceDimens

/** Heights at the top of the screen that a page's content must clear. */
object AlienScreeUtils {
    @JvmStatic
    fun getStatusBarHeight(context: Context) = ResourceDimens.getTopInset(context.resources)

    /** The top of the activity's visible frame, or the status bar height before the window is laid out. */
    @JvmStatic
    fun getActivityStatusHeight(activity: Activity): Int {
        val frame = Rect().also { activity.window.decorView.getWindowVisibleDisplayFrame(it) }
        // A top of 0 means no frame has been laid out yet, so the status bar height is used
        // instead.
        return if (frame.top > 0) frame.top else getStatusBarHeight(activity)
    }

    /** The status bar height, or the display cutout's top inset where that is taller. */
    @JvmStatic
    fun getNotchHeight(activity: Activity): Int {
        val cutout = if (Build.VERSION.SDK_INT >= 28)
            // The cutout is read only from API 28, and the insets are null until the view is
            // attached; both cases count as 0.
            activity.window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0 else 0
        return maxOf(cutout, getStatusBarHeight(activity))
    }

    @JvmStatic
    fun getTopMargin(activity: Activity) = getNotchHeight(activity)
}
