/*
 * A RecyclerView decoration that leaves dividerHeight pixels below each item and strokes a
 * horizontal line along child bottoms. The line is inset by paddingStart and paddingEnd. One
 * shared Paint carries color, stroke width and an optional dash effect. setDividerColor and
 * setDashed change that paint directly. onDraw reuses a single Path per child, and isDoDraw can
 * switch drawing off while the spacing stays in place.
 */
package com.mivono.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivono.extension.view.dpToPx
import com.mivono.extension.view.dpToPxInt

class ItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Shared by every onDraw pass, so the setters below change all later lines.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG) //画笔

    //默认属性
    var dividerHeight = dpToPxInt(1).toInt() //分割线高度
    @JvmField
    var dividerColor = Color.parseColor("#692300")//分割线颜色
    /**
     * Kept as a Float from dpToPxInt, so 10 dp at density 2.0 stores 20f.
     */
    var paddingStart = dpToPxInt(10) //起点横坐标
    var paddingEnd = dpToPxInt(10) //终点距右侧距离

    //虚线属性
    @JvmField
    var dashed = false
    var dashOn = dpToPx(2f) //虚线宽度
    var dashOff = dpToPx(2f) //虚线间隔
    var dashEffect: DashPathEffect? = null

    //是否绘制分割线
    var isDoDraw = true

    init {
        //初始化画笔
        paint.apply {
            style = Paint.Style.STROKE
            // The stroke width is read from dividerHeight once, at construction.
            strokeWidth = dividerHeight.toFloat()
            color = dividerColor
            if (dashed)
                pathEffect = DashPathEffect(floatArrayOf(dashOn, dashOff, dashOn, dashOff), 0f)
        }
    }

    fun setDividerColor(color: Int) {
        this.dividerColor = color;
        this.paint.color = color
    }

    //设置虚线属性
    fun setDashed(enabled: Boolean) {
        if (enabled) {
            // The dash and gap lengths are read when this is called, so set dashOn and dashOff
            // beforehand.
            val pathEffect = DashPathEffect(floatArrayOf(dashOn, dashOff), 0f)
            this.dashEffect = pathEffect
            paint.pathEffect = pathEffect
        } else {
            paint.pathEffect = null
        }
        dashed = enabled
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item, including the last, gets a bottom gap of dividerHeight.
        super.getItemOffsets(outRect, view, parent, state)
        //设置每个Item的下边距为dividerHeight
        outRect.bottom = dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Returning early skips drawing but leaves the offsets reserved.
        if (!isDoDraw) return
        val right = parent.width - paddingEnd
        val path = Path()
        // Stopping at childCount - 2 leaves the last attached child without a line. For example, 5
        // children give indices 0..3, so four lines are drawn.
        val count = parent.childCount - 2
        if (count < 0) return
        for (i in 0..count) {
            val child = parent.getChildAt(i)
            path.apply {
                reset()
                // The line is drawn at the child's bottom edge, inside the reserved gap.
                moveTo(paddingStart.toFloat(), child.bottom.toFloat())
                lineTo(right.toFloat(), child.bottom.toFloat())
            }
            //绘制分割线
            canvas.drawPath(path, paint)
        }
    }
}
