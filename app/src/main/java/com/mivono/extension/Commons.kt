/*
 * Extension helpers that start activities and show toasts through the app's Toast object.
 * navigateTo builds an explicit Intent, adds the bundle only when one is given, and swallows a
 * missing-activity failure. The toast helpers resolve string resources through their receiver
 * before passing the text on.
 */
package com.mivono.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.mivono.base.ui.NoBindActivity
import com.mivono.utils.Toast

/**
 * 跳转到指定页面，bundle 不为空时一并传递
 * */
fun NoBindActivity.navigateTo(
        to: Class<out NoBindActivity>, bundle: Bundle? = null
): Unit = try {
    Intent(this, to).apply {
        // The extra key comes from the receiving activity's keyOfBundle, so the target must read
        // its bundle under that same key.
        bundle?.let { this.putExtra(this@navigateTo.keyOfBundle, it) }
    }.run(this::startActivity)
} catch (e: ActivityNotFoundException){
    // Only ActivityNotFoundException is caught: the trace is printed, no screen opens, and the
    // call still returns Unit.
    e.printStackTrace()
}

/**
 * 快速调用Toast，空字符串不显示
 * */
inline fun showToast(s: String?){
    // Both null and "" are dropped here, so no blank toast is ever shown.
    if (!s.isNullOrEmpty()) Toast.showText(s)
}

fun Activity.showToastRes(@StringRes resId: Int){
    Toast.showText(getString(resId))
}

fun Fragment.showFragmentToastRes(@StringRes resId: Int){
    Toast.showText(getString(resId))
}

fun Fragment.showFragmentToast(message: String){
    Toast.showText(message)
}
