package com.mivono.base.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.mivono.base.glide.GlideApp

/** Binding adapters the layouts of the app share. */
object CommonBindingAdapter {
    /** Loads url into view, showing placeholder while it loads and when it is missing or fails. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still loading.
        GlideApp.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
