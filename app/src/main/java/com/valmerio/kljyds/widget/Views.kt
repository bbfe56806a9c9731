package com.valmerio.kljyds.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view for plain texts. */
class DefaultTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

/** The background block at the top of a page. */
class TopBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
