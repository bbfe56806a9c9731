package com.mivono.adapt

import android.app.Activity

/** Screen adaptation: scales an activity's density so that the screen is designWidth dp wide. */
object AutoSize {
    @JvmStatic
    fun setCurrentDesignWidth(activity: Activity, designWidth: Float) {
        val metrics = activity.resources.displayMetrics
        // Example: a screen 1080 px wide with designWidth 360 gives density 3.0, so 360 dp fill
        // the width. designWidth must be above zero.
        val density = metrics.widthPixels / designWidth
        // Keeps the user's font scale, so this must run before density is overwritten. Example:
        // 3.3 / 2.75 = 1.2, and 1.2 * 3.0 gives 3.6.
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density
        metrics.density = density
        // 3.0 * 160 = 480. Fractions are cut off, so 2.875 gives 460.
        metrics.densityDpi = (density * 160).toInt()
    }
}
