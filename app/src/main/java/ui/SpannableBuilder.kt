package ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours parts of a text. */
class SpannableBuilder private constructor(text: String) {
    private val span = SpannableString(text)

    companion object {
        fun from(text: String) = SpannableBuilder(text)
    }

    /** Colours the characters from start (inclusive) to end (exclusive). */
    fun setColor(color: Int, start: Int, end: Int) = apply {
        // Exclusive ends: text inserted later at either edge is not coloured. Indices outside the
        // text throw.
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Returns the live span, so later setColor calls still change it.
     */
    fun toSpannable() = span
}
