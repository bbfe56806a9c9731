package com.mivono.widget.radius

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView

/** Clips view to a rectangle with corners of radius px (0: square corners). */
private fun clipCorners(view: View, radius: Float) {
    // The size is read each time the outline is asked for, not fixed when the provider is set.
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, radius)
    }
    // At a radius of 0 or below, nothing is clipped.
    view.clipToOutline = radius > 0
}

/** An image with rounded corners. */
class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    /**
     * Runs only on assignment, so the initial 0 sets no outline provider.
     */
    var radius = 0f
        set(value) = clipCorners(this, value).also { field = value }
}

/** A RelativeLayout with rounded corners. */
class RadiusRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    var radius = 0f
        set(value) = clipCorners(this, value).also { field = value }
}

/** A plain view with rounded corners. */
class RadiusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var radius = 0f
        set(value) = clipCorners(this, value).also { field = value }
}
