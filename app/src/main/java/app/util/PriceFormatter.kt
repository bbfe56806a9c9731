/*
 * Formats raw amounts as decimal strings by dividing with BigDecimal, optionally appending 元. The
 * WithUnit functions default to dividing by 10000, keeping two places, rounding with FLOOR and
 * stripping trailing zeros. The object also holds view helpers for coloring a trailing 元 and
 * setting a top inset margin.
 */
package app.util

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import java.math.BigDecimal
import java.math.RoundingMode
import ui.ResourceDimens
import ui.SpannableBuilder

object PriceFormatter {
  fun buildYuanSpannable(text: String, yuanColor: Int): SpannableString {
    val span: SpannableString
    // text must not be empty, because last() throws on an empty string.
    if (text.last() == '元') {
      span = SpannableBuilder.from(text)
        .setColor(yuanColor, text.length - 1, text.length)
        .toSpannable()
    } else {
      span = SpannableBuilder.from(text).toSpannable()
    }
    return span
  }
  
  /**
   * The view's layoutParams must be MarginLayoutParams or the cast throws; requestLayout makes the
   * new margin take effect.
   */
  fun applyTopMargin(view: View) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ResourceDimens.getTopInset(view.resources)
    view.requestLayout()
  }
  
  //除以divisor，保留scale位小数
  fun formatDouble(number: Double, divisor: Int, scale: Int, round: Boolean, strip: Boolean): String {
    // FLOOR rounds toward negative infinity, so 12345 / 10000 gives 1.23 but -12345 gives -1.24. A
    // divisor of 0 throws ArithmeticException.
    val mode = if (round) RoundingMode.HALF_UP else RoundingMode.FLOOR
    val result = BigDecimal(number)
      .divide(BigDecimal(divisor), scale, mode)
    // With strip, 25000 / 10000 prints "2.5" instead of "2.50", and 0 prints "0".
    return if (strip) result.stripTrailingZeros().toPlainString() else result.toPlainString()
  }
  
  //除以divisor，保留scale位小数
  fun formatLong(number: Long, divisor: Int, scale: Int, round: Boolean, strip: Boolean): String {
    val mode = if (round) RoundingMode.HALF_UP else RoundingMode.FLOOR
    val result = BigDecimal(number)
      .divide(BigDecimal(divisor), scale, mode)
    return if (strip) result.stripTrailingZeros().toPlainString() else result.toPlainString()
  }
  
  
  fun formatDoubleWithUnit(
    number: Double,
    divisor: Int = 10000,
    scale: Int = 2,
    round: Boolean = false,
    strip: Boolean = true,
    includeUnit: Boolean = true
  ): String {
    val result = formatDouble(number, divisor, scale, round, strip)
    return if (includeUnit) {
      "${result}元"
    } else {
      result
    }
  }
  
  //余额，单位为元
  fun formatBalance(balance: Int) = formatLongWithUnit(balance.toLong())

  fun formatLongWithUnit(
    number: Long,
    divisor: Int = 10000,
    scale: Int = 2,
    round: Boolean = false,
    strip: Boolean = true,
    includeUnit: Boolean = true
  ): String {
    val result = formatLong(number, divisor, scale, round, strip)
    return if (includeUnit) {
      "${result}元"
    } else {
      result
    }
  }
}
