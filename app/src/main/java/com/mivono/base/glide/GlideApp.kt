package com.mivono.base.glide

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The module's entry to Glide (written by hand: the build runs no annotation processor). */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    /**
     * Loads tied to a view follow the lifecycle of the fragment or activity that holds it.
     */
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
