/*
 * A RelativeLayout action bar that inflates its binding into itself at construction. It exposes
 * chainable setters for the back icon and the title. The back icon's top margin is adjusted once
 * in init, and later calls show or hide that icon.
 */
package com.solnotro.jygs.business.market.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.util.PriceFormatter
import com.meltezo.adsdkgroup.utils.Ui
import com.valmerio.kljyds.databinding.MarketLayoutActionBarBinding

class MarketActionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated and attached here, before init runs, so setupBackButton can use
     * bind.
     */
    val bind = MarketLayoutActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupBackButton(context)
    }

    /**
     * Returns this so calls can be chained, as the other setters do.
     */
    fun hideBackButton(): MarketActionBar {
        Ui.hide(bind.iconImage)
        return this
    }

    // 初始化 Back 按钮
    fun setupBackButton(context: Context) {
        PriceFormatter.applyTopMargin(bind.iconImage)
    }

    fun setBackClickListener(listener: OnClickListener?): MarketActionBar {
        Ui.show(bind.iconImage)
        // Passing null shows the icon but disables it, so it ignores taps.
        bind.iconImage.isEnabled = listener != null
        bind.iconImage.setOnClickListener(listener)
        return this
    }

    fun setTitle(s: String): MarketActionBar {
        // The title text goes into subtitleText.
        bind.subtitleText.text = s
        return this
    }

}
