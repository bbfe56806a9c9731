/*
 * Draws outlined text by painting a second TextView beneath this one. That inner TextView must be
 * assigned to textView, and while strokeEnabled is set it follows this view's layout. It takes the
 * same measure specs, layout bounds, layout params and text. Before each draw, its paint is
 * switched to fill-and-stroke in strokeColor. Then this view's normal text is drawn over it, so
 * only the thickened edge shows.
 */
package com.mivono.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.graphics.Canvas
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("ResourceType")
open class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    /**
     * 内部描边文字
     */
    var textView: TextView? = null
    /**
     * 描边宽度
     */
    var strokeWidth = 0F
    /**
     * 描边颜色
     */
    var strokeColor = 0
    /**
     * 开启描边
     */
    var strokeEnabled = false

    /**
     * set stroke
     */
    fun applyStroke() {
        // Stroke settings are reapplied on every draw, so later changes to strokeWidth or
        // strokeColor take effect on the next frame.
        textView?.paint?.apply {
            this.strokeWidth = this@StrokeTextView.strokeWidth
            this.style = Paint.Style.FILL_AND_STROKE
        }
        textView?.typeface = typeface
        textView?.setTextColor(strokeColor)
        textView?.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeEnabled) {
            applyStroke()
            // The inner view is painted first so that super.onDraw lays the regular text on top of
            // the outline.
            textView?.draw(canvas);
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (strokeEnabled) {
            textView?.layout(left, top, right, bottom);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (strokeEnabled) {
            //update text when TextView's text changed
            if ((textView?.text ?: "") != text) {
                textView?.text = text
                // Posts a redraw so the outline picks up the new text.
                postInvalidate()
            }
            // Measure our embedded TextView
            if (strokeEnabled) {
                // The same specs keep the inner view's size equal to the outer one, so the two
                // texts line up.
                textView?.measure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if (strokeEnabled) {
            // Only applies while stroking is on. Enabling it later does not copy params that were
            // set earlier.
            textView?.layoutParams = params
        }
        super.setLayoutParams(params)
    }

}
