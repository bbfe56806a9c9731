package com.valmerio.kljyds.business.realname

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.mivono.utils.Toast
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.RealNameMinorTipsBinding
import realname.check.RealNameChecker

/** Asks for the user's ID number; it closes once the number is given and play is open for its age. */
class RealNameMinorTips : BaseFragment<RealNameMinorTipsBinding>() {
    override fun getLayoutId() = R.layout.__real_name_minor_tips

    override fun initView() {
        binding.tipsConfirm.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        val id = binding.idNumber.text.toString().trim()
        // The name must not be blank, and the trimmed ID must be exactly 15 or 18 characters. For
        // example, a 17-character ID shows the toast.
        if (binding.idName.text.isBlank() || id.length != 15 && id.length != 18) {
            Toast.showText("请填写姓名和正确的身份证号")
        } else if (!RealNameChecker.verifyIdNumber(id, requireActivity() as NoBindActivity)) {
            close()
        }
    }

    /**
     * Back is consumed, so the popup cannot be dismissed that way.
     */
    override fun isBackHandled() = true
}
