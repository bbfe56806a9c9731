/*
 * Shows centered custom toasts built from a TextView layout and tied to the application's top
 * context. Text calls inflate that layout, set the text and an optional top icon, then pass it to
 * showViewFor. showViewFor builds the platform toast, wraps it, and shows it, printing any
 * exception instead of throwing it.
 */
package com.mivono.utils

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.mivono.base.R
import com.mivono.base.ui.BaseApplication

object Toast {
    fun showView(view: View) = Toast.showViewFor(view, android.widget.Toast.LENGTH_SHORT)

    /**
     * An icon id of 0 means the TextView gets no top drawable.
     */
    fun showText(obj: Any?) = Toast.showTextWithIcon(obj, 0, android.widget.Toast.LENGTH_SHORT)

    fun showViewFor(view: View, duration: Int) {
        try {
            val toast = android.widget.Toast(BaseApplication.topContext)
            toast.view = view
            toast.duration = duration
            toast.setGravity(Gravity.CENTER, 0, 0)
            // The toast is wrapped before show() is called.
            SafelyHandlerWrapper.wrap(toast)
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("InflateParams")
    fun showTextWithIcon(obj: Any?, resId: Int, duration: Int) {
        // A null value or a negative icon id makes the call a silent no-op.
        if (obj == null || resId < 0) return
        val layout = LayoutInflater.from(BaseApplication.topContext)
                .inflate(R.layout.base__toast, null) as TextView
        // An Int is treated as a string resource id. Anything else is shown via toString().
        if (obj is Int) layout.setText(obj) else layout.text = obj.toString()
        layout.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
        Toast.showViewFor(layout, duration)
    }

}
