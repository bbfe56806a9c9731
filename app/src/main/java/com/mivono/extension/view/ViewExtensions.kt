/*
 * Small View helpers for visibility, detaching from a parent, and Glide image loading. loadImage
 * takes its corner radius in dp and turns it into pixels before building a RoundedCorners
 * transform.
 */
package com.mivono.extension.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mivono.base.glide.GlideApp

/**
 * view 隐藏
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * view 不可见
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 加载图片，radius 大于0时显示圆角
 */
fun ImageView.loadImage(what: Any, radius: Int) {
    if(radius > 0) {
        // The radius is in dp, for example 8 at density 3.0 becomes 24 px corners.
        GlideApp.with(this.context).load(what).transform(RoundedCorners(dpToPxInt(radius).toInt())).into(this)
    } else {
        GlideApp.with(this.context).load(what).into(this)
    }
}

/**
 * 移除父控件
 */
fun View.removeFromParent(){
    try {
        val parent = this.parent
        // If the parent is null or is not a ViewGroup, nothing happens.
        val viewGroup = if (parent is ViewGroup) parent else null
        viewGroup?.removeView(this)
    } catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 * view 可见
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}
