/*
 * Gives views a debounced click listener with an optional scale bounce, keeping per-view state in
 * view tags. clickWithTrigger stores the delay in the R.id.trigger_delay tag and installs a
 * listener. On each click, isClickAllowed compares the time with the R.id.trigger_last_click_time
 * tag and rewrites that tag, and only an allowed click plays the animation and runs the block.
 */
package app.util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import com.valmerio.kljyds.R

object ClickTriggerHelper {
  fun playBounceAnimation(view: View) {
    // Both axes go from 1.0 to 1.1 at the midpoint and back to 1.0, so the view grows for 75 ms
    // and then shrinks for 75 ms.
    val pvhX = PropertyValuesHolder.ofKeyframe(
      "scaleX",
      Keyframe.ofFloat(0f, 1.0f),
      Keyframe.ofFloat(0.5f, 1.1f),
      Keyframe.ofFloat(1f, 1.0f)
    )
    val pvhY = PropertyValuesHolder.ofKeyframe(
      "scaleY",
      Keyframe.ofFloat(0f, 1.0f),
      Keyframe.ofFloat(0.5f, 1.1f),
      Keyframe.ofFloat(1f, 1.0f)
    )
    val animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY).apply {
      duration = 150
      interpolator = LinearInterpolator()
      repeatMode = ObjectAnimator.RESTART
    }
    animator.start()
  }
  
  /**
   * 检查点击是否允许（限制快速点击）
   */
  fun <T : View> isClickAllowed(view: T): Boolean {
    val currentTime = System.currentTimeMillis()
    val delay = getTriggerDelay(view)
    val lastClickTime = getLastClickTime(view)
    val allowed = (currentTime - lastClickTime) >= delay
    // The time is stored even for a rejected click, so the gap is measured from the last tap, not
    // the last accepted one: with 500 ms, taps at 1000, 1300 and 1700 ms are all refused after the
    // first.
    setLastClickTime(view, currentTime)
    return allowed
  }
  
  /**
   * 为View设置带防止快速点击和缩放动画的点击监听器
   */
  fun <T : View> clickWithTrigger(
    view: T,
    triggerDelay: Long = 500,
    triggerAnimation: Boolean = true,
    block: (T) -> Unit
  ) {
    setTriggerDelay(view, triggerDelay)
    
    // This replaces any click listener already set on the view.
    view.setOnClickListener {
      if (isClickAllowed(view)) {
        // 执行动画（可选）
        if (triggerAnimation) {
          playBounceAnimation(view)
        }
        // 执行内部代码块
        block(view)
      }
    }
  }
  
  /**
   * 扩展形式：enabled 控制缩放动画
   */
  @JvmName("clickWithTriggerOn")
  fun <T : View> T.clickWithTrigger(triggerDelay: Long = 500, enabled: Boolean = true, block: (T) -> Unit) =
    clickWithTrigger(this, triggerDelay, enabled, block)

  /**
   * 获取View的点击延迟
   */
  fun <T : View> getTriggerDelay(view: T): Long {
    // With no stored delay the result is -1, so any elapsed time passes the check.
    return if (view.getTag(R.id.trigger_delay) != null) {
      view.getTag(R.id.trigger_delay) as Long
    } else {
      -1
    }
  }
  
  /**
   * 获取View的最后点击时间
   */
  fun <T : View> getLastClickTime(view: T): Long {
    return if (view.getTag(R.id.trigger_last_click_time) != null) {
      view.getTag(R.id.trigger_last_click_time) as Long
    } else {
      0
    }
  }
  
  /**
   * 设置View的点击延迟
   */
  fun <T : View> setTriggerDelay(view: T, delay: Long) {
    view.setTag(R.id.trigger_delay, delay)
  }
  
  /**
   * 设置View的最后点击时间
   */
  fun <T : View> setLastClickTime(view: T, time: Long) {
    view.setTag(R.id.trigger_last_click_time, time)
  }
}
