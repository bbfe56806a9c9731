/*
 * Converts dp and sp to pixels using the system Resources' display metrics rather than any
 * activity context. The metrics are cached once in a lazy property, while getScreenHeight reads
 * them fresh on each call.
 */
package com.mivono.extension.view

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * dp转px
 * @param dp
 * @return Float 返回浮点型
 */
fun dpToPx(dp: Number): Float {
    // applyDimension with DIP multiplies by density, for example 10 dp at density 2.0 gives 20f.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
}

@JvmName("dpToPxOf")
fun Number.dpToPx(): Float = dpToPx(this)

/**
 * int 类型 dp转px
 */
fun dpToPxInt(dp: Int):Float{
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
}

/**
 * Lazily cached on first use and shared by every converter in this file.
 */
val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels

/**
 * sp转px
 * @param sp
 * @return Float 返回浮点型
 */
fun spToPx(sp: Int): Float {
    // The SP unit also applies the system font scale, so the result grows when the user enlarges
    // text.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), displayMetrics)
}
