package com.valmerio.kljyds.business.market.statisics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A pie of fractions, each slice in its colour, with its label listed beside the pie. */
class PieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * labels, colors and fractions are read by the same index, so colors and labels need at least
     * as many entries as fractions.
     */
    var labels: List<String> = emptyList()
        private set
    private var colors: List<Int> = emptyList()
    private var fractions: List<Float> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * resources.displayMetrics.density }

    fun setData(labels: ArrayList<String>, colors: ArrayList<String>, fractions: ArrayList<Float>) {
        this.labels = labels
        this.colors = colors.map(Color::parseColor)
        this.fractions = fractions
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The pie fits a square with side min(width / 2, height) at the top left, e.g. 200 for a
        // 600x200 view. The labels go to its right.
        val size = minOf(width / 2, height).toFloat()
        val oval = RectF(0f, 0f, size, size)
        // -90° is twelve o'clock, and positive sweeps run clockwise.
        var start = -90f
        fractions.forEachIndexed { i, f ->
            paint.color = colors[i]
            canvas.drawArc(oval, start, f * 360, true, paint)
            start += f * 360
            // One label per row, each 1.5 text sizes below the previous, starting one text size
            // down.
            canvas.drawText(labels[i], size + paint.textSize, paint.textSize * (i + 1) * 1.5f, paint)
        }
    }
}
