/*
 * Provides a delayed launch helper for lifecycle scopes, cached DecimalFormat instances, and price
 * formatters that divide raw integer amounts by 10000.
 */
package app.util

import androidx.lifecycle.LifecycleCoroutineScope
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The block runs only if the delay completes; if the scope is cancelled first, for example when
 * its lifecycle is destroyed, it never runs.
 */
fun LifecycleCoroutineScope.launchDelayed(delayInMs: Long, block: () -> Unit): Job {
  return launch {
    delay(delayInMs)
    block()
  }
}

@JvmName("launchDelayedIn")
fun launchDelayed(scope: LifecycleCoroutineScope, delayInMs: Long, block: () -> Unit) = scope.launchDelayed(delayInMs, block)

object FormatUtils {

//2位小数点
private val TWO_DECIMALS = DecimalFormat("0.00").apply {
  roundingMode = RoundingMode.HALF_DOWN
}

//3位小数点
private val THREE_DECIMALS = DecimalFormat("#.###")
  .apply { roundingMode = RoundingMode.DOWN }

//2位小数点
private val TWO_DECIMAL_PLACES = DecimalFormat("#.##")
  .apply { roundingMode = RoundingMode.HALF_DOWN }

//1位小数点
private val ONE_DECIMAL = DecimalFormat("#.#").apply {
  roundingMode = RoundingMode.HALF_DOWN
}

fun getOneDecimal(): DecimalFormat = ONE_DECIMAL

/**
 * 格式化金额 例:x.xx
 */
fun formatCashRate(cash: Int): String {
  // For example, 12345 becomes 1.2345f and prints "1.23". The "0.00" pattern always keeps two
  // digits, so 0 prints "0.00".
  return TWO_DECIMALS.format(cash / 10000f)
}

/**
 * 格式化浮点数，不带单位
 */
fun formatFloatPrice(float: Float): String {
  return PriceFormatter.formatDoubleWithUnit(float.toDouble(), includeUnit = false)
}

/**
 * 格式化整型数，不带单位
 */
fun formatIntPrice(int: Int): String {
  return PriceFormatter.formatLongWithUnit(int.toLong(), includeUnit = false)
}
}
