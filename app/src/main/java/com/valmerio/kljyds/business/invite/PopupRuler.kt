package com.valmerio.kljyds.business.invite

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.PopupRulerBinding

/** The invite rules popup. */
class PopupRuler : BaseFragment<PopupRulerBinding>() {

    override fun getLayoutId() = R.layout.popup_ruler

    /**
     * Sets only the title and the close button; everything else stays as laid out.
     */
    override fun initView() {
        binding().popModule.tvContent.setText(R.string.use_rules)
        binding().popModule.iconImage2.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        if (v.id == R.id.icon_image2) popBack()
    }
}
