package ui

import android.content.res.Resources

/** Dimensions of the system UI. */
object ResourceDimens {
    /** The status bar's height in px, which content at the top of the screen must clear. */
    fun getTopInset(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // 0 when the platform has no such dimen, so callers add no inset.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
