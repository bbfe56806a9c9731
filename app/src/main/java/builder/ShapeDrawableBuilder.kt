package builder

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Builds a view's background shape: fill or gradient, corners, stroke and tint. */
class ShapeDrawableBuilder {
    private val drawable = GradientDrawable()
    private var strokeWidth = 0
    private var strokeColor = 0
    private var dashWidth = 0f
    private var dashGap = 0f

    fun setShape(shape: Int) = apply { drawable.shape = shape }

    /**
     * Each size setter keeps the other dimension, so width and height can be set in either order.
     */
    fun setWidth(width: Int) = apply { drawable.setSize(width, drawable.intrinsicHeight) }

    fun setHeight(height: Int) = apply { drawable.setSize(drawable.intrinsicWidth, height) }

    /**
     * GradientDrawable takes eight values, an x and a y radius per corner, clockwise from the top
     * left.
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) = apply {
        drawable.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    /** One radius for every corner; 0 leaves the corners as they are. */
    fun setCornerRadius(radius: Int) = apply { if (radius > 0) drawable.cornerRadius = radius.toFloat() }

    fun setGradientType(type: Int) = apply { drawable.gradientType = type }

    fun setGradientRadius(radius: Int) = apply { drawable.gradientRadius = radius.toFloat() }

    fun setGradient(start: Int, end: Int) = apply { drawable.colors = intArrayOf(start, end) }

    fun setGradientWithCenter(start: Int, center: Int, end: Int) = apply { drawable.colors = intArrayOf(start, center, end) }

    /**
     * Whichever of setSolidColor and the gradient setters runs last decides the fill.
     */
    fun setSolidColor(color: Int) = apply { drawable.setColor(color) }

    /**
     * Every stroke setter reapplies all four stroke values, so they can be called in any order. A
     * dash width of 0 draws a solid line.
     */
    fun setStrokeWidth(width: Int) = apply { strokeWidth = width; stroke() }

    fun setStrokeColor(color: Int) = apply { strokeColor = color; stroke() }

    fun setDashWidth(width: Int) = apply { dashWidth = width.toFloat(); stroke() }

    fun setDashGap(gap: Int) = apply { dashGap = gap.toFloat(); stroke() }

    /** 0: no tint. */
    fun setTintColor(color: Int) = apply { if (color == 0) drawable.setTintList(null) else drawable.setTint(color) }

    /**
     * The view gets this same drawable, so later setter calls change its background too.
     */
    fun applyTo(view: View) {
        view.background = drawable
    }

    private fun stroke() = drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
}
