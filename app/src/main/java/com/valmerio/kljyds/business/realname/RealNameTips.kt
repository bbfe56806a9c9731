package com.valmerio.kljyds.business.realname

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.RealNameTipsBinding
import java.util.Calendar

/** Tells a minor that play is closed now ([content]); the game ends when it is confirmed. */
class RealNameTips @JvmOverloads constructor(private val content: String = "") : BaseFragment<RealNameTipsBinding>() {
    override fun getLayoutId() = R.layout.__real_name_tips

    override fun initView() {
        binding.tipsContent.text = content
        binding.tipsConfirm.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        // Confirming finishes the whole host activity, not just this tip.
        requireActivity().finish()
    }

    /**
     * Back is consumed, so confirming is the only way out.
     */
    override fun isBackHandled() = true

    companion object {
        /** Minors may play on Fridays, Saturdays and Sundays. */
        fun isPlayableDay() = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) in
            listOf(Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
    }
}
