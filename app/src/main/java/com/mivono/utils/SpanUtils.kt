package com.mivono.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Builds styled text for a TextView: each style set after an append applies to the text of that append; create puts
 * the text into the view.
 */
class SpanUtils private constructor(private val view: TextView?) {
    private val builder = SpannableStringBuilder()
    private val styles = mutableListOf<Any>()
    /**
     * Where the text of the latest append begins; pending styles cover from here to the end.
     */
    private var start = 0
    private var clickable = false

    companion object {
        @JvmStatic
        fun with(view: TextView?) = SpanUtils(view)
    }

    fun append(text: CharSequence): SpanUtils = apply {
        // Styles set so far belong to the previous append, so they are applied before the new text
        // goes in.
        applyStyles()
        builder.append(text)
    }

    /** Appends the drawable resId, aligned as ImageSpan's align (0 bottom, 1 baseline, 2 center). */
    fun appendImage(@DrawableRes resId: Int, align: Int): SpanUtils = apply {
        applyStyles()
        // A single space holds the image's place; the ImageSpan laid over it draws the drawable.
        builder.append(" ")
        // Needs a view for its context; with a null view this throws.
        styles.add(ImageSpan(view!!.context, resId, align))
    }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils = apply { styles.add(ForegroundColorSpan(color)) }

    fun setBold(): SpanUtils = apply { styles.add(StyleSpan(Typeface.BOLD)) }

    fun setUnderline(): SpanUtils = apply { styles.add(UnderlineSpan()) }

    /** Size in sp when isSp, else in px. */
    fun setFontSize(size: Int, isSp: Boolean): SpanUtils = apply { styles.add(AbsoluteSizeSpan(size, isSp)) }

    fun setClickSpan(@ColorInt color: Int, underline: Boolean, listener: View.OnClickListener): SpanUtils = apply {
        clickable = true
        styles.add(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        })
    }

    fun create(): SpannableStringBuilder {
        // Applies the styles still pending for the last append.
        applyStyles()
        view?.let {
            if (clickable) {
                // A ClickableSpan gets clicks only under LinkMovementMethod; the transparent
                // highlight hides the pressed background.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.highlightColor = Color.TRANSPARENT
            }
            it.text = builder
        }
        return builder
    }

    private fun applyStyles() {
        // EXCLUSIVE_EXCLUSIVE spans do not grow over text appended later. They also cannot be
        // zero-length, so each style must follow an append of non-empty text.
        styles.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        styles.clear()
        start = builder.length
    }
}
