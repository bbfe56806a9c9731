package com.valmerio.kljyds.business.realname

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.RealNameFinishTipsBinding

/** Tells that the real-name check is done. */
class RealNameFinishTips : BaseFragment<RealNameFinishTipsBinding>() {
    override fun getLayoutId() = R.layout.__real_name_finish_tips

    override fun initView() {
        binding.tipsConfirm.setOnClickListener(this)
    }

    /**
     * Only tipsConfirm has this listener, so any click that arrives here closes the tip.
     */
    override fun onViewClick(v: View) = close()
}
